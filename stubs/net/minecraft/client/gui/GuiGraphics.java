// Stand-in for Minecraft 1.21.1. Draws into an image at 2x; strings() lists drawn text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.awt.*;
import java.awt.image.*;
import java.util.*;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
  private final Minecraft mc;
  private final BufferedImage img;
  private final Graphics2D g;
  private final PoseStack pose = new PoseStack();
  private final List<String> strings = new ArrayList<>();

  public GuiGraphics(Minecraft mc) { g = (img = new BufferedImage((this.mc = mc).width * 2, mc.height * 2, 2)).createGraphics(); }

  public PoseStack pose() { return pose; }
  public List<String> strings() { return strings; }
  public void savePng(java.nio.file.Path f) throws java.io.IOException { javax.imageio.ImageIO.write(img, "png", f.toFile()); }
  private void set(int c) {
    var m = pose.last().pose();
    g.setTransform(new java.awt.geom.AffineTransform(2 * m.m00(), 2 * m.m01(), 2 * m.m10(), 2 * m.m11(), 2 * m.m30(), 2 * m.m31()));
    g.setColor(new Color(c, true));
  }
  public void fill(int x1, int y1, int x2, int y2, int c) { set(c); g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1)); }
  public int drawString(Font f, String s, int x, int y, int c, boolean sh) { return drawString(f, FormattedCharSequence.forward(s, Style.EMPTY), x, y, c, sh); }
  public int drawString(Font f, Component s, int x, int y, int c, boolean sh) { return drawString(f, s.getVisualOrderText(), x, y, c, sh); }

  public int drawString(Font f, FormattedCharSequence s, int x, int y, int c, boolean sh) {
    var b = new StringBuilder();
    int[] at = {x};
    s.accept((i, st, cp) -> {
      int k = st.getColor() == null ? c : c & 0xFF000000 | st.getColor().getValue();
      k |= (k & 0xFC000000) == 0 ? 0xFF000000 : 0;
      String t = Character.toString(cp);
      set(k);
      g.setFont(st.isBold() ? Font.BOLD : Font.PLAIN);
      g.drawString(t, at[0], y + 7);
      b.append(t);
      at[0] += f.width(cp, st);
      return true;
    });
    strings.add(b.toString());
    return at[0] + (sh ? 1 : 0);
  }

  public void drawWordWrap(Font f, FormattedText t, int x, int y, int w, int c) {
    for (var l : f.split(t, w)) { drawString(f, l, x, y, c, false); y += f.lineHeight; }
  }

  // No item art: a square coloured by the id, with its first letter.
  public void renderItem(ItemStack st, int x, int y) {
    if (st.isEmpty()) return;
    String p = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(st.getItem()).getPath();
    fill(x, y, x + 16, y + 16, Color.HSBtoRGB((p.hashCode() & 255) / 255F, .5F, .7F));
    set(-1);
    g.setFont(Font.PLAIN);
    g.drawString(p.substring(0, 1).toUpperCase(), x + 5, y + 11);
  }

  public void renderItemDecorations(Font f, ItemStack st, int x, int y) {
    String n = "" + st.getCount();
    if (!st.isEmpty() && st.getCount() != 1) drawString(f, n, x + 17 - f.width(n), y + 9, 0xFFFFFF, true);
  }

  public void renderTooltip(Font f, ItemStack st, int x, int y) {
    List<Component> l = new ArrayList<>(List.of(st.getHoverName()));
    st.getItem().appendHoverText(st, Item.TooltipContext.EMPTY, l, TooltipFlag.NORMAL);
    renderTooltip(f, l, Optional.empty(), x, y);
  }
  public void renderTooltip(Font f, Component t, int x, int y) { renderTooltip(f, List.of(t), Optional.empty(), x, y); }

  public void renderTooltip(Font f, List<Component> l, Optional<TooltipComponent> im, int x, int y) {
    int w = 0, h = l.size() * 10 - 2;
    for (var c : l) w = Math.max(w, f.width(c));
    x = x + 16 + w > mc.width ? Math.max(4, x - 16 - w) : x + 12;
    y = Math.max(4, Math.min(y - 12, mc.height - h - 4));
    fill(x - 3, y - 3, x + w + 3, y + h + 3, 0xFF5000FF);
    fill(x - 2, y - 2, x + w + 2, y + h + 2, 0xF0100010);
    for (var c : l) { drawString(f, c, x, y, -1, true); y += 10; }
  }
}
