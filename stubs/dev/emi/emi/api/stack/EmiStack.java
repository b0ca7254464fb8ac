// Stand-in for EMI.
package dev.emi.emi.api.stack;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record EmiStack(ItemStack getItemStack) implements EmiIngredient {
  public static EmiStack of(ItemStack s) { return new EmiStack(s.copy()); }
  public static EmiStack of(ItemLike i) { return new EmiStack(new ItemStack(i)); }
}
