// Stand-in for EMI.
package dev.emi.emi.api.widget;
import dev.emi.emi.api.stack.*;
import net.minecraft.network.chat.*;
/**
 * Unlike EMI, add accepts any object, not only Widget subclasses.
 */
public interface WidgetHolder {
  <T> T add(T w);
  default SlotWidget addSlot(EmiIngredient s, int x, int y) { return add(new SlotWidget(s, x, y)); }
  default TextWidget addText(Component t, int x, int y, int c, boolean s) { return add(new TextWidget(t, x, y, c, s)); }
  default FillingArrowWidget addFillingArrow(int x, int y, int t) { return add(new FillingArrowWidget(x, y, t)); }
}
