// Stand-in for EMI.
package dev.emi.emi.api.widget;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
public class SlotWidget {
  public EmiIngredient stack;
  public int x, y;
  public EmiRecipe recipe;
  public SlotWidget(EmiIngredient s, int x, int y) { stack = s; this.x = x; this.y = y; }
  public SlotWidget recipeContext(EmiRecipe r) { recipe = r; return this; }
}
