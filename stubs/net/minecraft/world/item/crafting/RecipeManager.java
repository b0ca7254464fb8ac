// Stand-in for Minecraft.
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
  Map<ResourceLocation, RecipeHolder<?>> recipes = new HashMap<>();
  public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
    if (recipes.isEmpty()) ResourceManager.classpath("data").listResources("recipe", f -> true).forEach((f, res) -> {
      var k = new ResourceLocation(f.getNamespace(), f.getPath().substring(7).replace(".json", ""));
      try (var r = res.openAsReader()) {
        var j = JsonParser.parseReader(r).getAsJsonObject();
        var o = j.getAsJsonObject("result");
        var in = NonNullList.<Ingredient>create();
        var p = j.getAsJsonArray("pattern");
        if (p == null) j.getAsJsonArray("ingredients").forEach(e -> in.add(ing(e)));
        else for (var row : p) for (var c : row.getAsString().split("")) in.add(c.equals(" ") ? Ingredient.EMPTY : ing(j.getAsJsonObject("key").get(c)));
        // Unlike Minecraft, the result count must be given rather than defaulting to 1, and
        // ingredients read only an "item" key, never a tag.
        var out = new ItemStack(item(o.get("id")), o.get("count").getAsInt());
        recipes.put(k, new RecipeHolder<Recipe<?>>(k, p == null ? new ShapelessRecipe(in, out) : new ShapedRecipe(p.get(0).getAsString().length(), p.size(), in, out)));
      } catch (Exception e) { throw new RuntimeException(e); }
    });
    return Optional.ofNullable(recipes.get(id));
  }
  static Item item(JsonElement e) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.getAsString())); }
  static Ingredient ing(JsonElement e) { return Ingredient.of(item(e.getAsJsonObject().get("item"))); }
}
