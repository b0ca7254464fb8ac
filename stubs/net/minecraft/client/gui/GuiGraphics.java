// Stand-in for Minecraft.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.awt.Color;
import java.awt.image.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
// Draws into a 2x image; strings() lists drawn text.
public class GuiGraphics {
  final Minecraft mc;
  final BufferedImage img;
  final java.awt.Graphics2D g;
  final PoseStack pose = new PoseStack();
  final List<String> strings = new ArrayList<>();
  public GuiGraphics(Minecraft m) { g = (img = new BufferedImage((mc = m).width * 2, m.height * 2, 2)).createGraphics(); }
  public PoseStack pose() { return pose; }
  public List<String> strings() { return strings; }
  public void savePng(java.nio.file.Path f) throws java.io.IOException { javax.imageio.ImageIO.write(img, "png", f.toFile()); }
  void set(int c) {
    var m = pose.last().pose();
    g.setTransform(new java.awt.geom.AffineTransform(2 * m.m00(), 2 * m.m01(), 2 * m.m10(), 2 * m.m11(), 2 * m.m30(), 2 * m.m31()));
    g.setColor(new Color(c, true));
  }
  public void fill(int x1, int y1, int x2, int y2, int c) { set(c); g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1)); }
  public int drawString(Font f, String s, int x, int y, int c, boolean sh) { return drawString(f, Component.literal(s), x, y, c, sh); }
  public int drawString(Font f, Component s, int x, int y, int c, boolean sh) { return drawString(f, s.getVisualOrderText(), x, y, c, sh); }
  /**
   * The shadow flag only adds 1 to the returned x here and no shadow is drawn, unlike Minecraft,
   * which draws one.
   */
  public int drawString(Font f, FormattedCharSequence s, int x, int y, int c, boolean sh) {
    var b = new StringBuilder();
    int k = (c & 0xFC000000) == 0 ? c | 0xFF000000 : c, at[] = {x};
    s.accept((i, st, cp) -> {
      var t = st.getColor();
      set(t == null ? k : k & 0xFF000000 | t.getValue());
      g.setFont(st.isBold() ? Font.BOLD : Font.PLAIN);
      g.drawString(Character.toString(cp), at[0], y + 7);
      b.appendCodePoint(cp);
      at[0] += f.width(cp, st);
      return true;
    });
    strings.add(b.toString());
    return at[0] + (sh ? 1 : 0);
  }
  public void drawWordWrap(Font f, FormattedText t, int x, int y, int w, int c) { for (var l : f.split(t, w)) { drawString(f, l, x, y, c, false); y += 9; } }
  /**
   * Draws a flat square coloured from the hover name's hash instead of the item's model, which
   * Minecraft renders.
   */
  public void renderItem(ItemStack s, int x, int y) { if (!s.isEmpty()) fill(x, y, x + 16, y + 16, Color.HSBtoRGB(s.getHoverName().getString().hashCode() % 256 / 256F, .5F, .7F)); }
  public void renderItemDecorations(Font f, ItemStack s, int x, int y) {
    String n = "" + s.getCount();
    if (s.getCount() > 1) drawString(f, n, x + 17 - f.width(n), y + 9, 0xFFFFFF, true);
  }
  public void renderTooltip(Font f, ItemStack s, int x, int y) {
    List<Component> l = new ArrayList<>(List.of(s.getHoverName()));
    s.getItem().appendHoverText(s, Item.TooltipContext.EMPTY, l, TooltipFlag.NORMAL);
    renderTooltip(f, l, Optional.empty(), x, y);
  }
  public void renderTooltip(Font f, Component t, int x, int y) { renderTooltip(f, List.of(t), Optional.empty(), x, y); }
  public void renderTooltip(Font f, List<Component> l, Optional<net.minecraft.world.inventory.tooltip.TooltipComponent> im, int x, int y) {
    int w = 0, h = l.size() * 10 - 2;
    for (var c : l) w = Math.max(w, f.width(c));
    x = x + 16 + w > mc.width ? Math.max(4, x - 16 - w) : x + 12;
    y = Math.max(4, Math.min(y - 12, mc.height - h - 4));
    fill(x - 3, y - 3, x + w + 3, y + h + 3, 0xF0100010);
    for (var c : l) { drawString(f, c, x, y, -1, true); y += 10; }
  }
}
