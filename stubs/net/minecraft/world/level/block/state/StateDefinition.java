// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record StateDefinition<O, S>(S any) {
  public record Builder<O, S>(O o, Map<Property<?>, Comparable<?>> v) {
    public Builder(O o) { this(o, new HashMap<>()); }
    public Builder<O, S> add(Property<?>... ps) { for (var p : ps) v.put(p, p.getPossibleValues().get(0)); return this; }
    /**
     * Builds one state only, not every value combination as Minecraft does.
     */
    public StateDefinition<O, S> create() { return new StateDefinition<>((S) new BlockState((Block) o, v)); }
  }
}
