/*
 * Menu for the simulation chamber: its three slots come first, then the player inventory. Button 4
 * makes the block entity resample its dossier. The client constructor finds the block entity from
 * the position in the open packet.
 */
package com.zaltevio.grimsoul.menu;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SimulationMenu extends AbstractContainerMenu {
  private final SimulationChamberBlockEntity be;

  public SimulationMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
    // Looks up the block entity in the client's level at the position read from the buffer.
    this(id, inv, (SimulationChamberBlockEntity) inv.player.level().getBlockEntity(buf.readBlockPos()));
  }

  public SimulationMenu(int id, Inventory inv, SimulationChamberBlockEntity be) {
    super(Registration.SIMULATION_MENU.get(), id);
    this.be = be;
    // Menu slot 0 is the core at 44,35; slots 1 and 2 are the cards at 80,26 and 80,44.
    for (int i = 0; i < 3; i++) addSlot(new SlotItemHandler(be.getItems(), i, i == 0 ? 44 : 80, i == 0 ? 35 : 8 + i * 18));
    for (int i = 0; i < 36; i++) {
      // Menu slots 3 to 29 are inventory 9 to 35 in three rows. Slots 30 to 38 map through (i + 9)
      // % 36 to hotbar 0 to 8 on the bottom row.
      addSlot(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }
  }

  public BlockPos getPos() { return be.getBlockPos(); }

  @Override
  public boolean clickMenuButton(Player player, int id) {
    if (id == 4) be.resample();
    // Returns true only for 4, so any other id is refused.
    return id == 4;
  }

  @Override
  public ItemStack quickMoveStack(Player player, int index) {
    Slot slot = slots.get(index);
    ItemStack stack = slot.getItem(), copy = stack.copy();
    // Chamber slots empty into the player range 3 to 38, filling from the end. Player items go to
    // slots 0 to 2, where isItemValid decides what fits. Returning EMPTY ends the shift-click
    // loop.
    if (!(index < 3 ? moveItemStackTo(stack, 3, 39, true) : moveItemStackTo(stack, 0, 3, false))) return ItemStack.EMPTY;
    slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
    return copy;
  }

  @Override
  public boolean stillValid(Player player) {
    return stillValid(ContainerLevelAccess.create(player.level(), getPos()), player, Registration.SIMULATION_CHAMBER.get());
  }
}
