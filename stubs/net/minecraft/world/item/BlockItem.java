// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
public class BlockItem extends Item {
  Block block;
  public BlockItem(Block b, Properties p) { super(p); block = b; }
  public Block getBlock() { return block; }
  public Component getName(ItemStack s) { return block.getName(); }
  public InteractionResult useOn(UseOnContext c) {
    var q = c.getPlayer(); var l = c.getLevel(); var i = c.getItemInHand(); var p = c.getClickedPos(); var s = block.defaultBlockState();
    // Unlike Minecraft, it puts the default state only into air, always using one item.
    if (!l.getBlockState(p).isAir()) p = p.relative(c.hit().getDirection());
    if (!l.getBlockState(p).isAir()) return InteractionResult.FAIL;
    l.setBlock(p, s, 11); block.setPlacedBy(l, p, s, q, i); i.shrink(1);
    return InteractionResult.sidedSuccess(l.isClientSide);
  }
}
