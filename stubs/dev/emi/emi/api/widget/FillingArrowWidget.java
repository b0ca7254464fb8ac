// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api.widget;

public record FillingArrowWidget(int x, int y, int time) {}
