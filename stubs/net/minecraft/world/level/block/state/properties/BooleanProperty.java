// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class BooleanProperty extends Property<Boolean> {
  BooleanProperty() { super(List.of(false, true)); }
  /**
   * Name ignored, unlike Minecraft.
   */
  public static BooleanProperty create(String n) { return new BooleanProperty(); }
}
