// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class Button {
  int x, y, w, h;
  final Component msg;
  final OnPress p;
  Button(Component m, OnPress o) { msg = m; p = o; }
  public static Builder builder(Component m, OnPress p) { return new Builder(new Button(m, p)); }
  boolean over(double mx, double my) { return mx >= x && my >= y && mx < x + w && my < y + h; }
  /**
   * Plays no click sound, unlike Minecraft's button, which plays one on press.
   */
  public boolean mouseClicked(double mx, double my, int b) { if (b != 0 || !over(mx, my)) return false; p.onPress(this); return true; }
  public void render(GuiGraphics g, int mx, int my, float pt) {
    Font f = Minecraft.getInstance().font;
    g.fill(x, y, x + w, y + h, over(mx, my) ? 0xFF7070A0 : 0xFF585858);
    g.drawString(f, msg, x + (w - f.width(msg)) / 2, y + (h - 8) / 2, 0xFFFFFF, true);
  }
  public interface OnPress { void onPress(Button b); }
  public record Builder(Button b) {
    public Builder bounds(int x, int y, int w, int h) { b.x = x; b.y = y; b.w = w; b.h = h; return this; }
    public Button build() { return b; }
  }
}
