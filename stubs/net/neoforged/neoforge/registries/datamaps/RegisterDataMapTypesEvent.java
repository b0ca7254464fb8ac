// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
    // Stand-in: registering a type loads data/<ns>/data_maps/<registry>/<path>.json from the classpath (no tags).
    @SuppressWarnings("unchecked")
    public <R, T> void register(DataMapType<R, T> type) {
        ResourceLocation reg = type.registryKey().location();
        Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(reg);
        String dir = reg.getNamespace().equals("minecraft") ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
        String file = "data/" + type.id().getNamespace() + "/data_maps/" + dir + "/" + type.id().getPath() + ".json";
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources(file))) {
                try (InputStream in = url.openStream()) {
                    String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("values").entrySet()) {
                        if (e.getKey().startsWith("#")) continue;
                        T value = type.codec().parse(JsonOps.INSTANCE, e.getValue()).getOrThrow();
                        registry.putData(type, ResourceKey.create(type.registryKey(), ResourceLocation.parse(e.getKey())), value);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
