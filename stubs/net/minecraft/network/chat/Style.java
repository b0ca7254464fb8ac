// Stand-in for Minecraft.
package net.minecraft.network.chat;
import net.minecraft.*;
// One flag bit per format ordinal.
public record Style(TextColor getColor, int flags) {
  public static final Style EMPTY = new Style(null, 0);
  static final int BOLD = 1 << ChatFormatting.BOLD.ordinal();
  public boolean isBold() { return (flags & BOLD) != 0; }
  public Style withColor(ChatFormatting f) { return new Style(TextColor.fromLegacyFormat(f), flags); }
  public Style withBold(Boolean b) { return new Style(getColor, b != null && b ? flags | BOLD : flags & ~BOLD); }
  public Style applyFormat(ChatFormatting f) { return f == ChatFormatting.RESET ? EMPTY : f.isColor() ? withColor(f) : new Style(getColor, flags | 1 << f.ordinal()); }
  /**
   * Flags are ORed with the parent's, so withBold(false) under a bold parent still renders bold
   * here; in Minecraft an explicit false overrides the parent.
   */
  public Style applyTo(Style p) { return new Style(getColor != null ? getColor : p.getColor, flags | p.flags); }
}
