// Stand-in for JEI: only the members grimsoul uses.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
