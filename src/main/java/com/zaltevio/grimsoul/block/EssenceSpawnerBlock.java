package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.EssenceSpawnerBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Using a spawn egg on it captures that mob; the block entity spawns it frozen. */
public class EssenceSpawnerBlock extends MachineBlock {
  public EssenceSpawnerBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new EssenceSpawnerBlockEntity(pos, state);
  }

  @Nullable
  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
      Level level, BlockState state, BlockEntityType<T> type) {
    return level.isClientSide || type != Registration.ESSENCE_SPAWNER_ENTITY.get()
        ? null
        : (l, p, s, be) -> EssenceSpawnerBlockEntity.serverTick(l, p, s, (EssenceSpawnerBlockEntity) be);
  }

  @Override
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
      BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    // Settings cards and everything else go to MachineBlock.
    if (!(stack.getItem() instanceof SpawnEggItem egg)) {
      return super.useItemOn(stack, state, level, pos, player, hand, hit);
    }
    if (!level.isClientSide && level.getBlockEntity(pos) instanceof EssenceSpawnerBlockEntity be) {
      EntityType<?> type = egg.getType(stack);
      be.capture(type);
      player.displayClientMessage(Component.translatable("message.grimsoul.essence_spawner.captured",
          type.getDescription()), true);
    }
    return ItemInteractionResult.sidedSuccess(level.isClientSide);
  }
}
