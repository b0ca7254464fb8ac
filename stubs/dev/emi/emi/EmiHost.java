// Stand-in for EMI.
package dev.emi.emi;
import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;
import java.util.*;
import java.util.function.*;
public class EmiHost implements EmiRegistry {
  public List<EmiRecipeCategory> categories = new ArrayList<>();
  public Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
  public List<EmiRecipe> recipes = new ArrayList<>();
  List<Consumer<Consumer<EmiRecipe>>> deferred = new ArrayList<>();
  public EmiHost(EmiPlugin p) {
    p.register(this);
    deferred.forEach(d -> d.accept(this::addRecipe));
  }
  public void addCategory(EmiRecipeCategory c) { categories.add(c); }
  public void addWorkstation(EmiRecipeCategory c, EmiIngredient w) { workstations.computeIfAbsent(c, k -> new ArrayList<>()).add(w); }
  public void addRecipe(EmiRecipe r) { recipes.add(r); }
  public void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> c) { deferred.add(c); }
  public static List<Object> widgets(EmiRecipe r) {
    List<Object> l = new ArrayList<>();
    r.addWidgets(new WidgetHolder() { public <T> T add(T w) { l.add(w); return w; } });
    return l;
  }
}
