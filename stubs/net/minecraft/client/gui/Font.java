// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
public class Font {
  /**
   * Widths come from AWT SansSerif metrics at size 8, not from Minecraft's glyph providers, so
   * measured widths differ from the game's.
   */
  static final java.awt.Font PLAIN = new java.awt.Font("SansSerif", 0, 8), BOLD = PLAIN.deriveFont(1);
  static final java.awt.Graphics G = new java.awt.image.BufferedImage(1, 1, 2).getGraphics();
  int width(int c, Style s) { return G.getFontMetrics(s.isBold() ? BOLD : PLAIN).charWidth(c); }
  public int width(String s) { return width(Component.literal(s)); }
  public int width(FormattedText t) { return width(FormattedCharSequence.of(t)); }
  public int width(FormattedCharSequence t) { int[] w = {0}; t.accept((i, s, c) -> { w[0] += width(c, s); return true; }); return w[0]; }
  public String plainSubstrByWidth(String t, int max) {
    int i = 0;
    while (i < t.length() && width(t.substring(0, i + 1)) <= max) i++;
    return t.substring(0, i);
  }
  // Breaks at the last fitting space, else mid-word, and at \n.
  public List<FormattedCharSequence> split(FormattedText t, int max) {
    List<Style> st = new ArrayList<>();
    var cs = new StringBuilder();
    FormattedCharSequence.of(t).accept((i, s, c) -> { st.add(s); cs.append((char) c); return true; });
    List<FormattedCharSequence> out = new ArrayList<>();
    for (int i = 0, a = 0, w = 0, sp = -1, n = cs.append('\n').length() - 1; i <= n; i++) {
      char c = cs.charAt(i);
      if (c == ' ') sp = i;
      if (c == '\n' || (w += width(c, st.get(i))) > max && i > a) {
        int e = c != '\n' && sp > a ? sp : i, a0 = a;
        a = c == '\n' || sp > a ? e + 1 : e;
        if (a0 < n) out.add(k -> { for (int j = a0; j < e; j++) if (!k.accept(j, st.get(j), cs.charAt(j))) return false; return true; });
        i = a - 1; w = 0; sp = -1;
      }
    }
    return out;
  }
}
