// Stand-in for Minecraft.
package net.minecraft.util;
import net.minecraft.network.chat.*;
public interface FormattedCharSequence {
  FormattedCharSequence EMPTY = k -> true;
  boolean accept(FormattedCharSink k);
  static FormattedCharSequence of(FormattedText t) {
    return k -> {
      boolean[] go = {true};
      // Passes single UTF-16 chars, not whole code points as in Minecraft.
      t.visit((st, s) -> { for (int i = 0; go[0] && i < s.length(); i++) go[0] = k.accept(i, st, s.charAt(i)); }, Style.EMPTY);
      return go[0];
    };
  }
  static FormattedCharSequence forward(String s, Style st) { return of(Component.literal(s).withStyle(st)); }
}
