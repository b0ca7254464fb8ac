// Stand-in for EMI.
package dev.emi.emi.api.render;
public interface EmiRenderable {}
