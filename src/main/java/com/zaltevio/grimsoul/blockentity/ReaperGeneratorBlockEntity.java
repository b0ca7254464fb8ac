package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.block.MachineBlock;
import com.zaltevio.grimsoul.generator.GeneratorFuel;
import com.zaltevio.grimsoul.machine.ChargeSlotHandler;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/** Burns generator fuels into energy, pushes it to its neighbours and charges one item. */
public class ReaperGeneratorBlockEntity extends BlockEntity {
  public static final int CAPACITY = 100_000;
  public static final int PUSH_RATE = 1_000;
  public static final int CHARGE_RATE = 1_000;

  private final GeneratorEnergy energy = new GeneratorEnergy();
  private final ChargeSlotHandler charge = new ChargeSlotHandler(this::setChanged);
  private final ItemStackHandler fuel =
      new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
          setChanged();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
          return fuelOf(stack) != null;
        }
      };

  private int burnTime;
  // fePerTick of the item being burned; it is already used up, so it is kept here.
  private int burnRate;

  public ReaperGeneratorBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.REAPER_GENERATOR_ENTITY.get(), pos, state);
  }

  @Nullable
  public static GeneratorFuel fuelOf(ItemStack stack) {
    return stack.isEmpty() ? null : stack.getItemHolder().getData(GeneratorFuel.DATA_MAP);
  }

  public static void serverTick(
      Level level, BlockPos pos, BlockState state, ReaperGeneratorBlockEntity be) {
    GeneratorEnergy energy = be.energy;
    if (be.burnTime > 0) {
      energy.generate(be.burnRate);
      be.burnTime--;
      be.setChanged();
    } else if (energy.getEnergyStored() < energy.getMaxEnergyStored()) {
      GeneratorFuel next = fuelOf(be.fuel.getStackInSlot(0));
      if (next != null) {
        be.fuel.extractItem(0, 1, false);
        be.burnTime = next.burnTime();
        be.burnRate = next.fePerTick();
      }
    }

    for (Direction dir : Direction.values()) {
      if (energy.getEnergyStored() <= 0) {
        break;
      }
      IEnergyStorage target =
          level.getCapability(Capabilities.EnergyStorage.BLOCK, pos.relative(dir), dir.getOpposite());
      if (target != null && target.canReceive()) {
        int accepted =
            target.receiveEnergy(Math.min(energy.getEnergyStored(), PUSH_RATE), false);
        if (accepted > 0) {
          energy.drain(accepted);
          be.setChanged();
        }
      }
    }

    be.charge.charge(CHARGE_RATE, energy.getEnergyStored(),
        amount -> energy.extractEnergy(amount, false));
    MachineBlock.setActive(level, pos, state, be.burnTime > 0);
  }

  public IEnergyStorage getEnergyHandler() {
    return energy;
  }

  public IItemHandler getFuel() {
    return fuel;
  }

  public ChargeSlotHandler getCharge() {
    return charge;
  }

  public void dropContents(Level level, BlockPos pos) {
    Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), fuel.getStackInSlot(0).copy());
    Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), charge.getItem().copy());
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.saveAdditional(tag, registries);
    tag.putInt("Energy", energy.getEnergyStored());
    tag.putInt("BurnTime", burnTime);
    tag.putInt("BurnRate", burnRate);
    tag.put("Fuel", fuel.serializeNBT(registries));
    charge.save(tag, registries);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.loadAdditional(tag, registries);
    energy.setStored(tag.getInt("Energy"));
    burnTime = tag.getInt("BurnTime");
    burnRate = tag.getInt("BurnRate");
    fuel.deserializeNBT(registries, tag.getCompound("Fuel"));
    charge.load(tag, registries);
  }

  private static class GeneratorEnergy extends EnergyStorage {
    GeneratorEnergy() {
      // Receive limit 0: the generator only makes energy, neighbours may pull it.
      super(CAPACITY, 0, PUSH_RATE);
    }

    void generate(int amount) {
      this.energy = (int) Math.min(capacity, (long) energy + amount);
    }

    void setStored(int value) {
      this.energy = Math.max(0, Math.min(capacity, value));
    }

    void drain(int amount) {
      this.energy = Math.max(0, energy - amount);
    }
  }
}
