// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && handler.isItemValid(index, stack); }
    public ItemStack getItem() { return handler.getStackInSlot(index); }
    public int getMaxStackSize() { return handler.getSlotLimit(index); }
    public boolean mayPickup(Player player) { return !handler.extractItem(index, 1, true).isEmpty(); }
    public ItemStack remove(int amount) { return handler.extractItem(index, amount, false); }

    public void set(ItemStack stack) {
        ((IItemHandlerModifiable) handler).setStackInSlot(index, stack);
        setChanged();
    }
}
