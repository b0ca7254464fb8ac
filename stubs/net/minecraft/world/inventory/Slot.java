// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Slot {
  private int i;
  public final Container container;
  public final int x, y;
  public Slot(Container c, int i, int x, int y) { container = c; this.i = i; this.x = x; this.y = y; }
  public ItemStack getItem() { return container.getItem(i); }
  public boolean hasItem() { return !getItem().isEmpty(); }
  public void setChanged() { container.setChanged(); }
  public boolean mayPlace(ItemStack s) { return true; }
  public int getMaxStackSize() { return container.getMaxStackSize(); }
  public int getMaxStackSize(ItemStack s) { return Math.min(getMaxStackSize(), s.getMaxStackSize()); }
  public void set(ItemStack s) { container.setItem(i, s); setChanged(); }
}
