// Stand-in for Minecraft.
package net.minecraft.network.chat;
import net.minecraft.util.*;
public interface Component extends FormattedText {
  MutableComponent copy();
  default FormattedCharSequence getVisualOrderText() { return FormattedCharSequence.of(this); }
  static MutableComponent literal(String t) { return new MutableComponent(t, null); }
  static MutableComponent translatable(String k, Object... a) { return new MutableComponent(null, k, a); }
  static MutableComponent empty() { return literal(""); }
}
