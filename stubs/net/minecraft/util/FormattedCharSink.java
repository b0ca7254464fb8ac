// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSink {
    boolean accept(int index, Style style, int codepoint);
}
