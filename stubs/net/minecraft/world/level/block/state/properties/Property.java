// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public abstract class Property<T extends Comparable<T>> {
  final String name;
  protected Property(String n) { name = n; }
  public abstract List<T> getPossibleValues();
  public String toString() { return name; }
}
