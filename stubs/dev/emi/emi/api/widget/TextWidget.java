// Stand-in for EMI.
package dev.emi.emi.api.widget;
public record TextWidget(net.minecraft.network.chat.Component text, int x, int y, int color, boolean shadow) {}
