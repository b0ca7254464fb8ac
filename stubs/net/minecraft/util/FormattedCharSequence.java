// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.util;

import java.util.Optional;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
    FormattedCharSequence EMPTY = sink -> true;

    boolean accept(FormattedCharSink sink);

    static FormattedCharSequence of(FormattedText text) {
        return sink -> text.visit((style, s) -> {
            for (int i = 0; i < s.length(); i++) if (!sink.accept(i, style, s.charAt(i))) return Optional.of(Boolean.FALSE);
            return Optional.empty();
        }, Style.EMPTY).isEmpty();
    }

    static FormattedCharSequence forward(String text, Style style) { return of(FormattedText.of(text, style)); }
}
