// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
    }

    // Places next to the clicked face, or into the clicked spot when it can be replaced.
    @Override
    public BlockPos getClickedPos() {
        BlockPos clicked = getHitResult().getBlockPos();
        return getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(getHitResult().getDirection());
    }
}
