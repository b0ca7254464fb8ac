// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.function.*;
public interface FormattedText {
  void visit(BiConsumer<Style, String> out, Style parent);
  default String getString() {
    StringBuilder b = new StringBuilder();
    visit((s, t) -> b.append(t), Style.EMPTY);
    return b.toString();
  }
}
