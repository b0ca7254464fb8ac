// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public class SimpleContainer implements Container {
  NonNullList<ItemStack> items;
  public SimpleContainer(int n) { items = NonNullList.withSize(n, ItemStack.EMPTY); }
  public ItemStack getItem(int i) { return items.get(i); }
  public void setItem(int i, ItemStack s) { items.set(i, s); }
  /**
   * Notifies no listeners, unlike Minecraft's SimpleContainer.
   */
  public void setChanged() {}
}
