// Stand-in for EMI.
package dev.emi.emi.api;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import java.util.function.*;
public interface EmiRegistry {
  void addCategory(EmiRecipeCategory c);
  void addWorkstation(EmiRecipeCategory c, EmiIngredient w);
  void addRecipe(EmiRecipe r);
  void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> c);
}
