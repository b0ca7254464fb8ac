// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.stream.*;
public class IntegerProperty extends Property<Integer> {
  IntegerProperty(int a, int b) { super(IntStream.rangeClosed(a, b).boxed().toList()); }
  /**
   * Ignores name and Minecraft's range checks.
   */
  public static IntegerProperty create(String n, int a, int b) { return new IntegerProperty(a, b); }
}
