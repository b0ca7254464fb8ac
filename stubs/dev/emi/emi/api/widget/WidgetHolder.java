// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.network.chat.Component;

public interface WidgetHolder {
    <T> T add(T widget);
    default SlotWidget addSlot(EmiIngredient stack, int x, int y) { return add(new SlotWidget(stack, x, y)); }
    default TextWidget addText(Component text, int x, int y, int color, boolean shadow) { return add(new TextWidget(text, x, y, color, shadow)); }
    default FillingArrowWidget addFillingArrow(int x, int y, int time) { return add(new FillingArrowWidget(x, y, time)); }
}
