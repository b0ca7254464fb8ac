// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public record ShapelessRecipe(NonNullList<Ingredient> getIngredients, ItemStack result) implements Recipe<Object> {}
