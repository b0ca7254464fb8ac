// Stand-in for JEI.
package mezz.jei;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
  public Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
  public Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>(), catalysts = new LinkedHashMap<>();
  /**
   * Calls only the category, recipe and catalyst hooks, in the order JEI runs them; JEI also calls
   * its other registration hooks.
   */
  public JeiHost(IModPlugin p) {
    p.registerCategories(this);
    p.registerRecipes(this);
    p.registerRecipeCatalysts(this);
  }
  public void addRecipeCategories(IRecipeCategory<?>... cs) { for (var c : cs) categories.put(c.getRecipeType(), c); }
  public IJeiHelpers getJeiHelpers() { return this; }
  public IGuiHelper getGuiHelper() { return this; }
  /**
   * These icons only hold a stack and draw nothing.
   */
  public IDrawable createDrawableItemStack(ItemStack s) { return new Icon(s.copy()); }
  public IDrawable createDrawableItemLike(ItemLike i) { return new Icon(new ItemStack(i)); }
  public <T> void addRecipes(RecipeType<T> t, List<T> l) { list(recipes, t).addAll(l); }
  public void addRecipeCatalyst(ItemLike i, RecipeType<?>... ts) { for (var t : ts) list(catalysts, t).add(new ItemStack(i)); }
  List<Object> list(Map<RecipeType<?>, List<Object>> m, RecipeType<?> t) {
    if (!categories.containsKey(t)) throw new IllegalStateException("No category for " + t.getUid());
    return m.computeIfAbsent(t, k -> new ArrayList<>());
  }
  public static <T> List<Slot> layout(IRecipeCategory<T> c, Object r) {
    List<Slot> l = new ArrayList<>();
    c.setRecipe(new IRecipeLayoutBuilder() {
      public Slot addInputSlot(int x, int y) { return add(false, x, y); }
      public Slot addOutputSlot(int x, int y) { return add(true, x, y); }
      Slot add(boolean o, int x, int y) { l.add(new Slot(o, x, y, new ArrayList<>())); return l.get(l.size() - 1); }
    }, c.getRecipeType().getRecipeClass().cast(r), new IFocusGroup() {});
    return l;
  }
  public record Icon(ItemStack stack) implements IDrawable {}
  public record Slot(boolean output, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
    /**
     * Sets no background here; it only returns the slot.
     */
    public Slot setStandardSlotBackground() { return this; }
    public Slot addItemStack(ItemStack s) { stacks.add(s); return this; }
  }
}
