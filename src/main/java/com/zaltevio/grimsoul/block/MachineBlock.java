/*
 * Provides the base class for machine blocks with a block entity. It adds an ACTIVE state that
 * starts false, sends settings-card clicks to the card, and counts blocks placed by players. It
 * also offers serverTicker, so subclasses tick only on the server. Subclasses supply
 * newBlockEntity and getTicker, and a subclass that adds properties must call
 * super.createBlockStateDefinition so that ACTIVE is kept.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.GrimSoul;
import com.zaltevio.grimsoul.item.SettingsCardItem;
import com.zaltevio.grimsoul.stats.PlayerStats;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Base of the mod's machine blocks: an ACTIVE state, settings-card handling and the
 * machines-placed stat.
 */
public abstract class MachineBlock extends Block implements EntityBlock {
  /**
   * This one property serves every subclass; its state lives in the block state, not in the block
   * entity.
   */
  public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

  protected MachineBlock(Properties properties) {
    super(properties);
    registerDefaultState(defaultBlockState().setValue(ACTIVE, false));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(ACTIVE);
  }

  /** Sets ACTIVE only when it differs, so an unchanged machine causes no block update. */
  public static void setActive(Level level, BlockPos pos, BlockState state, boolean active) {
    // hasProperty ignores states of unrelated blocks. UPDATE_ALL notifies neighbours and sends the
    // change to clients, so skipping equal values avoids a needless update.
    if (state.hasProperty(ACTIVE) && state.getValue(ACTIVE) != active) {
      level.setBlock(pos, state.setValue(ACTIVE, active), UPDATE_ALL);
    }
  }

  @Override
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
      Player player, InteractionHand hand, BlockHitResult hit) {
    // A card that does not consume the action falls through to useWithoutItem, as every other item
    // does. That is why subclasses check the main-hand item there.
    if (stack.getItem() instanceof SettingsCardItem card) {
      return card.useOnMachine(level, player, hand, stack, pos).consumesAction()
          ? ItemInteractionResult.sidedSuccess(level.isClientSide)
          : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
  }

  @Override
  public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    // super runs first. countStat itself leaves out client-side and fake players.
    super.setPlacedBy(level, pos, state, placer, stack);
    if (placer instanceof Player player) {
      GrimSoul.countStat(player, PlayerStats.MACHINES_PLACED);
    }
  }

  /** The server-side ticker when the type matches, as BaseEntityBlock's helper would give. */
  @Nullable
  @SuppressWarnings("unchecked")
  protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> serverTicker(
      Level level, BlockEntityType<A> given, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
    // Block entity types are registry singletons, so an identity test is enough. When the two
    // match, A and E are the same type and the cast changes nothing.
    return !level.isClientSide && given == expected ? (BlockEntityTicker<A>) ticker : null;
  }
}
