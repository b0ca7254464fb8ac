// Stand-in for Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
  private ItemStack item;
  /**
   * No random start motion, unlike Minecraft.
   */
  public ItemEntity(Level l, double x, double y, double z, ItemStack s) { super(EntityType.ITEM, l); moveTo(x, y, z); item = s; }
  public ItemStack getItem() { return item; }
}
