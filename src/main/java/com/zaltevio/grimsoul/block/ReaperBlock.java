/*
 * Provides the reaper's block, which ticks its entity on the server only. A right click with an
 * empty main hand toggles the reaper on the server and shows its new on or off state in the action
 * bar.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ReaperBlock extends MachineBlock {
  public ReaperBlock(Properties p) { super(p); }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ReaperBlockEntity(pos, state); }

  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    return serverTicker(level, type, Registration.REAPER_ENTITY.get(), ReaperBlockEntity::serverTick);
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    // Non-card items fall through from MachineBlock.useItemOn, so this check keeps a held item
    // from toggling the reaper.
    if (!player.getMainHandItem().isEmpty()) return InteractionResult.PASS;
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof ReaperBlockEntity be) {
      // toggle returns the new state; true shows "on". The true argument sends the message to the
      // action bar instead of chat.
      player.displayClientMessage(Component.translatable("message.grimsoul.reaper.toggled",
          Component.translatable(be.toggle() ? "gui.grimsoul.on" : "gui.grimsoul.off")), true);
    }
    // The client also returns success, so the arm swings.
    return InteractionResult.sidedSuccess(level.isClientSide);
  }
}
