// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public final class ExtraCodecs {
    public static final Codec<Integer> POSITIVE_INT = Codec.INT.xmap(ExtraCodecs::positive, i -> i);

    private ExtraCodecs() {}

    private static int positive(int value) {
        if (value <= 0) throw new IllegalArgumentException("Value must be positive: " + value);
        return value;
    }
}
