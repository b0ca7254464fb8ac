// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
public class RecipeManager {
  public static final RecipeManager INSTANCE = new RecipeManager();
  final Map<ResourceLocation, RecipeHolder<?>> recipes = new HashMap<>();
  public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
    if (recipes.isEmpty()) ResourceManager.classpath("data").listResources("recipe", f -> f.getPath().endsWith(".json")).forEach((f, res) -> {
      var k = new ResourceLocation(f.getNamespace(), f.getPath().substring(7, f.getPath().length() - 5));
      try (var r = res.openAsReader()) {
        var j = JsonParser.parseReader(r).getAsJsonObject();
        var o = j.getAsJsonObject("result");
        var out = new ItemStack(item(o, "id"), o.has("count") ? o.get("count").getAsInt() : 1);
        NonNullList<Ingredient> in = NonNullList.create();
        if (j.has("pattern")) {
          var rows = j.getAsJsonArray("pattern").asList();
          for (var row : rows) for (char c : row.getAsString().toCharArray()) in.add(c == ' ' ? Ingredient.EMPTY : Ingredient.of(item(j.getAsJsonObject("key").getAsJsonObject("" + c), "item")));
          recipes.put(k, new RecipeHolder<>(k, new ShapedRecipe(rows.get(0).getAsString().length(), rows.size(), in, out)));
        } else if (j.has("ingredients")) {
          j.getAsJsonArray("ingredients").forEach(e -> in.add(Ingredient.of(item(e.getAsJsonObject(), "item"))));
          recipes.put(k, new RecipeHolder<>(k, new ShapelessRecipe(in, out)));
        }
      } catch (Exception e) { throw new IllegalStateException(f + "", e); }
    });
    return Optional.ofNullable(recipes.get(id));
  }
  static Item item(JsonObject o, String k) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.get(k).getAsString())); }
}
