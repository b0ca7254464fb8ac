/*
 * Casing block for the 3x3x3 soul forge cube. Its FORMED and PART states are written by
 * SoulForgeBlockEntity while that entity checks the structure, and this class only reads them.
 * Formed casings glow. Using a formed casing with an empty hand searches nearby for a formed forge
 * core and opens that core's menu. Mining speed and explosion resistance follow the values that
 * BlockTuning reads from the config.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SoulForgeCasingBlock extends Block {
  public static final BooleanProperty FORMED = BooleanProperty.create("formed");

  // 0 face, 1 edge, 2 corner of the forge cube
  public static final IntegerProperty PART = IntegerProperty.create("part", 0, 2);

  public SoulForgeCasingBlock(BlockBehaviour.Properties properties) {
    super(properties);
    registerDefaultState(stateDefinition.any().setValue(FORMED, false).setValue(PART, 0));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(FORMED, PART);
  }

  // Formed casings give off light.
  @Override
  public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
    return state.getValue(FORMED) ? 7 : 0;
  }

  @Override
  protected InteractionResult useWithoutItem(
      BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    // Sneaking players and unformed casings fall through to normal interaction.
    if (player.isShiftKeyDown() || !state.getValue(FORMED)) {
      return InteractionResult.PASS;
    }
    BlockPos forge = findFormedForge(level, pos);
    if (forge == null) {
      return InteractionResult.PASS;
    }
    // Only the server opens the menu, and it passes the forge position as extra data. The client
    // still returns success so the arm swings.
    if (!level.isClientSide && level.getBlockEntity(forge) instanceof SoulForgeBlockEntity be) {
      player.openMenu(be, forge);
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  // Finds the formed forge core of a cube this casing could belong to, so the GUI opens from any casing.
  public static BlockPos findFormedForge(Level level, BlockPos casing) {
    for (int dy = 0; dy <= 2; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
          BlockPos candidate = casing.offset(-dx, -dy, -dz);
          if (level.getBlockState(candidate).is(Registration.SOUL_FORGE.get())
              && level.getBlockEntity(candidate) instanceof SoulForgeBlockEntity be
              && be.isFormed()) {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  @Override
  public float getExplosionResistance() {
    return BlockTuning.blastResistance(this);
  }

  // Scale mining speed by the configured hardness relative to the default hardness.
  @Override
  public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
    float vanilla = super.getDestroyProgress(state, player, level, pos);
    float hardness = BlockTuning.hardness(this);
    // The vanilla progress is scaled by 3.5 / hardness. For example, a configured hardness of 7
    // gives 0.5, so mining takes twice as long. A hardness of 0 or less multiplies by 1000, which
    // makes the block break almost instantly.
    return hardness <= 0F ? vanilla * 1000F : vanilla * (BlockTuning.DEFAULT_HARDNESS / hardness);
  }
}
