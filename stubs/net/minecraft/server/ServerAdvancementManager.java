// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;
import com.google.gson.*;
import com.mojang.logging.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ServerAdvancementManager {
  private Map<ResourceLocation, AdvancementHolder> map;
  public Collection<AdvancementHolder> getAllAdvancements() { return load().values(); }
  public AdvancementHolder get(ResourceLocation id) { return load().get(id); }
  // Lazy: after triggers register.
  private Map<ResourceLocation, AdvancementHolder> load() {
    if (map == null) {
      map = new HashMap<>();
      ResourceManager.classpath("data").listResources("advancement", f -> f.getPath().endsWith(".json")).forEach((f, r) -> {
        var id = ResourceLocation.fromNamespaceAndPath(f.getNamespace(), f.getPath().substring(12, f.getPath().length() - 5));
        Map<String, Criterion<?>> c = new HashMap<>();
        try (var in = r.openAsReader()) {
          JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("criteria").asMap().forEach((n, j) -> c.put(n, criterion(j.getAsJsonObject())));
          map.put(id, new AdvancementHolder(id, new Advancement(c)));
        } catch (Exception e) { LogUtils.getLogger().error("Couldn't load advancement {}: {}", id, e.toString()); }
      });
    }
    return map;
  }
  private static <T extends CriterionTriggerInstance> Criterion<T> criterion(JsonObject j) {
    var t = (CriterionTrigger<T>) BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(j.get("trigger").getAsString()));
    return new Criterion<>(t, t.codec().parse(JsonOps.INSTANCE, j.has("conditions") ? j.get("conditions") : new JsonObject()).getOrThrow());
  }
}
