package com.zaltevio.grimsoul.menu;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/** Simulation chamber menu: slot 0 the data core, 1-2 the cards, then inventory and hotbar. */
public class SimulationMenu extends AbstractContainerMenu {
    public static final int CHAMBER_SLOTS = 3;
    public static final int BUTTON_SAMPLE = 4;

    @Nullable private final SimulationChamberBlockEntity be;
    private final BlockPos pos;

    public SimulationMenu(int id, Inventory inventory, SimulationChamberBlockEntity be) {
        this(id, inventory, be.getBlockPos(), be);
    }

    // Client copy: the chamber at the sent position, or loose slots if it is not loaded.
    public SimulationMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
        this(id, inventory, buf.readBlockPos(), null);
    }

    private SimulationMenu(int id, Inventory inventory, BlockPos pos, @Nullable SimulationChamberBlockEntity given) {
        super(Registration.SIMULATION_MENU.get(), id);
        this.pos = pos;
        this.be = given != null ? given
                : inventory.player.level().getBlockEntity(pos) instanceof SimulationChamberBlockEntity c ? c : null;
        IItemHandler items = be != null ? be.getItems() : new ItemStackHandler(CHAMBER_SLOTS);
        addSlot(new SlotItemHandler(items, 0, 44, 35));
        addSlot(new SlotItemHandler(items, 1, 80, 26));
        addSlot(new SlotItemHandler(items, 2, 80, 44));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    public BlockPos getPos() {
        return pos;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id != BUTTON_SAMPLE) return false;
        if (be != null) be.resample();
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Chamber slots go to the inventory; inventory items go to the first chamber slot that takes them.
        boolean moved = index < CHAMBER_SLOTS
                ? moveItemStackTo(stack, CHAMBER_SLOTS, slots.size(), true)
                : moveItemStackTo(stack, 0, CHAMBER_SLOTS, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The client copy without a chamber never closes itself; the server decides.
        return be == null || (!be.isRemoved()
                && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0);
    }
}
