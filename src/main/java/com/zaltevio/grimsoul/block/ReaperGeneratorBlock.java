/*
 * Provides the reaper generator's block. A right click holding fuel or a chargeable item inserts
 * it into the block entity and puts whatever is left back in the hand. A right click with an empty
 * hand ejects the item in the charge slot above the block and reports its charge as a percentage
 * with one decimal. Removing the block, but not changing its state, drops the stored contents.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.ReaperGeneratorBlockEntity;
import com.zaltevio.grimsoul.machine.ChargeSlotHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ReaperGeneratorBlock extends MachineBlock {
  public ReaperGeneratorBlock(Properties p) { super(p); }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ReaperGeneratorBlockEntity(pos, state); }

  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    return serverTicker(level, type, Registration.REAPER_GENERATOR_ENTITY.get(), ReaperGeneratorBlockEntity::serverTick);
  }

  // Gets any main-hand item but a settings card (MachineBlock.useItemOn).
  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    ItemStack held = player.getMainHandItem();
    // Passes only for a non-empty stack that is neither fuel nor chargeable; an empty hand goes on
    // to the eject branch.
    if (!held.isEmpty() && ReaperGeneratorBlockEntity.fuelOf(held) == null && !ChargeSlotHandler.isChargeable(held)) {
      return InteractionResult.PASS;
    }
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof ReaperGeneratorBlockEntity be) {
      var charge = be.getCharge();
      if (!held.isEmpty()) {
        // insert returns the part not accepted, which replaces the hand. If the whole stack is
        // taken, the hand is left with that result, empty or not.
        player.setItemInHand(InteractionHand.MAIN_HAND, be.insert(held));
      } else if (!charge.getItem().isEmpty()) {
        // Permille 734 shows as "73.4", 5 as "0.5" and 1000 as "100.0". The value is read before
        // drop, while the item is still in the slot.
        int permille = Math.max(0, charge.chargePermille()); // -1: no energy storage
        charge.drop(level, pos.above());
        player.displayClientMessage(Component.translatable("message.grimsoul.reaper_generator.returned",
            permille / 10 + "." + permille % 10), true);
      }
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  @Override
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    // Comparing blocks keeps a state change such as setActive flipping ACTIVE from dropping the
    // contents. super runs after, while the block entity still exists.
    if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ReaperGeneratorBlockEntity be) {
      be.dropContents(level, pos);
    }
    super.onRemove(state, level, pos, newState, moved);
  }
}
