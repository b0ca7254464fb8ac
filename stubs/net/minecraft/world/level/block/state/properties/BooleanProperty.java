// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public final class BooleanProperty extends Property<Boolean> {
  private BooleanProperty(String n) { super(n); }
  public static BooleanProperty create(String n) { return new BooleanProperty(n); }
  public List<Boolean> getPossibleValues() { return List.of(false, true); }
}
