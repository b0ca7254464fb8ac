/*
 * Core of the soul forge multiblock. On each server tick it first rechecks the 3x3x3 structure and
 * pushes the formed state to the core block and the casings. It then picks one status in priority
 * order and, while crafting, drains energy and advances progress until the recipe finishes.
 * Progress, status and energy reach the menu through ContainerData. Clients receive only the
 * formed and forging flags.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Config;
import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.block.MachineBlock;
import com.zaltevio.grimsoul.block.SoulForgeBlock;
import com.zaltevio.grimsoul.block.SoulForgeCasingBlock;
import com.zaltevio.grimsoul.menu.SoulForgeMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SoulForgeBlockEntity extends BlockEntity implements MenuProvider {
  public static final int SLOT_WORK = 0;
  public static final int SLOT_STEEL = 1;
  public static final int SLOT_OUTPUT = 2;

  public static final int STATUS_CRAFTING = 0;
  public static final int STATUS_INCOMPLETE = 1;
  public static final int STATUS_NO_WORK = 2;
  public static final int STATUS_NO_STEEL = 3;
  public static final int STATUS_NO_POWER = 4;
  public static final int STATUS_OUTPUT_FULL = 5;
  public static final int STATUS_NO_RECIPE = 6;
  public static final int STATUS_IDLE = 7;
  public static final int DATA_FORMED = 0;
  public static final int DATA_MISSING = 1;
  public static final int DATA_PROGRESS = 2;
  public static final int DATA_MAX = 3;
  public static final int DATA_STATUS = 4;
  public static final int DATA_ENERGY_LO = 5;
  public static final int DATA_ENERGY_HI = 6;
  public static final int DATA_COUNT = 7;
  public static final int CUBE_SPOTS = 26;

  // Squared distance within which players get the formed/broken message.
  private static final double MESSAGE_RANGE_SQR = 24.0 * 24.0;

  /**
   * Slot rules: no insertion into the output slot, and the work slot holds one item. finish fills
   * the output with setStackInSlot, which does not check isItemValid.
   */
  private final ItemStackHandler items =
      new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
          setChanged();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
          return slot != SLOT_OUTPUT;
        }

        @Override
        public int getSlotLimit(int slot) {
          return slot == SLOT_WORK ? 1 : super.getSlotLimit(slot);
        }
      };

  private final ForgeEnergy energy = new ForgeEnergy();

  private boolean formed;
  /**
   * There are 26 spots to check (27 in the cube minus the core). All of them count as missing
   * until the first structure check runs.
   */
  private int missing = CUBE_SPOTS;
  private int progress;
  private int maxProgress;
  private int status = STATUS_IDLE;

  /**
   * Synced values are sent to the menu as 16-bit numbers, so energy is split into two halves. For
   * example, 100000 FE gives lo = 34464 and hi = 1, and hi * 65536 + lo rebuilds it.
   */
  private final ContainerData dataAccess =
      new ContainerData() {
        @Override
        public int get(int index) {
          return switch (index) {
            case DATA_FORMED -> formed ? 1 : 0;
            case DATA_MISSING -> missing;
            case DATA_PROGRESS -> progress;
            case DATA_MAX -> maxProgress;
            case DATA_STATUS -> status;
            case DATA_ENERGY_LO -> energy.getEnergyStored() & 0xFFFF;
            case DATA_ENERGY_HI -> energy.getEnergyStored() >>> 16;
            default -> 0;
          };
        }

        @Override
        public void set(int index, int value) {
          // client-only reads
        }

        @Override
        public int getCount() {
          return DATA_COUNT;
        }
      };

  public SoulForgeBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.SOUL_FORGE_ENTITY.get(), pos, state);
  }

  public static void serverTick(
      Level level, BlockPos pos, BlockState state, SoulForgeBlockEntity be) {
    // The structure is rechecked before the status is chosen, so a broken cube stops crafting on
    // the same tick.
    be.checkStructure(level, pos);

    ItemStack work = be.items.getStackInSlot(SLOT_WORK);
    ItemStack steel = be.items.getStackInSlot(SLOT_STEEL);
    SoulForgeRecipe recipe = null;

    // The first failing check sets the status. For example, an unformed forge with empty slots
    // reports INCOMPLETE, not NO_WORK.
    if (!be.formed) {
      be.status = STATUS_INCOMPLETE;
    } else if (work.isEmpty()) {
      be.status = STATUS_NO_WORK;
    } else if (steel.isEmpty()) {
      be.status = STATUS_NO_STEEL;
    } else if ((recipe = SoulForgeRecipe.find(work)) == null) {
      be.status = STATUS_NO_RECIPE;
    } else if (!be.outputAccepts(recipe.result(work))) {
      be.status = STATUS_OUTPUT_FULL;
    } else if (be.energy.getEnergyStored() < recipe.perTick()) {
      be.status = STATUS_NO_POWER;
    } else {
      be.status = STATUS_CRAFTING;
    }

    boolean crafting = be.status == STATUS_CRAFTING;
    // For example, with time 200, the recipe finishes on the 200th crafting tick, and progress
    // then resets to 0.
    if (crafting) {
      be.energy.drain(recipe.perTick());
      be.maxProgress = recipe.time();
      be.progress++;
      if (be.progress >= recipe.time()) {
        be.finish(recipe);
        be.progress = 0;
      }
      // Saves every 20 ticks of progress, including the reset to 0 after a finish, rather than on
      // every tick.
      if (be.progress % 20 == 0) {
        be.setChanged();
      }
    } else if (be.status != STATUS_NO_POWER) {
      be.progress = 0;
      be.maxProgress = 0;
    }

    // The block state is read again because checkStructure may have just replaced it, which would
    // make the state parameter stale.
    MachineBlock.setActive(level, pos, level.getBlockState(pos), crafting);
  }

  /**
   * Of the 26 spots, the 2 in the open column must be air and the other 24 must be casings. Each
   * spot that breaks this rule counts once toward missing. The cube is formed only when that count
   * is 0.
   */
  private void checkStructure(Level level, BlockPos pos) {
    int bad = 0;
    for (int dy = 0; dy <= 2; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
          if (isForge(dx, dy, dz)) {
            continue;
          }
          BlockState here = level.getBlockState(pos.offset(dx, dy, dz));
          boolean ok = isAccessSpot(dx, dy, dz)
              ? here.isAir()
              : here.is(Registration.SOUL_FORGE_CASING.get());
          if (!ok) {
            bad++;
          }
        }
      }
    }
    missing = bad;
    boolean nowFormed = bad == 0;
    if (nowFormed != formed) {
      formed = nowFormed;
      setChanged();
      // announce reads the updated formed field, so it must run after the assignment above.
      announce(level, pos);
    }
    // Keep the core's formed state in sync with the structure.
    BlockState self = level.getBlockState(pos);
    // The hasProperty guard skips the update if the block at pos is no longer a forge block with
    // that property.
    if (self.hasProperty(SoulForgeBlock.FORMED)
        && self.getValue(SoulForgeBlock.FORMED) != formed) {
      // UPDATE_ALL notifies neighbours and sends the change to clients.
      level.setBlock(
          pos, self.setValue(SoulForgeBlock.FORMED, formed), Block.UPDATE_ALL);
    }
    // This runs on every tick, but syncCasings only writes to casings whose state differs.
    syncCasings(level, pos, formed);
  }

  // Assign each cube spot a part by how many extreme axes it touches: 3 = corner, 2 = edge, else face.
  private static int partOf(int dx, int dy, int dz) {
    int sides =
        (Math.abs(dx) == 1 ? 1 : 0) + (Math.abs(dz) == 1 ? 1 : 0) + (dy == 0 || dy == 2 ? 1 : 0);
    // Examples: (1,0,1) touches 3 sides, so it is a corner (2). (1,0,0) touches 2, so it is an
    // edge (1). (1,1,0) touches 1, so it is a face (0).
    return sides >= 3 ? 2 : sides == 2 ? 1 : 0;
  }

  // The core sits at the bottom centre of the 3x3x3 cube.
  private static boolean isForge(int dx, int dy, int dz) {
    return dx == 0 && dy == 0 && dz == 0;
  }

  /**
   * This covers only dy 1 and 2, so it is two spots, which leaves 24 casing spots.
   */
  private static boolean isAccessSpot(int dx, int dy, int dz) {
    return dx == 0 && dz == 0 && dy >= 1; // the open column above the core
  }

  // Push the formed state and part index to every casing of the cube.
  private static void syncCasings(Level level, BlockPos pos, boolean joined) {
    for (int dy = 0; dy <= 2; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
          if (isForge(dx, dy, dz) || isAccessSpot(dx, dy, dz)) {
            continue; // the core + the open column are not casing blocks
          }
          BlockPos spot = pos.offset(dx, dy, dz);
          BlockState here = level.getBlockState(spot);
          int part = partOf(dx, dy, dz);
          if (here.is(Registration.SOUL_FORGE_CASING.get())
              && (here.getValue(SoulForgeCasingBlock.FORMED) != joined
                  || here.getValue(SoulForgeCasingBlock.PART) != part)) {
            level.setBlock(
                spot,
                here.setValue(SoulForgeCasingBlock.FORMED, joined)
                    .setValue(SoulForgeCasingBlock.PART, part),
                Block.UPDATE_ALL);
          }
        }
      }
    }
  }

  // Marks the forge unformed and reverts its casings.
  public void dismantle(Level level, BlockPos pos) {
    formed = false;
    syncCasings(level, pos, false);
  }

  /**
   * Plays a beacon sound, at a lower pitch when the cube breaks. On a server it also sends
   * particles over each of the 24 casing spots, plus an end-rod burst above the cube once it
   * forms. It then shows an action-bar message to players within 24 blocks of the point above the
   * core.
   */
  private void announce(Level level, BlockPos pos) {
    boolean joined = formed;
    level.playSound(
        null,
        pos,
        joined ? SoundEvents.BEACON_ACTIVATE : SoundEvents.BEACON_DEACTIVATE,
        SoundSource.BLOCKS,
        1f,
        joined ? 1f : 0.7f);
    if (level instanceof ServerLevel server) {
      for (int dy = 0; dy <= 2; dy++) {
        for (int dx = -1; dx <= 1; dx++) {
          for (int dz = -1; dz <= 1; dz++) {
            if (isForge(dx, dy, dz) || isAccessSpot(dx, dy, dz)) {
              continue;
            }
            server.sendParticles(
                joined ? ParticleTypes.PORTAL : ParticleTypes.SMOKE,
                pos.getX() + dx + 0.5,
                pos.getY() + dy + 0.5,
                pos.getZ() + dz + 0.5,
                joined ? 8 : 4,
                0.25,
                0.4,
                0.25,
                joined ? 0.25 : 0.02);
          }
        }
      }
      if (joined) {
        server.sendParticles(
            ParticleTypes.END_ROD, pos.getX() + 0.5, pos.getY() + 2.5, pos.getZ() + 0.5, 50, 1.4, 1.0, 1.4, 0.05);
      }
    }
    Component message =
        Component.translatable(joined ? "message.grimsoul.soul_forge.formed" : "message.grimsoul.soul_forge.broken");
    for (Player player : level.players()) {
      if (player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 1.5, pos.getZ() + 0.5) < MESSAGE_RANGE_SQR) {
        player.displayClientMessage(message, true);
      }
    }
  }

  private boolean outputAccepts(ItemStack result) {
    ItemStack out = items.getStackInSlot(SLOT_OUTPUT);
    // The output is accepted if the slot is empty, or if it holds the same item with the same
    // components and the sum fits. For example, 63 plus 1 fits in a stack of 64.
    return out.isEmpty()
        || (ItemStack.isSameItemSameComponents(out, result)
            && out.getCount() + result.getCount() <= out.getMaxStackSize());
  }

  private void finish(SoulForgeRecipe recipe) {
    // The result is built before extraction because both spawn-egg and soulbound results read the
    // work stack, which is empty afterwards.
    ItemStack result = recipe.result(items.getStackInSlot(SLOT_WORK));
    items.extractItem(SLOT_WORK, 1, false);
    items.extractItem(SLOT_STEEL, 1, false);
    if (items.getStackInSlot(SLOT_OUTPUT).isEmpty()) {
      items.setStackInSlot(SLOT_OUTPUT, result);
    } else {
      // grow changes the stack in place, which does not trigger onContentsChanged, so setChanged
      // below records the change.
      items.getStackInSlot(SLOT_OUTPUT).grow(result.getCount());
    }
    setChanged();
  }

  public boolean isFormed() {
    return formed;
  }

  public boolean isForging() {
    return status == STATUS_CRAFTING;
  }

  // IItemHandler face; slot access rules are enforced by the ItemStackHandler above.
  public IItemHandler getItems() {
    return items;
  }

  public ContainerData getDataAccess() {
    return dataAccess;
  }

  public IEnergyStorage getEnergyHandler() {
    return energy;
  }

  public void dropContents(Level level, BlockPos pos) {
    for (int i = 0; i < items.getSlots(); i++) {
      Containers.dropItemStack(
          level, pos.getX(), pos.getY(), pos.getZ(), items.getStackInSlot(i).copy());
    }
  }

  /**
   * maxProgress, status and missing are not saved. The next server tick recomputes them.
   */
  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.saveAdditional(tag, registries);
    tag.put("Items", items.serializeNBT(registries));
    tag.putInt("Energy", energy.getEnergyStored());
    tag.putInt("Progress", progress);
    tag.putBoolean("Formed", formed);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.loadAdditional(tag, registries);
    items.deserializeNBT(registries, tag.getCompound("Items"));
    // setStored clamps to the current capacity, so if the configured capacity is lowered, stored
    // energy is cut to fit.
    energy.setStored(tag.getInt("Energy"));
    progress = tag.getInt("Progress");
    formed = tag.getBoolean("Formed");
  }

  // The client copy only needs formed and forging, for the renderer.
  @Override
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    tag.putBoolean("Formed", formed);
    tag.putBoolean("Forging", isForging());
    return tag;
  }

  @Override
  public Packet<ClientGamePacketListener> getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.create(this);
  }

  @Override
  public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
    formed = tag.getBoolean("Formed");
    // Only crafting versus not crafting survives on the client, which is enough for isForging
    // there.
    status = tag.getBoolean("Forging") ? STATUS_CRAFTING : STATUS_IDLE;
  }

  @Override
  public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet, HolderLookup.Provider registries) {
    handleUpdateTag(packet.getTag(), registries);
  }

  @Override
  public Component getDisplayName() {
    return Component.translatable("block.grimsoul.soul_forge");
  }

  @Nullable
  @Override
  public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
    return new SoulForgeMenu(id, inventory, this);
  }

  /**
   * Capacity and max input come from the config. The max extract of 0 refuses external extraction,
   * while drain lowers the stored energy directly and stops at 0.
   */
  private class ForgeEnergy extends EnergyStorage {
    ForgeEnergy() {
      super(Config.FORGE_ENERGY_CAPACITY.get(), Config.FORGE_MAX_INPUT.get(), 0);
    }

    @Override
    public int receiveEnergy(int amount, boolean simulate) {
      int received = super.receiveEnergy(amount, simulate);
      // Stored energy is saved, so a real insert must mark the entity dirty.
      if (received > 0 && !simulate) {
        setChanged();
      }
      return received;
    }

    void setStored(int value) {
      this.energy = Math.max(0, Math.min(capacity, value));
    }

    void drain(int amount) {
      this.energy = Math.max(0, energy - amount);
    }
  }
}
