// Stand-in for Minecraft 1.21.1.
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
  public boolean canBeReplaced() { return isAir(); }
  public boolean hasProperty(Property<?> p) { return v.containsKey(p); }
  public <T extends Comparable<T>> T getValue(Property<T> p) {
    if (!hasProperty(p)) throw new IllegalArgumentException(p + " not in " + getBlock);
    return (T) v.get(p);
  }
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V val) {
    if (!hasProperty(p) || !p.getPossibleValues().contains(val)) throw new IllegalArgumentException("Bad " + p + "=" + val);
    var m = new HashMap<>(v); m.put(p, val);
    return new BlockState(getBlock, m);
  }
  public ItemInteractionResult useItemOn(ItemStack s, Level l, Player p, InteractionHand h, BlockHitResult hit) { return getBlock.useItemOn(s, this, l, hit.getBlockPos(), p, h, hit); }
  public InteractionResult useWithoutItem(Level l, Player p, BlockHitResult hit) { return getBlock.useWithoutItem(this, l, hit.getBlockPos(), p, hit); }
  public float getDestroyProgress(Player p, BlockGetter l, BlockPos o) { return getBlock.getDestroyProgress(this, p, l, o); }
  public void onRemove(Level l, BlockPos p, BlockState s, boolean m) { getBlock.onRemove(this, l, p, s, m); }
}
