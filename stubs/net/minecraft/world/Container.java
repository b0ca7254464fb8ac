// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.world.item.*;
public interface Container {
  ItemStack getItem(int i);
  void setItem(int i, ItemStack s);
  default int getMaxStackSize() { return 99; }
  void setChanged();
}
