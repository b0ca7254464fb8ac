// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
public class Items {
  /**
   * The swords here are plain items limited to one per stack, without Minecraft's durability and
   * attack attributes.
   */
  public static final Item AIR = b(Blocks.AIR), STONE = b(Blocks.STONE), OBSIDIAN = b(Blocks.OBSIDIAN), SOUL_SAND = b(Blocks.SOUL_SAND), COAL_BLOCK = b(Blocks.COAL_BLOCK),
      COAL = i("coal"), CHARCOAL = i("charcoal"), BLAZE_ROD = i("blaze_rod"), IRON_INGOT = i("iron_ingot"), DIAMOND = i("diamond"), REDSTONE = i("redstone"),
      ROTTEN_FLESH = i("rotten_flesh"), BONE = i("bone"), ARROW = i("arrow"), CHAIN = i("chain"), SKELETON_SKULL = i("skeleton_skull"), TOTEM_OF_UNDYING = i("totem_of_undying", 1),
      IRON_SWORD = i("iron_sword", 1), DIAMOND_SWORD = i("diamond_sword", 1), ZOMBIE_SPAWN_EGG = e("zombie", EntityType.ZOMBIE), CREEPER_SPAWN_EGG = e("creeper", EntityType.CREEPER),
      COW_SPAWN_EGG = e("cow", EntityType.COW);
  static Item i(String id) { return i(id, 64); }
  static Item i(String id, int n) { return r(id, new Item(new Item.Properties().stacksTo(n))); }
  static Item e(String id, EntityType<? extends Mob> t) { return r(id + "_spawn_egg", new SpawnEggItem(t, 0, 0, new Item.Properties())); }
  static Item b(Block b) { return r(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties())); }
  static Item r(String id, Item i) { return Registry.register(BuiltInRegistries.ITEM, id, i); }
}
