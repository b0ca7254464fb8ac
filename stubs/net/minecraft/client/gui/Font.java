// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
  static { System.setProperty("java.awt.headless", "true"); }
  static final java.awt.Font PLAIN = new java.awt.Font("SansSerif", 0, 8), BOLD = PLAIN.deriveFont(1);
  private static final java.awt.Graphics G = new java.awt.image.BufferedImage(1, 1, 2).getGraphics();
  public final int lineHeight = 9;

  int width(int c, Style s) { return G.getFontMetrics(s.isBold() ? BOLD : PLAIN).charWidth(c); }
  public int width(String s) { return width(FormattedCharSequence.forward(s, Style.EMPTY)); }
  public int width(FormattedText t) { return width(FormattedCharSequence.of(t)); }
  public int width(FormattedCharSequence t) { int[] w = {0}; t.accept((i, s, c) -> { w[0] += width(c, s); return true; }); return w[0]; }

  public String plainSubstrByWidth(String t, int max) {
    int w = 0, i = 0;
    while (i < t.length() && (w += width(t.charAt(i), Style.EMPTY)) <= max) i++;
    return t.substring(0, i);
  }

  // Breaks at the last space that fits, else mid-word, and at "\n".
  public List<FormattedCharSequence> split(FormattedText t, int max) {
    List<Style> st = new ArrayList<>();
    var cs = new StringBuilder();
    FormattedCharSequence.of(t).accept((i, s, c) -> { st.add(s); cs.append((char) c); return true; });
    List<FormattedCharSequence> out = new ArrayList<>();
    int a = 0, w = 0, sp = -1, n = cs.length();
    for (int i = 0; i <= n; i++) {
      char c = i < n ? cs.charAt(i) : '\n';
      if (c == ' ') sp = i;
      if (c == '\n' || (w += width(c, st.get(i))) > max && i > a) {
        int e = c == '\n' || sp <= a ? i : sp, a0 = a;
        a = e == sp || c == '\n' ? e + 1 : e;
        if (i < n || a0 < n) out.add(k -> { for (int j = a0; j < e; j++) if (!k.accept(j - a0, st.get(j), cs.charAt(j))) return false; return true; });
        i = a - 1; w = 0; sp = -1;
      }
    }
    return out;
  }
}
