// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
  int getSlots();
  ItemStack getStackInSlot(int i);
  ItemStack insertItem(int i, ItemStack s, boolean simulate);
  ItemStack extractItem(int i, int n, boolean simulate);
  int getSlotLimit(int i);
  boolean isItemValid(int i, ItemStack s);
}
