// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
  protected NonNullList<ItemStack> stacks;
  public ItemStackHandler(int n) { stacks = NonNullList.withSize(n, ItemStack.EMPTY); }
  public int getSlots() { return stacks.size(); }
  public ItemStack getStackInSlot(int i) { return stacks.get(i); }
  public int getSlotLimit(int i) { return 64; }
  public boolean isItemValid(int i, ItemStack s) { return true; }
  protected void onContentsChanged(int i) {}
  public void setStackInSlot(int i, ItemStack s) { stacks.set(i, s); onContentsChanged(i); }

  public ItemStack insertItem(int i, ItemStack s, boolean sim) {
    ItemStack ex = stacks.get(i);
    int n = s.isEmpty() || !isItemValid(i, s) || !ex.isEmpty() && !ItemStack.isSameItemSameComponents(s, ex) ? 0
        : Math.min(s.getCount(), Math.min(getSlotLimit(i), s.getMaxStackSize()) - ex.getCount());
    if (n <= 0) return s;
    if (!sim) setStackInSlot(i, s.copyWithCount(ex.getCount() + n));
    return s.copyWithCount(s.getCount() - n);
  }

  public ItemStack extractItem(int i, int n, boolean sim) {
    ItemStack ex = stacks.get(i);
    n = Math.min(n, Math.min(ex.getCount(), ex.getMaxStackSize()));
    if (n > 0 && !sim) setStackInSlot(i, ex.copyWithCount(ex.getCount() - n));
    return ex.copyWithCount(n);
  }

  public CompoundTag serializeNBT(HolderLookup.Provider p) {
    ListTag l = new ListTag();
    CompoundTag t = new CompoundTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (stacks.get(i).isEmpty()) continue;
      CompoundTag s = (CompoundTag) stacks.get(i).save(p);
      s.putInt("Slot", i);
      l.add(s);
    }
    t.put("Items", l);
    t.putInt("Size", stacks.size());
    return t;
  }

  public void deserializeNBT(HolderLookup.Provider p, CompoundTag t) {
    stacks = NonNullList.withSize(t.contains("Size", 3) ? t.getInt("Size") : stacks.size(), ItemStack.EMPTY);
    ListTag l = t.getList("Items", 10);
    for (int i = 0; i < l.size(); i++) {
      CompoundTag s = l.getCompound(i);
      int k = s.getInt("Slot");
      if (k >= 0 && k < stacks.size()) stacks.set(k, ItemStack.parseOptional(p, s));
    }
  }
}
