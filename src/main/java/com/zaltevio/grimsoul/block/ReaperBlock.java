package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Kills mobs above it; using it with an empty hand turns it on or off. */
public class ReaperBlock extends MachineBlock {
  public ReaperBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new ReaperBlockEntity(pos, state);
  }

  @Nullable
  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
      Level level, BlockState state, BlockEntityType<T> type) {
    return level.isClientSide || type != Registration.REAPER_ENTITY.get()
        ? null
        : (l, p, s, be) -> ReaperBlockEntity.serverTick(l, p, s, (ReaperBlockEntity) be);
  }

  @Override
  protected InteractionResult useWithoutItem(
      BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (!player.getMainHandItem().isEmpty()) {
      return InteractionResult.PASS;
    }
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof ReaperBlockEntity be) {
      boolean on = be.toggle();
      player.displayClientMessage(Component.translatable("message.grimsoul.reaper.toggled",
          Component.translatable(on ? "gui.grimsoul.on" : "gui.grimsoul.off")), true);
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }
}
