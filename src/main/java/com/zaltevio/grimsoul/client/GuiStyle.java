package com.zaltevio.grimsoul.client;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** Shared look of the mod's screens: panels, slots, bars, colours and the theme toggle. */
public final class GuiStyle {
  // Colours are plain RGB; a() adds the opaque alpha fill() needs.
  public static final int SLOT_BG = 0x1B1526;
  public static final int SLOT_DARK_EDGE = 0x07050C;
  public static final int BAR_BG = 0x2A2236;
  public static final int BAR_FILL = 0xB04AE0;
  public static final int TEXT = 0xE8E0F0;
  public static final int TEXT_ACCENT = 0xC08CFF;
  public static final int TEXT_DIM = 0x9A90A8;
  public static final int TEXT_OK = 0x6BE38A;
  public static final int TEXT_WARN = 0xFF7A5C;
  public static final int TEXT_ENERGY = 0xFFC040;

  // Panel background and rim per theme: soul purple, blood red, bone grey.
  private static final int[][] THEMES = {{0x241A33, 0x5A2AA8}, {0x2E1616, 0xA8322A}, {0x2A2A2A, 0x8C8470}};
  private static int theme;

  private GuiStyle() {}

  public static int a(int rgb) {
    return 0xFF000000 | rgb;
  }

  public static void panel(GuiGraphics g, int x1, int y1, int x2, int y2) {
    g.fill(x1, y1, x2, y2, a(SLOT_DARK_EDGE));
    g.fill(x1 + 1, y1 + 1, x2 - 1, y2 - 1, a(THEMES[theme][1]));
    g.fill(x1 + 2, y1 + 2, x2 - 2, y2 - 2, a(THEMES[theme][0]));
  }

  /** The 18px frame around a 16px item at x, y: a dark rim, then the fill colour. */
  public static void slot(GuiGraphics g, int x, int y, int color) {
    g.fill(x - 1, y - 1, x + 17, y + 17, a(SLOT_DARK_EDGE));
    g.fill(x, y, x + 16, y + 16, a(color));
  }

  /** A horizontal bar filled left to right by fraction, clamped to 0..1. */
  public static void bar(GuiGraphics g, int x1, int y1, int x2, int y2, float fraction) {
    g.fill(x1, y1, x2, y2, a(BAR_BG));
    float f = Math.max(0F, Math.min(1F, fraction));
    g.fill(x1, y1, x1 + Math.round((x2 - x1) * f), y2, a(BAR_FILL));
  }

  /** Short number text: 950, 1.5k, 12k, 2.5M, 1.2G. */
  public static String compact(int value) {
    long abs = Math.abs((long) value);
    if (abs < 1_000) {
      return Integer.toString(value);
    }
    String[] units = {"k", "M", "G"};
    double scaled = value;
    int unit = -1;
    while (Math.abs(scaled) >= 1_000 && unit < units.length - 1) {
      scaled /= 1_000;
      unit++;
    }
    String text = Math.abs(scaled) < 10 ? String.format(Locale.ROOT, "%.1f", scaled) : Long.toString((long) scaled);
    return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + units[unit];
  }

  /** A small button that cycles the panel theme of every grim soul screen. */
  public static Button themeButton(int x, int y) {
    return Button.builder(Component.translatable("gui.grimsoul.theme"), b -> theme = (theme + 1) % THEMES.length)
        .bounds(x, y, 20, 12).build();
  }
}
