// Stand-in for NeoForge.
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
  public ItemStack insertItem(int i, ItemStack s, boolean b) {
    var e = stacks.get(i);
    int n = !isItemValid(i, s) || !e.isEmpty() && !ItemStack.isSameItemSameComponents(s, e) ? 0 : Math.min(s.getCount(), Math.min(getSlotLimit(i), s.getMaxStackSize()) - e.getCount());
    if (n <= 0) return s;
    if (!b) setStackInSlot(i, s.copyWithCount(e.getCount() + n));
    return s.copyWithCount(s.getCount() - n);
  }
  public ItemStack extractItem(int i, int n, boolean b) {
    var e = stacks.get(i);
    n = Math.min(n, Math.min(e.getCount(), e.getMaxStackSize()));
    if (n > 0 && !b) setStackInSlot(i, e.copyWithCount(e.getCount() - n));
    return e.copyWithCount(n);
  }
  public CompoundTag serializeNBT(HolderLookup.Provider p) {
    var l = new ListTag();
    var t = new CompoundTag();
    // Every slot is written in order, empty ones as blank tags; NeoForge saves only filled slots,
    // each with a Slot number, plus a Size.
    for (var s : stacks) l.add(s.isEmpty() ? new CompoundTag() : s.save(p));
    t.put("Items", l);
    return t;
  }
  public void deserializeNBT(HolderLookup.Provider p, CompoundTag t) {
    var l = t.getList("Items", 10);
    for (int i = 0; i < stacks.size(); i++) stacks.set(i, ItemStack.parseOptional(p, l.getCompound(i)));
  }
}
