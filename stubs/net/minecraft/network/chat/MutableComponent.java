// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import net.minecraft.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
  static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
  final String text, key;
  final Object[] args;
  final List<Component> siblings = new ArrayList<>();
  Style style = Style.EMPTY;
  MutableComponent(String t, String k, Object... a) { text = t; key = k; args = a; }
  public MutableComponent copy() {
    MutableComponent c = new MutableComponent(text, key, args).withStyle(style);
    c.siblings.addAll(siblings);
    return c;
  }
  public MutableComponent withStyle(UnaryOperator<Style> op) { style = op.apply(style); return this; }
  public MutableComponent withStyle(Style s) { style = s.applyTo(style); return this; }
  public MutableComponent withStyle(ChatFormatting... fs) { for (var f : fs) style = style.applyFormat(f); return this; }
  public MutableComponent append(Component c) { siblings.add(c); return this; }
  public void visit(BiConsumer<Style, String> out, Style parent) {
    Style s = style.applyTo(parent);
    if (text != null) out.accept(s, text);
    else {
      String p = Language.getInstance().getOrDefault(key);
      Matcher m = ARG.matcher(p);
      int last = 0, next = 0;
      while (m.find()) {
        out.accept(s, p.substring(last, m.start()));
        last = m.end();
        int i = m.group(2).equals("%") ? -1 : m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
        Object a = i < 0 ? "%" : i < args.length ? args[i] : "";
        if (a instanceof Component c) c.visit(out, s);
        else out.accept(s, String.valueOf(a));
      }
      out.accept(s, p.substring(last));
    }
    siblings.forEach(c -> c.visit(out, s));
  }
  /**
   * toString gives the plain visited text in this stub, while Minecraft's MutableComponent prints
   * a debug form listing contents, siblings and style.
   */
  public String toString() { return getString(); }
}
