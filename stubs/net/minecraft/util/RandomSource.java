// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int nextInt(int bound) { return random.nextInt(bound); }

            public double nextDouble() { return random.nextDouble(); }

            public float nextFloat() { return random.nextFloat(); }

            public boolean nextBoolean() { return random.nextBoolean(); }
        };
    }

    int nextInt(int bound);

    default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }

    double nextDouble();

    float nextFloat();

    boolean nextBoolean();
}
