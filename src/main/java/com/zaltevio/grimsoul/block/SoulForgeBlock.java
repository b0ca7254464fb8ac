/*
 * Provides the forge core block. It adds a FORMED state next to MachineBlock's ACTIVE, ticks its
 * entity on the server only, and opens the forge menu on any right click that a settings card did
 * not take. When the core is truly removed, its block entity is first dismantled and then its
 * contents are dropped.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** The soul forge core, at the bottom centre of its 3x3x3 casing cube. */
public class SoulForgeBlock extends MachineBlock {
  /**
   * This class only gives FORMED its default of false.
   */
  public static final BooleanProperty FORMED = BooleanProperty.create("formed");

  public SoulForgeBlock(Properties properties) {
    super(properties);
    // MachineBlock's constructor has already set ACTIVE to false, so the default state starts with
    // both properties false.
    registerDefaultState(defaultBlockState().setValue(FORMED, false));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    // The Block constructor calls this before MachineBlock sets ACTIVE on the default state.
    // Without the super call, ACTIVE would not exist and setting it would throw.
    super.createBlockStateDefinition(builder);
    builder.add(FORMED);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new SoulForgeBlockEntity(pos, state);
  }

  @Nullable
  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    return serverTicker(level, type, Registration.SOUL_FORGE_ENTITY.get(), SoulForgeBlockEntity::serverTick);
  }

  // The core opens its GUI formed or not, so the structure line can tell what is missing.
  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof SoulForgeBlockEntity be) {
      player.openMenu(be, pos);
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  @Override
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof SoulForgeBlockEntity be) {
      // dismantle runs before dropContents, and both run before super.onRemove, while the block
      // entity still exists. A state-only change, such as ACTIVE or FORMED flipping, skips both.
      be.dismantle(level, pos);
      be.dropContents(level, pos);
    }
    super.onRemove(state, level, pos, newState, movedByPiston);
  }
}
