// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record StateDefinition<O, S>(S any) {
  public static class Builder<O, S> {
    final O owner;
    final Map<Property<?>, Comparable<?>> v = new HashMap<>();
    public Builder(O o) { owner = o; }
    public Builder<O, S> add(Property<?>... ps) { for (var p : ps) v.put(p, p.getPossibleValues().get(0)); return this; }
    public StateDefinition<O, S> create() { return new StateDefinition<>((S) new BlockState((Block) owner, v)); }
  }
}
