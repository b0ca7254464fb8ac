// Stand-in for Minecraft.
package net.minecraft;
public enum ChatFormatting {
  BLACK(0), DARK_BLUE(0xAA), DARK_GREEN(0xAA00), DARK_AQUA(0xAAAA), DARK_RED(0xAA0000), DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA),
  DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55), AQUA(0x55FFFF), RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF),
  OBFUSCATED(null), BOLD(null), STRIKETHROUGH(null), UNDERLINE(null), ITALIC(null), RESET(null);
  final Integer color;
  ChatFormatting(Integer rgb) { color = rgb; }

  // Codes in declaration order.
  public static ChatFormatting getByCode(char c) {
    int i = "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c));
    return i < 0 ? null : values()[i];
  }

  public boolean isColor() { return color != null; }
  public Integer getColor() { return color; }
}
