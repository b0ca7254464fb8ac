// Stand-in for Minecraft.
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
      // Builds each advancement from its criteria alone, read from classpath files; Minecraft
      // decodes the whole advancement, including parent, display and rewards, from reloadable data
      // packs.
      ResourceManager.classpath("data").listResources("advancement", f -> f.getPath().endsWith(".json")).forEach((f, r) -> {
        var id = ResourceLocation.fromNamespaceAndPath(f.getNamespace(), f.getPath().replaceAll("^advancement/|\\.json$", ""));
        Map<String, Criterion<?>> c = new HashMap<>();
        try (var in = r.openAsReader()) {
          JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("criteria").asMap().forEach((n, j) -> {
            var o = j.getAsJsonObject();
            CriterionTrigger t = BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(o.get("trigger").getAsString()));
            c.put(n, new Criterion(t, (CriterionTriggerInstance) t.codec().parse(JsonOps.INSTANCE, o.has("conditions") ? o.get("conditions") : new JsonObject()).getOrThrow()));
          });
          map.put(id, new AdvancementHolder(id, new Advancement(c)));
        } catch (Exception e) { LogUtils.getLogger().error("Bad advancement {}: {}", id, e.toString()); }
      });
    }
    return map;
  }
}
