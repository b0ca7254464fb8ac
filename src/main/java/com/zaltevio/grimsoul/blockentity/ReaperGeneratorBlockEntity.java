/*
 * Burns fuel items into FE and pushes it outward. Each server tick either continues the current
 * burn, adding burnRate to the buffer, or, when idle and not full, uses one fuel item whose
 * generator_fuel entry sets the burn length and rate. Up to RATE then goes to each neighbouring
 * energy handler and to the charge slot. The tick marks the entity dirty when anything changed and
 * reports the burning state to MachineBlock.setActive.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.block.MachineBlock;
import com.zaltevio.grimsoul.generator.GeneratorFuel;
import com.zaltevio.grimsoul.machine.ChargeSlotHandler;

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
import net.neoforged.neoforge.items.ItemStackHandler;

public class ReaperGeneratorBlockEntity extends BlockEntity {
  /**
   * Limit on FE sent to each neighbour and to the charge slot per tick, and the buffer's extract
   * limit.
   */
  private static final int RATE = 1_000;
  private final Energy energy = new Energy();
  private final ChargeSlotHandler charge = new ChargeSlotHandler(this::setChanged);
  private final ItemStackHandler fuel = new ItemStackHandler(1) {
    @Override protected void onContentsChanged(int slot) { setChanged(); }
  };
  private int burnTime, burnRate;

  public ReaperGeneratorBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.REAPER_GENERATOR_ENTITY.get(), pos, state);
  }

  /**
   * Null for an empty stack or an item with no fuel entry; insert and the tick use this to tell
   * fuel from other items.
   */
  public static GeneratorFuel fuelOf(ItemStack stack) {
    return stack.isEmpty() ? null : stack.getItemHolder().getData(GeneratorFuel.DATA_MAP);
  }

  public static void serverTick(Level level, BlockPos pos, BlockState state, ReaperGeneratorBlockEntity be) {
    var energy = be.energy;
    int before = energy.getEnergyStored();
    // A fuel item taken in the else branch adds nothing that tick; output starts on the next one.
    // Stored energy is clamped at capacity, so 99,950 plus 60 FE/t leaves 100,000.
    if (be.burnTime > 0) {
      be.burnTime--;
      energy.set((long) before + be.burnRate);
    } else if (energy.getEnergyStored() < energy.getMaxEnergyStored()) {
      var f = fuelOf(be.fuel.getStackInSlot(0));
      if (f != null) {
        be.fuel.extractItem(0, 1, false);
        be.burnTime = f.burnTime();
        be.burnRate = f.fePerTick();
      }
    }
    for (Direction dir : Direction.values()) {
      var target = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos.relative(dir), dir.getOpposite());
      // Simulate first to learn how much could leave, let the neighbour take what it accepts, then
      // extract exactly that amount.
      if (target != null) energy.extractEnergy(target.receiveEnergy(energy.extractEnergy(RATE, true), false), false);
    }
    // ChargeSlotHandler.charge gets the limit, the stored amount and a callback that draws
    // whatever it uses from the buffer.
    be.charge.charge(RATE, energy.getEnergyStored(), amount -> energy.extractEnergy(amount, false));
    // burnTime is saved, so a burning generator counts as changed on every tick.
    if (be.burnTime > 0 || energy.getEnergyStored() != before) be.setChanged();
    MachineBlock.setActive(level, pos, state, be.burnTime > 0);
  }

  public IEnergyStorage getEnergyHandler() { return energy; }
  public ChargeSlotHandler getCharge() { return charge; }

  /**
   * Items with a fuel entry go to the fuel slot, anything else to the charge slot. The returned
   * stack is the part that did not fit.
   */
  public ItemStack insert(ItemStack stack) { return (fuelOf(stack) != null ? fuel : charge).insertItem(0, stack, false); }

  public void dropContents(Level level, BlockPos pos) {
    Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), fuel.getStackInSlot(0));
    charge.drop(level, pos);
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.saveAdditional(tag, reg);
    tag.putInt("Energy", energy.getEnergyStored());
    tag.putInt("BurnTime", burnTime);
    tag.putInt("BurnRate", burnRate);
    tag.put("Fuel", fuel.serializeNBT(reg));
    charge.save(tag, reg);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.loadAdditional(tag, reg);
    energy.set(tag.getInt("Energy"));
    burnTime = tag.getInt("BurnTime");
    burnRate = tag.getInt("BurnRate");
    fuel.deserializeNBT(reg, tag.getCompound("Fuel"));
    charge.load(tag, reg);
  }

  private static class Energy extends EnergyStorage {
    /**
     * Capacity 100,000 FE. The receive limit of 0 keeps neighbours from pushing energy in; the
     * extract limit is RATE.
     */
    Energy() { super(100_000, 0, RATE); }

    /**
     * Writes the buffer directly, past the receive limit. The long argument lets before + burnRate
     * exceed int range before it is clamped to capacity.
     */
    void set(long v) { energy = (int) Math.min(capacity, v); }
  }
}
