// Stand-in for JEI: only the members grimsoul uses.
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
