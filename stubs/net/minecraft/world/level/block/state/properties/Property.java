// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public abstract class Property<T extends Comparable<T>> {
  List<T> values;
  Property(List<T> v) { values = v; }
  public List<T> getPossibleValues() { return values; }
}
