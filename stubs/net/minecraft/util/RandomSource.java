// Stand-in for Minecraft.
package net.minecraft.util;
import java.util.*;
public interface RandomSource {
  static RandomSource create() {
    Random r = new Random();
    return new RandomSource() {
      public int nextInt(int b) { return r.nextInt(b); }
      public double nextDouble() { return r.nextDouble(); }
    };
  }
  int nextInt(int bound);
  double nextDouble();
  default float nextFloat() { return (float) nextDouble(); }
  default int nextIntBetweenInclusive(int a, int b) { return a + nextInt(b - a + 1); }
}
