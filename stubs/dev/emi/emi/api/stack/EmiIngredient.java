// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;

public interface EmiIngredient extends EmiRenderable {}
