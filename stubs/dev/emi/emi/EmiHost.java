// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi;

import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.*;
import java.util.function.Consumer;

public final class EmiHost implements EmiRegistry {
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();
    private final List<Consumer<Consumer<EmiRecipe>>> deferred = new ArrayList<>();

    public static EmiHost run(EmiPlugin plugin) {
        EmiHost host = new EmiHost();
        plugin.register(host);
        host.deferred.forEach(d -> d.accept(host::addRecipe));
        return host;
    }
    public void addCategory(EmiRecipeCategory category) { categories.add(category); }
    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
    }
    public void addRecipe(EmiRecipe recipe) {
        if (!categories.contains(recipe.getCategory())) throw new IllegalStateException("No category for " + recipe.getId());
        recipes.add(recipe);
    }
    public void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> consumer) { deferred.add(consumer); }
    public List<EmiRecipe> recipes(EmiRecipeCategory category) {
        return recipes.stream().filter(r -> r.getCategory() == category).toList();
    }
    public static List<Object> widgets(EmiRecipe recipe) {
        List<Object> list = new ArrayList<>();
        recipe.addWidgets(new WidgetHolder() {
            public <T> T add(T widget) { list.add(widget); return widget; }
        });
        return list;
    }
}
