package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.block.MachineBlock;
import com.zaltevio.grimsoul.compat.ApothCompat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;

/** Kills mobs standing on top of it as a fake player and stores their XP. */
public class ReaperBlockEntity extends BlockEntity {
  private static final int INTERVAL = 20;

  private boolean enabled = true;
  private int xp;
  private int cooldown;

  // Only 11/12 (XP low/high 16 bits) and 18 (enabled) carry values.
  private final ContainerData dataAccess =
      new ContainerData() {
        @Override
        public int get(int index) {
          return switch (index) {
            case 11 -> xp & 0xFFFF;
            case 12 -> xp >>> 16;
            case 18 -> enabled ? 1 : 0;
            default -> 0;
          };
        }

        @Override
        public void set(int index, int value) {}

        @Override
        public int getCount() {
          return 19;
        }
      };

  public ReaperBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.REAPER_ENTITY.get(), pos, state);
  }

  public static void serverTick(Level level, BlockPos pos, BlockState state, ReaperBlockEntity be) {
    MachineBlock.setActive(level, pos, state, be.enabled);
    if (!be.enabled || ++be.cooldown < INTERVAL || !(level instanceof ServerLevel server)) {
      return;
    }
    be.cooldown = 0;
    // 3x3 wide, 2 high, starting one block above the reaper.
    AABB area = new AABB(pos.getX() - 1, pos.getY() + 1, pos.getZ() - 1,
        pos.getX() + 2, pos.getY() + 3, pos.getZ() + 2);
    FakePlayer fake = FakePlayerFactory.getMinecraft(server);
    for (Mob mob : level.getEntitiesOfClass(Mob.class, area, Mob::isAlive)) {
      // The XP goes to the store, so the mob must not also drop orbs.
      mob.skipDropExperience();
      mob.hurt(server.damageSources().playerAttack(fake), Float.MAX_VALUE);
      if (!mob.isDeadOrDying()) {
        continue;
      }
      be.xp = (int) Math.min(Integer.MAX_VALUE, (long) be.xp + mob.getExperienceReward(server, fake));
      ItemStack gear = ApothCompat.rollPlayerKillGear(server, mob, pos, fake);
      if (!gear.isEmpty()) {
        Containers.dropItemStack(level, mob.getX(), mob.getY(), mob.getZ(), gear);
      }
      be.setChanged();
    }
  }

  public boolean toggle() {
    enabled = !enabled;
    setChanged();
    return enabled;
  }

  public ContainerData getDataAccess() {
    return dataAccess;
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.saveAdditional(tag, registries);
    tag.putBoolean("Enabled", enabled);
    tag.putInt("Xp", xp);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.loadAdditional(tag, registries);
    // Older saves and pasted cards without the key stay on.
    enabled = !tag.contains("Enabled") || tag.getBoolean("Enabled");
    xp = tag.getInt("Xp");
  }
}
