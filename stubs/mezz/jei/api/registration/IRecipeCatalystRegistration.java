// Stand-in for JEI.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.*;
import net.minecraft.world.level.*;
public interface IRecipeCatalystRegistration { void addRecipeCatalyst(ItemLike i, RecipeType<?>... t); }
