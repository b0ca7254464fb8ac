// Stand-in for JEI: only the members grimsoul uses.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setStandardSlotBackground();
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);
}
