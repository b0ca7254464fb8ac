/*
 * Provides the essence spawner's block, which creates its block entity and ticks it on the server
 * only. A right click holding a spawn egg in the main hand sends that egg's entity type to the
 * block entity's capture. Any other held item, or an empty hand, passes.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.EssenceSpawnerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class EssenceSpawnerBlock extends MachineBlock {
  public EssenceSpawnerBlock(Properties p) { super(p); }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new EssenceSpawnerBlockEntity(pos, state); }

  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    // Returns null on the client and for any other block entity type, so no ticker runs there.
    return serverTicker(level, type, Registration.ESSENCE_SPAWNER_ENTITY.get(), EssenceSpawnerBlockEntity::serverTick);
  }

  // Gets any main-hand item but a settings card (MachineBlock.useItemOn).
  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    // There is no hand parameter here, so the main hand is checked. An egg held in the off hand
    // passes.
    if (!(player.getMainHandItem().getItem() instanceof SpawnEggItem egg)) return InteractionResult.PASS;
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof EssenceSpawnerBlockEntity be) {
      // getType takes the stack, so the type stored on that stack is what gets captured. The stack
      // itself is left unchanged here.
      be.capture(egg.getType(player.getMainHandItem()));
    }
    // Returns SUCCESS on the client, so the arm swings, and CONSUME on the server.
    return InteractionResult.sidedSuccess(level.isClientSide);
  }
}
