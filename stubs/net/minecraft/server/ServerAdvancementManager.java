// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    @Nullable private Map<ResourceLocation, AdvancementHolder> advancements;

    public Collection<AdvancementHolder> getAllAdvancements() { return load().values(); }

    @Nullable
    public AdvancementHolder get(ResourceLocation id) { return load().get(id); }

    private Map<ResourceLocation, AdvancementHolder> load() {
        if (advancements != null) return advancements;
        advancements = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = ServerAdvancementManager.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!root.getProtocol().equals("file")) continue;
                Path data = Path.of(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        Path rel = data.relativize(file);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancement")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                        try (Reader reader = Files.newBufferedReader(file)) {
                            advancements.put(id, new AdvancementHolder(id, parse(JsonParser.parseReader(reader).getAsJsonObject())));
                        } catch (RuntimeException e) {
                            LogUtils.getLogger().error("Couldn't parse advancement {}: {}", id, e.getMessage());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            LogUtils.getLogger().error("Couldn't list advancements", e);
        }
        return advancements;
    }

    private static Advancement parse(JsonObject json) {
        Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(c.get("trigger").getAsString()));
            if (trigger == null) throw new IllegalArgumentException("Unknown trigger " + c.get("trigger"));
            criteria.put(e.getKey(), criterion(trigger, c.has("conditions") ? c.get("conditions") : new JsonObject()));
        }
        if (criteria.isEmpty()) throw new IllegalArgumentException("Advancement criteria cannot be empty");
        List<List<String>> requirements = new ArrayList<>();
        if (json.has("requirements")) {
            json.getAsJsonArray("requirements").forEach(any -> requirements.add(any.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
            requirements.stream().flatMap(List::stream).filter(n -> !criteria.containsKey(n)).findAny().ifPresent(n -> {
                throw new IllegalArgumentException("Unknown criterion in requirements: " + n);
            });
        } else {
            criteria.keySet().forEach(name -> requirements.add(List.of(name)));
        }
        return new Advancement(criteria, requirements);
    }

    private static <T extends CriterionTriggerInstance> Criterion<T> criterion(CriterionTrigger<T> trigger, JsonElement conditions) {
        return trigger.createCriterion(trigger.codec().parse(JsonOps.INSTANCE, conditions).getOrThrow());
    }
}
