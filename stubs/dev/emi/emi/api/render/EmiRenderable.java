// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api.render;

public interface EmiRenderable {}
