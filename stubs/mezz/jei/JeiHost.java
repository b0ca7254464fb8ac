// Stand-in for JEI: only the members grimsoul uses.
package mezz.jei;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public static JeiHost run(IModPlugin plugin) {
        JeiHost host = new JeiHost();
        plugin.registerCategories(host);
        plugin.registerRecipes(host);
        plugin.registerRecipeCatalysts(host);
        return host;
    }
    public void addRecipeCategories(IRecipeCategory<?>... list) { categories.addAll(List.of(list)); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IDrawable createDrawableItemStack(ItemStack stack) { return new ItemIcon(stack.copy()); }
    public IDrawable createDrawableItemLike(ItemLike item) { return new ItemIcon(new ItemStack(item)); }
    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        category(type);
        list.forEach(type.getRecipeClass()::cast);
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
    }
    public void addRecipeCatalyst(ItemLike item, RecipeType<?>... types) {
        for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(new ItemStack(item));
    }
    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> type) {
        for (IRecipeCategory<?> c : categories) if (c.getRecipeType().equals(type)) return (IRecipeCategory<T>) c;
        throw new IllegalStateException("No category for " + type.getUid());
    }
    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }
    public <T> Layout layout(RecipeType<T> type, T recipe, GuiGraphics g) {
        Layout layout = new Layout();
        category(type).setRecipe(layout, recipe, new IFocusGroup() {});
        if (g != null) category(type).draw(recipe, layout, g, 0, 0);
        return layout;
    }

    public record ItemIcon(ItemStack stack) implements IDrawable {}

    public static final class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        public final List<Slot> slots = new ArrayList<>();
        public Slot addInputSlot(int x, int y) { return add(new Slot(false, x, y)); }
        public Slot addOutputSlot(int x, int y) { return add(new Slot(true, x, y)); }
        private Slot add(Slot s) { slots.add(s); return s; }
    }

    public static final class Slot implements IRecipeSlotBuilder {
        public final boolean output;
        public final int x, y;
        public boolean background;
        public final List<ItemStack> stacks = new ArrayList<>();
        Slot(boolean output, int x, int y) { this.output = output; this.x = x; this.y = y; }
        public Slot setStandardSlotBackground() { background = true; return this; }
        public Slot addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    }
}
