// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements Recipe<Object> {
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapelessRecipe(NonNullList<Ingredient> ingredients, ItemStack result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    public NonNullList<Ingredient> getIngredients() { return ingredients; }

    public ItemStack getResultItem(HolderLookup.Provider registries) { return result.copy(); }
}
