// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public interface Recipe<T> {
  NonNullList<Ingredient> getIngredients();
  ItemStack result();
  default ItemStack getResultItem(HolderLookup.Provider r) { return result(); }
}
