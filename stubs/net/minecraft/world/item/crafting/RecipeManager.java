// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;

// Reads the crafting_shaped and crafting_shapeless recipes under data/<ns>/recipe/ from the classpath.
public class RecipeManager {
    public static final RecipeManager INSTANCE = new RecipeManager();
    private Map<ResourceLocation, RecipeHolder<?>> recipes;

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        if (recipes == null) recipes = load();
        return Optional.ofNullable(recipes.get(id));
    }

    private static Map<ResourceLocation, RecipeHolder<?>> load() {
        Map<ResourceLocation, RecipeHolder<?>> out = new HashMap<>();
        ResourceManager.classpath("data").listResources("recipe", id -> id.getPath().endsWith(".json")).forEach((file, resource) -> {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(file.getNamespace(), file.getPath().substring(7, file.getPath().length() - 5));
            try (Reader reader = resource.openAsReader()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                Recipe<?> recipe = parse(json);
                if (recipe != null) out.put(id, new RecipeHolder<>(id, recipe));
            } catch (Exception e) {
                throw new IllegalStateException("Bad recipe " + file, e);
            }
        });
        return out;
    }

    private static Recipe<?> parse(JsonObject json) {
        JsonObject res = json.getAsJsonObject("result");
        ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(res.get("id").getAsString())),
                res.has("count") ? res.get("count").getAsInt() : 1);
        NonNullList<Ingredient> ingredients = NonNullList.create();
        switch (json.get("type").getAsString()) {
            case "minecraft:crafting_shaped" -> {
                List<String> pattern = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
                JsonObject key = json.getAsJsonObject("key");
                for (String row : pattern) {
                    for (char c : row.toCharArray()) ingredients.add(c == ' ' ? Ingredient.EMPTY : ingredient(key.get(String.valueOf(c))));
                }
                return new ShapedRecipe(pattern.get(0).length(), pattern.size(), ingredients, result);
            }
            case "minecraft:crafting_shapeless" -> {
                json.getAsJsonArray("ingredients").forEach(e -> ingredients.add(ingredient(e)));
                return new ShapelessRecipe(ingredients, result);
            }
            default -> {
                return null;
            }
        }
    }

    private static Ingredient ingredient(JsonElement json) {
        return Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.getAsJsonObject().get("item").getAsString())));
    }
}
