package com.zaltevio.grimsoul.machine;

import java.util.function.IntUnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * A one-slot charge staging inventory. Players drop an energy-storing item in; {@link #charge} pushes as
 * much power as the caller allows into it, and the partially-charged item stays in the slot, so charging
 * can span many ticks. {@link #getItem()} returns the slot contents, {@link #chargePermille()} reports its
 * charge, and {@link #drop} returns the stack to the world.
 */
public class ChargeSlotHandler extends ItemStackHandler {

    private final Runnable onChanged;

    public ChargeSlotHandler(Runnable onChanged) {
        // One slot only; getItem, charge and drop all address slot 0.
        super(1);
        this.onChanged = onChanged;
    }

    /** Whether {@code stack} is something this slot accepts: it must expose an energy storage that can receive energy. */
    public static boolean isChargeable(ItemStack stack) {
        IEnergyStorage energy = energyOf(stack);
        return energy != null && energy.canReceive();
    }

    @Nullable
    private static IEnergyStorage energyOf(ItemStack stack) {
        return stack.isEmpty() ? null : stack.getCapability(Capabilities.EnergyStorage.ITEM);
    }

    /** The item currently staged in this slot (possibly {@link ItemStack#EMPTY}). */
    public ItemStack getItem() {
        return getStackInSlot(0);
    }

    /**
     * The staged item's charge in parts-per-thousand (0..1000, where 1000 = full), or {@code -1} for an
     * empty slot or an item without a usable energy storage.
     */
    public int chargePermille() {
        IEnergyStorage energy = energyOf(getItem());
        if (energy == null || energy.getMaxEnergyStored() <= 0) {
            return -1;
        }
        // Multiplies as long before dividing so a large stored value cannot overflow int; 750 of
        // 1000 RF gives 750, 1 of 3000 gives 0.
        return (int) (energy.getEnergyStored() * 1000L / energy.getMaxEnergyStored());
    }

    /**
     * Pushes up to {@code maxRate} RF into the staged item, drawing only what the item accepted from the
     * caller's {@code available} budget by invoking {@code take} with the accepted amount — so the
     * caller spends nothing for power the item rejected (a full battery) or the {@code take} declined.
     * Returns the RF actually accepted. No-op (0) for an empty or non-chargeable slot.
     */
    public int charge(int maxRate, int available, IntUnaryOperator take) {
        IEnergyStorage energy = energyOf(getItem());
        if (energy == null || !energy.canReceive() || available <= 0 || maxRate <= 0) {
            return 0;
        }
        // Simulates first so the caller is asked only for what the item would accept, e.g. rate
        // 100 and budget 40 into a battery with 25 free asks for 25.
        int wanted = energy.receiveEnergy(Math.min(maxRate, available), true);
        if (wanted <= 0) {
            return 0;
        }
        // The caller may grant less than asked; only the granted amount is pushed, and a grant of
        // 0 or less ends the call without touching the item.
        int given = take.applyAsInt(wanted);
        if (given <= 0) {
            return 0;
        }
        int accepted = energy.receiveEnergy(given, false);
        // Runs after every real transfer because energy changes inside the stack do not go through
        // setStackInSlot, so onContentsChanged would not fire.
        onChanged.run();
        return accepted;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return isChargeable(stack);
    }

    @Override
    public int getSlotLimit(int slot) {
        // One item at a time, so a whole stack never shares one charge operation.
        return 1;
    }

    @Override
    protected void onContentsChanged(int slot) {
        onChanged.run();
    }

    public void save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put("Charge", serializeNBT(registries));
    }

    public void load(CompoundTag tag, HolderLookup.Provider registries) {
        // A tag without the key leaves the slot as it is, so older saves load with an empty slot.
        if (tag.contains("Charge")) {
            deserializeNBT(registries, tag.getCompound("Charge"));
        }
    }

    /** Takes the staged stack out and drops it in the world at {@code pos}, leaving the slot empty. */
    public void drop(Level level, BlockPos pos) {
        // Drops a copy before clearing the slot, so the dropped entity does not share the stack
        // that setStackInSlot replaces.
        Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), getItem().copy());
        setStackInSlot(0, ItemStack.EMPTY);
    }
}
