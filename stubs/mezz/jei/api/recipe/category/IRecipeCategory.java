// Stand-in for JEI.
package mezz.jei.api.recipe.category;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public interface IRecipeCategory<T> {
  RecipeType<T> getRecipeType();
  Component getTitle();
  int getWidth();
  int getHeight();
  IDrawable getIcon();
  void setRecipe(IRecipeLayoutBuilder b, T r, IFocusGroup f);
  default void draw(T r, IRecipeSlotsView v, GuiGraphics g, double x, double y) {}
}
