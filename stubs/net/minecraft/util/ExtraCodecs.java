// Stand-in for Minecraft.
package net.minecraft.util;
import com.mojang.serialization.*;
public class ExtraCodecs {
  public static final Codec<Integer> POSITIVE_INT = Codec.INT.xmap(i -> {
    // Throws instead of returning an error result.
    if (i <= 0) throw new IllegalArgumentException("Value must be positive: " + i);
    return i;
  }, i -> i);
}
