// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
  protected final Component title;
  public int width, height;
  protected Minecraft minecraft;
  protected Font font;
  final List<Button> ws = new ArrayList<>();
  protected Screen(Component t) { title = t; }
  public final void init(Minecraft mc, int w, int h) { minecraft = mc; font = mc.font; width = w; height = h; ws.clear(); init(); }
  protected void init() {}
  protected <T extends Button> T addRenderableWidget(T b) { ws.add(b); return b; }
  public void render(GuiGraphics g, int mx, int my, float pt) { renderBackground(g, mx, my, pt); for (var b : ws) b.render(g, mx, my, pt); }
  public void renderBackground(GuiGraphics g, int mx, int my, float pt) { g.fill(0, 0, width, height, 0xC0101010); }
  public boolean mouseClicked(double mx, double my, int b) { return List.copyOf(ws).stream().anyMatch(w -> w.mouseClicked(mx, my, b)); }
  public boolean mouseScrolled(double mx, double my, double sx, double sy) { return false; }
  /**
   * Closes the screen directly on this key instead of going through shouldCloseOnEsc and onClose
   * as Minecraft does.
   */
  public boolean keyPressed(int k, int sc, int m) { if (k == 256) minecraft.setScreen(null); return k == 256; }
  public boolean isPauseScreen() { return true; }
}
