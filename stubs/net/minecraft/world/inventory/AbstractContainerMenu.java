// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  public final int containerId;
  private MenuType<?> menuType;
  private List<ContainerData> data = new ArrayList<>();
  // Stand-in: the client copy.
  public AbstractContainerMenu remote;
  protected AbstractContainerMenu(MenuType<?> type, int id) { menuType = type; containerId = id; }
  public MenuType<?> getType() { return menuType; }
  protected Slot addSlot(Slot s) { slots.add(s); return s; }
  protected void addDataSlots(ContainerData d) { data.add(d); }
  public boolean clickMenuButton(Player p, int id) { return false; }
  public abstract ItemStack quickMoveStack(Player p, int i);
  public abstract boolean stillValid(Player p);
  public void broadcastChanges() {
    if (remote == null) return;
    for (int i = 0; i < Math.min(slots.size(), remote.slots.size()); i++) {
      ItemStack s = slots.get(i).getItem();
      if (!ItemStack.matches(s, remote.slots.get(i).getItem())) remote.slots.get(i).set(s.copy());
    }
    for (int j = 0; j < data.size(); j++) for (int i = 0; i < data.get(j).getCount(); i++) remote.data.get(j).set(i, (short) data.get(j).get(i));
  }
  protected static boolean stillValid(ContainerLevelAccess a, Player p, Block b) {
    return a.evaluate((l, pos) -> l.getBlockState(pos).is(b) && p.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
  }
  protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int pass = 0; pass < 2; pass++) for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
      Slot slot = slots.get(reverse ? end - 1 - k : start + k);
      ItemStack here = slot.getItem();
      int n = pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(stack, here) ? Math.min(stack.getCount(), slot.getMaxStackSize(here) - here.getCount()) : 0;
      if (n > 0) { here.grow(n); stack.shrink(n); slot.setChanged(); moved = true; }
      else if (pass == 1 && here.isEmpty() && slot.mayPlace(stack)) { slot.set(stack.split(slot.getMaxStackSize(stack))); return true; }
    }
    return moved;
  }
}
