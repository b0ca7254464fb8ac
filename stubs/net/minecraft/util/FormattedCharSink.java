// Stand-in for Minecraft.
package net.minecraft.util;
import net.minecraft.network.chat.*;
public interface FormattedCharSink {
  boolean accept(int index, Style style, int codepoint);
}
