/*
 * Every 20 ticks while enabled, kills the mobs standing just above the block. Each kill is
 * credited to the level's fake player as a player attack. Experience is banked in xp instead of
 * dropping as orbs, and the stack from ApothCompat.rollPlayerKillGear is dropped at each dead mob.
 * The enabled flag and banked XP persist, and the entity serves itself as ContainerData for
 * display.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.compat.ApothCompat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.util.FakePlayerFactory;

public class ReaperBlockEntity extends BlockEntity implements ContainerData {
  private boolean enabled = true;
  private int xp, cooldown;

  public ReaperBlockEntity(BlockPos pos, BlockState state) { super(Registration.REAPER_ENTITY.get(), pos, state); }

  public static void serverTick(Level level, BlockPos pos, BlockState state, ReaperBlockEntity be) {
    // The cooldown only advances while enabled. The ServerLevel cast supplies the fake player and
    // damage sources.
    if (!be.enabled || ++be.cooldown < 20 || !(level instanceof ServerLevel server)) return;
    be.cooldown = 0;
    var fake = FakePlayerFactory.getMinecraft(server);
    // A 3x3x3 box centred on the block two above this one.
    for (Mob mob : level.getEntitiesOfClass(Mob.class, new AABB(pos.offset(0, 2, 0)).inflate(1), Mob::isAlive)) {
      // Set before the hit so the kill spawns no experience orbs; the reward is added to xp below
      // instead.
      mob.skipDropExperience();
      mob.hurt(server.damageSources().playerAttack(fake), Float.MAX_VALUE);
      // A mob still alive after the Float.MAX_VALUE hit gives no XP and no gear.
      if (!mob.isDeadOrDying()) continue;
      be.xp += mob.getExperienceReward(server, fake);
      mob.spawnAtLocation(ApothCompat.rollPlayerKillGear(server, mob, pos, fake));
      be.setChanged();
    }
  }

  /**
   * Flips and persists the switch, then returns the new state.
   */
  public boolean toggle() {
    enabled = !enabled;
    setChanged();
    return enabled;
  }

  // Jade: 11/12 the XP's low/high 16 bits, 18 enabled.
  public ContainerData getDataAccess() { return this; }

  /**
   * Only indices 11, 12 and 18 carry data; every other index reads 0, and writes through set are
   * ignored. Example: xp 70000 reads 4464 at 11 and 1 at 12, since 1 × 65536 + 4464 = 70000.
   */
  @Override public int get(int i) { return i == 11 ? xp & 0xFFFF : i == 12 ? xp >>> 16 : i == 18 && enabled ? 1 : 0; }
  @Override public void set(int i, int v) {}
  @Override public int getCount() { return 19; }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.saveAdditional(tag, reg);
    tag.putBoolean("Enabled", enabled);
    tag.putInt("Xp", xp);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.loadAdditional(tag, reg);
    // A tag without Enabled loads as enabled, the same as the field's default.
    enabled = !tag.contains("Enabled") || tag.getBoolean("Enabled");
    xp = tag.getInt("Xp");
  }
}
