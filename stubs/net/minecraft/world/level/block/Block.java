// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_ALL = 3;
  protected StateDefinition<Block, BlockState> stateDefinition;
  BlockState def;
  public Block(Properties p) { super(p); var b = new StateDefinition.Builder<Block, BlockState>(this); createBlockStateDefinition(b); registerDefaultState((stateDefinition = b.create()).any()); }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {}
  protected void registerDefaultState(BlockState s) { def = s; }
  public BlockState defaultBlockState() { return def; }
  public void setPlacedBy(Level l, BlockPos p, BlockState s, LivingEntity e, ItemStack i) {}
  public int getLightEmission(BlockState s, BlockGetter l, BlockPos p) { return 0; }
  public MutableComponent getName() { return Component.translatable(BuiltInRegistries.BLOCK.getKey(this).toLanguageKey("block")); }
  /**
   * Scans the whole item registry on each call, where Minecraft looks the item up in a map.
   */
  public Item asItem() { return BuiltInRegistries.ITEM.stream().filter(i -> i instanceof BlockItem b && b.getBlock() == this).findFirst().orElse(Items.AIR); }
}
