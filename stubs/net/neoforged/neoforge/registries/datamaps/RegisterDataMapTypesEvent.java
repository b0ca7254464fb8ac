// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
  // Reads data/<ns>/data_maps/<registry>/<path>.json from the classpath now (no tags).
  public <R, T> void register(DataMapType<R, T> type) {
    ResourceLocation reg = type.registryKey().location(), id = type.id();
    String dir = reg.getNamespace().equals("minecraft") ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
    InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/data_maps/" + dir + "/" + id.getPath() + ".json");
    if (in == null) return;
    Registry<R> r = (Registry<R>) BuiltInRegistries.REGISTRY.get(reg);
    for (var e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("values").entrySet())
      if (!e.getKey().startsWith("#")) r.putData(type, ResourceKey.create(type.registryKey(), ResourceLocation.parse(e.getKey())), type.codec().parse(JsonOps.INSTANCE, e.getValue()).getOrThrow());
  }
}
