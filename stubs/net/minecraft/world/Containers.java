// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Containers {
  /**
   * Spawns one whole-stack entity with no random split or motion, unlike Minecraft.
   */
  public static void dropItemStack(Level l, double x, double y, double z, ItemStack s) { if (!s.isEmpty()) l.addFreshEntity(new ItemEntity(l, x + .5, y + .5, z + .5, s)); }
}
