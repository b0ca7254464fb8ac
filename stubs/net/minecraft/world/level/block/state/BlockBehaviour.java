// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class BlockBehaviour {
  protected Properties properties;
  protected BlockBehaviour(Properties p) { properties = p; }
  protected ItemInteractionResult useItemOn(ItemStack s, BlockState t, Level l, BlockPos p, Player q, InteractionHand h, BlockHitResult r) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
  protected InteractionResult useWithoutItem(BlockState t, Level l, BlockPos p, Player q, BlockHitResult r) { return InteractionResult.PASS; }
  protected void onRemove(BlockState t, Level l, BlockPos p, BlockState s, boolean m) { if (!t.is(s.getBlock())) l.removeBlockEntity(p); }
  /**
   * Speed is fixed at 1 and the divisor at 30, ignoring the player's tool and
   * requiresCorrectToolForDrops, which Minecraft uses.
   */
  protected float getDestroyProgress(BlockState t, Player q, BlockGetter l, BlockPos p) { return 1 / properties.hardness / 30; }
  public float getExplosionResistance() { return properties.resistance; }
  public static class Properties {
    float hardness, resistance;
    public static Properties of() { return new Properties(); }
    public Properties strength(float h, float r) { hardness = h; resistance = r; return this; }
    public Properties requiresCorrectToolForDrops() { return this; }
  }
}
