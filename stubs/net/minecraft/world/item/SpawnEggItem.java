// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.entity.*;
public class SpawnEggItem extends Item {
  static final Map<EntityType<?>, SpawnEggItem> BY_ID = new HashMap<>();
  EntityType<?> type;
  public SpawnEggItem(EntityType<? extends Mob> t, int a, int b, Properties p) { super(p); BY_ID.put(type = t, this); }
  public static SpawnEggItem byId(EntityType<?> t) { return BY_ID.get(t); }
  /**
   * Ignores the stack, which Minecraft checks for entity data.
   */
  public EntityType<?> getType(ItemStack s) { return type; }
}
