package com.zaltevio.grimsoul.menu;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/** The soul forge's menu: slots 0-2 are the forge's, then the player inventory and hotbar. */
public class SoulForgeMenu extends AbstractContainerMenu {
  private static final int FORGE_SLOTS = 3;

  private final ContainerData data;
  private final ContainerLevelAccess access;

  public SoulForgeMenu(int id, Inventory inventory, SoulForgeBlockEntity be) {
    this(id, inventory, be.getItems(), be.getDataAccess(),
        ContainerLevelAccess.create(be.getLevel(), be.getBlockPos()));
  }

  // Client copy: empty slots and data that the server's broadcasts fill in.
  public SoulForgeMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
    this(id, inventory, new ItemStackHandler(FORGE_SLOTS), new SimpleContainerData(SoulForgeBlockEntity.DATA_COUNT),
        ContainerLevelAccess.create(inventory.player.level(), buf.readBlockPos()));
  }

  private SoulForgeMenu(int id, Inventory inventory, IItemHandler items, ContainerData data, ContainerLevelAccess access) {
    super(Registration.SOUL_FORGE_MENU.get(), id);
    this.data = data;
    this.access = access;
    // The same positions SoulForgeScreen draws the forge slots' frames at.
    addSlot(new SlotItemHandler(items, SoulForgeBlockEntity.SLOT_WORK, 52, 42));
    addSlot(new SlotItemHandler(items, SoulForgeBlockEntity.SLOT_STEEL, 52, 62));
    addSlot(new SlotItemHandler(items, SoulForgeBlockEntity.SLOT_OUTPUT, 128, 52));
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        addSlot(new Slot(inventory, col + row * 9 + 9, 20 + col * 18, 96 + row * 18));
      }
    }
    for (int col = 0; col < 9; col++) {
      addSlot(new Slot(inventory, col, 20 + col * 18, 154));
    }
    addDataSlots(data);
  }

  public int getData(int index) {
    return data.get(index);
  }

  /** Joins two synced 16-bit halves, low first, into one int. */
  public int getSplit(int index) {
    return (data.get(index) & 0xFFFF) | (data.get(index + 1) & 0xFFFF) << 16;
  }

  // Shift-click: forge slots go to the player; from the player, Soul Steel goes to the steel slot
  // and any other item to the work slot.
  @Override
  public ItemStack quickMoveStack(Player player, int index) {
    Slot slot = slots.get(index);
    if (!slot.hasItem()) {
      return ItemStack.EMPTY;
    }
    ItemStack stack = slot.getItem();
    ItemStack original = stack.copy();
    int to = stack.getItem() == Registration.SOUL_STEEL.get() ? SoulForgeBlockEntity.SLOT_STEEL : SoulForgeBlockEntity.SLOT_WORK;
    boolean moved = index < FORGE_SLOTS
        ? moveItemStackTo(stack, FORGE_SLOTS, slots.size(), true)
        : moveItemStackTo(stack, to, to + 1, false);
    if (!moved) {
      return ItemStack.EMPTY;
    }
    slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
    return original;
  }

  @Override
  public boolean stillValid(Player player) {
    return stillValid(access, player, Registration.SOUL_FORGE.get());
  }
}
