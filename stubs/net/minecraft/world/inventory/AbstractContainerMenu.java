// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  public final int containerId;
  private MenuType<?> type;
  private List<ContainerData> data = new ArrayList<>();
  public AbstractContainerMenu remote;
  protected AbstractContainerMenu(MenuType<?> t, int id) { type = t; containerId = id; }
  public MenuType<?> getType() { return type; }
  protected Slot addSlot(Slot s) { slots.add(s); return s; }
  protected void addDataSlots(ContainerData d) { data.add(d); }
  public boolean clickMenuButton(Player p, int id) { return false; }
  public abstract ItemStack quickMoveStack(Player p, int i);
  public abstract boolean stillValid(Player p);
  /**
   * Changed slots and every data value are copied straight into the remote menu instead of being
   * sent as packets, with data sent even when unchanged and cast to short.
   */
  public void broadcastChanges() {
    if (remote == null) return;
    for (int i = 0; i < Math.min(slots.size(), remote.slots.size()); i++) {
      var s = slots.get(i).getItem();
      if (!ItemStack.matches(s, remote.slots.get(i).getItem())) remote.slots.get(i).set(s.copy());
    }
    for (int j = 0; j < data.size(); j++) for (int i = 0; i < data.get(j).getCount(); i++) remote.data.get(j).set(i, (short) data.get(j).get(i));
  }
  protected static boolean stillValid(ContainerLevelAccess a, Player p, Block b) {
    return a.evaluate((l, q) -> l.getBlockState(q).is(b) && p.position().distanceToSqr(Vec3.atCenterOf(q)) <= 64, true);
  }
  protected boolean moveItemStackTo(ItemStack st, int a, int b, boolean rev) {
    boolean moved = false;
    for (int pass = 0; pass < 2; pass++) for (int k = 0; k < b - a && !st.isEmpty(); k++) {
      Slot sl = slots.get(rev ? b - 1 - k : a + k);
      var h = sl.getItem();
      int n = pass == 0 && !h.isEmpty() && ItemStack.isSameItemSameComponents(st, h) ? Math.min(st.getCount(), sl.getMaxStackSize(h) - h.getCount()) : 0;
      if (n > 0) { h.grow(n); st.shrink(n); sl.setChanged(); moved = true; }
      else if (pass == 1 && h.isEmpty() && sl.mayPlace(st)) { sl.set(st.split(sl.getMaxStackSize(st))); return true; }
    }
    return moved;
  }
}
