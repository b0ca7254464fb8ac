// Stand-in for JEI.
package mezz.jei.api.registration;
import java.util.*;
import mezz.jei.api.recipe.*;
public interface IRecipeRegistration { <T> void addRecipes(RecipeType<T> t, List<T> r); }
