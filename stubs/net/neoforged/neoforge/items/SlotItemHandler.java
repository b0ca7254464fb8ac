// Stand-in for NeoForge.
package net.neoforged.neoforge.items;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class SlotItemHandler extends Slot {
  IItemHandler h;
  int i;
  public SlotItemHandler(IItemHandler h, int i, int x, int y) { super(new SimpleContainer(0), i, x, y); this.h = h; this.i = i; }
  public boolean mayPlace(ItemStack s) { return !s.isEmpty() && h.isItemValid(i, s); }
  public ItemStack getItem() { return h.getStackInSlot(i); }
  public int getMaxStackSize() { return h.getSlotLimit(i); }
  /**
   * Only works for an ItemStackHandler; NeoForge accepts any modifiable handler.
   */
  public void set(ItemStack s) { ((ItemStackHandler) h).setStackInSlot(i, s); }
}
