package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.ReaperGeneratorBlockEntity;
import com.zaltevio.grimsoul.machine.ChargeSlotHandler;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Using it with a fuel puts the fuel in, with a chargeable item puts that in the charge slot;
 * an empty hand takes the charge item back out.
 */
public class ReaperGeneratorBlock extends MachineBlock {
  public ReaperGeneratorBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new ReaperGeneratorBlockEntity(pos, state);
  }

  @Nullable
  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
      Level level, BlockState state, BlockEntityType<T> type) {
    return level.isClientSide || type != Registration.REAPER_GENERATOR_ENTITY.get()
        ? null
        : (l, p, s, be) -> ReaperGeneratorBlockEntity.serverTick(l, p, s, (ReaperGeneratorBlockEntity) be);
  }

  @Override
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
      BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    boolean fuel = ReaperGeneratorBlockEntity.fuelOf(stack) != null;
    // Settings cards and everything else go to MachineBlock.
    if (!fuel && !ChargeSlotHandler.isChargeable(stack)) {
      return super.useItemOn(stack, state, level, pos, player, hand, hit);
    }
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof ReaperGeneratorBlockEntity be) {
      // insertItem leaves the held stack alone and returns what did not fit.
      ItemStack rest = fuel
          ? be.getFuel().insertItem(0, stack, false)
          : be.getCharge().insertItem(0, stack, false);
      player.setItemInHand(hand, rest);
    }
    return ItemInteractionResult.sidedSuccess(level.isClientSide);
  }

  @Override
  protected InteractionResult useWithoutItem(
      BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (!player.getMainHandItem().isEmpty()) {
      return InteractionResult.PASS;
    }
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof ReaperGeneratorBlockEntity be) {
      ChargeSlotHandler charge = be.getCharge();
      if (charge.getItem().isEmpty()) {
        player.displayClientMessage(
            Component.translatable("message.grimsoul.reaper_generator.no_item"), true);
      } else {
        // Read before the drop empties the slot; -1 (no energy storage) shows as 0.
        int permille = Math.max(0, charge.chargePermille());
        charge.drop(level, pos.above());
        player.displayClientMessage(Component.translatable("message.grimsoul.reaper_generator.returned",
            String.format(Locale.ROOT, "%.1f", permille / 10.0)), true);
      }
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  @Override
  protected void onRemove(
      BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    if (!state.is(newState.getBlock())
        && level.getBlockEntity(pos) instanceof ReaperGeneratorBlockEntity be) {
      be.dropContents(level, pos);
    }
    super.onRemove(state, level, pos, newState, movedByPiston);
  }
}
