// Stand-in for JEI.
package mezz.jei.api.recipe;
import net.minecraft.resources.*;
public record RecipeType<T>(ResourceLocation getUid, Class<? extends T> getRecipeClass) {
  public static <T> RecipeType<T> create(String ns, String p, Class<? extends T> c) { return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(ns, p), c); }
}
