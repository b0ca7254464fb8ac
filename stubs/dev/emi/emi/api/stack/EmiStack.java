// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class EmiStack implements EmiIngredient {
    private final ItemStack stack;
    private EmiStack(ItemStack stack) { this.stack = stack; }
    public static EmiStack of(ItemStack stack) { return new EmiStack(stack.copy()); }
    public static EmiStack of(ItemLike item) { return new EmiStack(new ItemStack(item)); }
    public ItemStack getItemStack() { return stack; }
}
