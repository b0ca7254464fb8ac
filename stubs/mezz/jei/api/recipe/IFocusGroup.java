// Stand-in for JEI.
package mezz.jei.api.recipe;
public interface IFocusGroup {}
