// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> v) {
  public boolean is(Block b) { return getBlock == b; }
  public boolean isAir() { return getBlock == Blocks.AIR; }
  public boolean hasProperty(Property<?> p) { return v.containsKey(p); }
  public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) Objects.requireNonNull(v.get(p)); }
  /**
   * A missing property throws NullPointerException here, not Minecraft's IllegalArgumentException,
   * and values outside the property's range are accepted.
   */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V x) { getValue(p); var m = new HashMap<>(v); m.put(p, x); return new BlockState(getBlock, m); }
  public ItemInteractionResult useItemOn(ItemStack s, Level l, Player p, InteractionHand h, BlockHitResult r) { return getBlock.useItemOn(s, this, l, r.getBlockPos(), p, h, r); }
  public InteractionResult useWithoutItem(Level l, Player p, BlockHitResult r) { return getBlock.useWithoutItem(this, l, r.getBlockPos(), p, r); }
  public void onRemove(Level l, BlockPos p, BlockState s, boolean m) { getBlock.onRemove(this, l, p, s, m); }
}
