// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    static final java.awt.Font PLAIN = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
    static final java.awt.Font BOLD = PLAIN.deriveFont(java.awt.Font.BOLD);
    private static final FontMetrics PLAIN_M, BOLD_M;
    static {
        System.setProperty("java.awt.headless", "true");
        var g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        PLAIN_M = g.getFontMetrics(PLAIN);
        BOLD_M = g.getFontMetrics(BOLD);
    }
    public final int lineHeight = 9;

    int width(int cp, Style style) { return (style.isBold() ? BOLD_M : PLAIN_M).charWidth(cp); }

    public int width(String text) { return width(FormattedCharSequence.forward(text, Style.EMPTY)); }
    public int width(FormattedText text) { return width(seq(text)); }
    public int width(FormattedCharSequence text) {
        int[] w = {0};
        text.accept((i, s, cp) -> { w[0] += width(cp, s); return true; });
        return w[0];
    }

    public String plainSubstrByWidth(String text, int max) {
        int w = 0, i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            if ((w += width(cp, Style.EMPTY)) > max) break;
            i += Character.charCount(cp);
        }
        return text.substring(0, i);
    }

    public List<FormattedCharSequence> split(FormattedText text, int max) {
        List<Style> st = new ArrayList<>();
        List<Integer> cp = new ArrayList<>();
        seq(text).accept((i, s, c) -> { st.add(s); cp.add(c); return true; });
        List<FormattedCharSequence> out = new ArrayList<>();
        int start = 0, w = 0, space = -1;
        for (int i = 0; i < cp.size(); i++) {
            int c = cp.get(i);
            if (c == '\n') {
                out.add(range(st, cp, start, i));
                start = i + 1; w = 0; space = -1;
                continue;
            }
            if (c == ' ') space = i;
            if ((w += width(c, st.get(i))) > max && i > start) {
                boolean atSpace = space > start;
                out.add(range(st, cp, start, atSpace ? space : i));
                start = atSpace ? space + 1 : i;
                i = start - 1; w = 0; space = -1;
            }
        }
        if (start < cp.size()) out.add(range(st, cp, start, cp.size()));
        return out;
    }

    private static FormattedCharSequence seq(FormattedText text) {
        return text instanceof Component c ? c.getVisualOrderText() : FormattedCharSequence.forward(text.getString(), Style.EMPTY);
    }

    private static FormattedCharSequence range(List<Style> st, List<Integer> cp, int a, int b) {
        List<Style> s = List.copyOf(st.subList(a, b));
        List<Integer> c = List.copyOf(cp.subList(a, b));
        return sink -> {
            for (int i = 0; i < c.size(); i++) if (!sink.accept(i, s.get(i), c.get(i))) return false;
            return true;
        };
    }
}
