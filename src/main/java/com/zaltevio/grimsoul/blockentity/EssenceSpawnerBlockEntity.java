package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.machine.NoAiMobs;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Spawns frozen copies of a captured mob on top of itself, up to a small cap nearby. */
public class EssenceSpawnerBlockEntity extends BlockEntity {
  private static final int INTERVAL = 100;
  private static final int CAP = 4;
  private static final double RANGE = 4.0;

  @Nullable private EntityType<?> mob;
  private int cooldown;

  public EssenceSpawnerBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.ESSENCE_SPAWNER_ENTITY.get(), pos, state);
  }

  public static void serverTick(
      Level level, BlockPos pos, BlockState state, EssenceSpawnerBlockEntity be) {
    if (be.mob == null || ++be.cooldown < INTERVAL) {
      return;
    }
    be.cooldown = 0;
    EntityType<?> type = be.mob;
    AABB near = new AABB(pos).inflate(RANGE);
    if (level.getEntitiesOfClass(Mob.class, near, m -> m.getType() == type && NoAiMobs.isNoAi(m)).size()
        >= CAP) {
      return;
    }
    Entity created = type.create(level);
    if (!(created instanceof Mob spawned)) {
      return;
    }
    // Centred on top of the spawner, facing a random way.
    spawned.moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
        level.getRandom().nextFloat() * 360F, 0F);
    NoAiMobs.apply(spawned);
    level.addFreshEntity(spawned);
  }

  public void capture(EntityType<?> type) {
    mob = type;
    cooldown = 0;
    setChanged();
  }

  public Optional<EntityType<?>> getCapturedMob() {
    return Optional.ofNullable(mob);
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.saveAdditional(tag, registries);
    if (mob != null) {
      tag.putString("Mob", BuiltInRegistries.ENTITY_TYPE.getKey(mob).toString());
    }
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.loadAdditional(tag, registries);
    // An unknown id (a removed mod's mob) leaves the spawner empty.
    mob = EntityType.byString(tag.getString("Mob")).orElse(null);
  }
}
