// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
/**
 * Slot clicks and dragging are not handled, since mouseClicked is not overridden, whereas
 * Minecraft's container screen moves items on click.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
  protected int imageWidth = 176, imageHeight = 166, titleLabelX = 8, inventoryLabelX = 8, inventoryLabelY = 72, leftPos, topPos;
  protected final T menu;
  protected Slot hoveredSlot;
  public AbstractContainerScreen(T m, Inventory i, Component t) { super(t); menu = m; }
  public T getMenu() { return menu; }
  public boolean isPauseScreen() { return false; }
  protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
  public void renderBackground(GuiGraphics g, int mx, int my, float pt) { super.renderBackground(g, mx, my, pt); renderBg(g, pt, mx, my); }
  protected abstract void renderBg(GuiGraphics g, float pt, int mx, int my);
  public void render(GuiGraphics g, int mx, int my, float pt) {
    super.render(g, mx, my, pt);
    var p = g.pose();
    p.pushPose();
    p.translate(leftPos, topPos, 0);
    hoveredSlot = null;
    for (var s : menu.slots) {
      g.renderItem(s.getItem(), s.x, s.y);
      g.renderItemDecorations(font, s.getItem(), s.x, s.y);
      int x = mx - leftPos - s.x, y = my - topPos - s.y;
      if (x >= -1 && x < 17 && y >= -1 && y < 17) { hoveredSlot = s; g.fill(s.x, s.y, s.x + 16, s.y + 16, 0x80FFFFFF); }
    }
    renderLabels(g, mx, my);
    p.popPose();
  }
  protected void renderLabels(GuiGraphics g, int mx, int my) {
    g.drawString(font, title, titleLabelX, 6, 0x404040, false);
    g.drawString(font, Component.translatable("container.inventory"), inventoryLabelX, inventoryLabelY, 0x404040, false);
  }
  protected void renderTooltip(GuiGraphics g, int x, int y) { if (hoveredSlot != null && hoveredSlot.hasItem()) g.renderTooltip(font, hoveredSlot.getItem(), x, y); }
}
