// Stand-in for EMI.
package dev.emi.emi.api.widget;
public record FillingArrowWidget(int x, int y, int time) {}
