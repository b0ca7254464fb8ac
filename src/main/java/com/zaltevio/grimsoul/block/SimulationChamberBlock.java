/*
 * Provides the simulation chamber's block, which ticks its entity on the server only. A right
 * click opens the chamber's menu with any item except a settings card, which MachineBlock handles
 * first. Removing the block, but not changing its state, drops the chamber's contents.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SimulationChamberBlock extends MachineBlock {
  public SimulationChamberBlock(Properties p) { super(p); }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SimulationChamberBlockEntity(pos, state); }

  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    return serverTicker(level, type, Registration.SIMULATION_CHAMBER_ENTITY.get(), SimulationChamberBlockEntity::serverTick);
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    // Opening with the position writes it into the menu data that the client-side SimulationMenu
    // reads.
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof SimulationChamberBlockEntity be) player.openMenu(be, pos);
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  @Override
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    // The block comparison ignores state-only changes such as ACTIVE. super runs after, while the
    // block entity is still present.
    if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof SimulationChamberBlockEntity be) {
      be.dropContents(level, pos);
    }
    super.onRemove(state, level, pos, newState, moved);
  }
}
