// Stand-in for JEI: only the members grimsoul uses.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
