// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = block(Blocks.AIR);
    public static final Item STONE = block(Blocks.STONE);
    public static final Item OBSIDIAN = block(Blocks.OBSIDIAN);
    public static final Item SOUL_SAND = block(Blocks.SOUL_SAND);
    public static final Item COAL_BLOCK = block(Blocks.COAL_BLOCK);
    public static final Item IRON_BLOCK = block(Blocks.IRON_BLOCK);
    public static final Item COAL = item("coal");
    public static final Item CHARCOAL = item("charcoal");
    public static final Item BLAZE_ROD = item("blaze_rod");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item GOLD_INGOT = item("gold_ingot");
    public static final Item DIAMOND = item("diamond");
    public static final Item REDSTONE = item("redstone");
    public static final Item ENDER_PEARL = item("ender_pearl", 16);
    public static final Item NETHER_STAR = item("nether_star");
    public static final Item BOOK = item("book");
    public static final Item ROTTEN_FLESH = item("rotten_flesh");
    public static final Item BONE = item("bone");
    public static final Item ARROW = item("arrow");
    public static final Item GUNPOWDER = item("gunpowder");
    public static final Item BEEF = item("beef");
    public static final Item LEATHER = item("leather");
    public static final Item CARROT = item("carrot");
    public static final Item POTATO = item("potato");
    public static final Item CHAIN = item("chain");
    public static final Item SKELETON_SKULL = item("skeleton_skull");
    public static final Item TOTEM_OF_UNDYING = item("totem_of_undying", 1);
    public static final Item IRON_SWORD = item("iron_sword", 1);
    public static final Item DIAMOND_SWORD = item("diamond_sword", 1);
    public static final Item IRON_CHESTPLATE = item("iron_chestplate", 1);
    public static final Item DIAMOND_CHESTPLATE = item("diamond_chestplate", 1);
    public static final Item DIAMOND_HELMET = item("diamond_helmet", 1);
    public static final Item ZOMBIE_SPAWN_EGG = egg("zombie_spawn_egg", EntityType.ZOMBIE);
    public static final Item SKELETON_SPAWN_EGG = egg("skeleton_spawn_egg", EntityType.SKELETON);
    public static final Item CREEPER_SPAWN_EGG = egg("creeper_spawn_egg", EntityType.CREEPER);
    public static final Item COW_SPAWN_EGG = egg("cow_spawn_egg", EntityType.COW);

    private Items() {}

    private static Item item(String id) { return item(id, 64); }

    private static Item item(String id, int stack) { return register(id, Item::new, new Item.Properties().stacksTo(stack)); }

    private static Item egg(String id, EntityType<? extends net.minecraft.world.entity.Mob> type) {
        return register(id, p -> new SpawnEggItem(type, 0, 0, p), new Item.Properties());
    }

    private static Item block(Block block) {
        return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String id, Function<Item.Properties, Item> factory, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(properties));
    }
}
