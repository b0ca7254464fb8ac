/*
 * Spawns copies of a captured mob type on top of the block. capture stores the type and marks the
 * entity dirty. While fewer than four mobs of that type are nearby, the server tick adds one more
 * every 100 ticks, passed through NoAiMobs.apply before it joins the level. The captured type is
 * saved as its registry id and read back on load.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.machine.NoAiMobs;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class EssenceSpawnerBlockEntity extends BlockEntity {
  private Optional<EntityType<?>> mob = Optional.empty();
  private int cooldown;

  public EssenceSpawnerBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.ESSENCE_SPAWNER_ENTITY.get(), pos, state);
  }

  public static void serverTick(Level level, BlockPos pos, BlockState state, EssenceSpawnerBlockEntity be) {
    // Nothing happens until a mob is captured, and the cooldown only counts while one is. It
    // resets on every pass past 100, so attempts stay 100 ticks apart even when the cap blocks a
    // spawn.
    if (be.mob.isEmpty() || ++be.cooldown < 100) return;
    be.cooldown = 0;
    var type = be.mob.get();
    // The cap counts mobs of exactly this type in the block's cube grown by 4 on each side, 9x9x9.
    // With four or more there, no spawn. A type whose create gives no Mob is skipped.
    if (level.getEntitiesOfClass(Mob.class, new AABB(pos).inflate(4), m -> m.getType() == type).size() < 4
        && type.create(level) instanceof Mob spawned) {
      // Centred on the block's top face, with yaw and pitch 0.
      spawned.moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, 0, 0);
      NoAiMobs.apply(spawned);
      level.addFreshEntity(spawned);
    }
  }

  public void capture(EntityType<?> type) {
    mob = Optional.of(type);
    setChanged();
  }

  public Optional<EntityType<?>> getCapturedMob() { return mob; }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.saveAdditional(tag, reg);
    mob.ifPresent(t -> tag.putString("Mob", BuiltInRegistries.ENTITY_TYPE.getKey(t).toString()));
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.loadAdditional(tag, reg);
    mob = EntityType.byString(tag.getString("Mob"));
  }
}
