// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
public class BlockItem extends Item {
  final Block block;
  public BlockItem(Block b, Properties p) { super(p); block = b; }
  public Block getBlock() { return block; }
  public String getDescriptionId() { return block.getDescriptionId(); }
  public InteractionResult useOn(UseOnContext c) {
    var l = c.getLevel();
    var p = c.getClickedPos();
    var s = block.defaultBlockState();
    if (!l.getBlockState(p).canBeReplaced()) p = p.relative(c.getClickedFace());
    if (!l.getBlockState(p).canBeReplaced() || !l.setBlock(p, s, 11)) return InteractionResult.FAIL;
    block.setPlacedBy(l, p, s, c.getPlayer(), c.getItemInHand());
    c.getItemInHand().shrink(1);
    return InteractionResult.sidedSuccess(l.isClientSide);
  }
}
