// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record Ingredient(ItemStack[] getItems) {
  public static final Ingredient EMPTY = of();
  public static Ingredient of(ItemLike... i) { return new Ingredient(Arrays.stream(i).map(ItemStack::new).toArray(ItemStack[]::new)); }
}
