// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
  public <R, T> void register(DataMapType<R, T> t) {
    ResourceLocation g = t.registryKey().location(), id = t.id();
    // Values are read once from the classpath; NeoForge loads them from datapacks on each reload.
    var in = getClass().getResourceAsStream("/data/" + id.getNamespace() + "/data_maps/" + g.getPath() + "/" + id.getPath() + ".json");
    if (in == null) return;
    for (var e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("values").entrySet())
      ((Registry<R>) BuiltInRegistries.REGISTRY.get(g)).putData(t, ResourceKey.create(t.registryKey(), ResourceLocation.parse(e.getKey())), t.codec().parse(JsonOps.INSTANCE, e.getValue()).getOrThrow());
  }
}
