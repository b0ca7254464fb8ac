// Stand-in for JEI.
package mezz.jei.api.helpers;
import mezz.jei.api.gui.drawable.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public interface IGuiHelper { IDrawable createDrawableItemStack(ItemStack s); IDrawable createDrawableItemLike(ItemLike i); }
