// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTable.Entry;
import net.minecraft.world.level.storage.loot.LootTable.Pool;

public class ReloadableServerRegistries {
    public static class Holder {
        private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

        public Holder() {
            put(EntityType.ZOMBIE, always(Items.ROTTEN_FLESH, 0, 2), new Pool(0.025F, 0.01F, true,
                    List.of(new Entry(Items.IRON_INGOT, 1, 1, false), new Entry(Items.CARROT, 1, 1, false), new Entry(Items.POTATO, 1, 1, false))));
            put(EntityType.SKELETON, always(Items.ARROW, 0, 2), always(Items.BONE, 0, 2));
            put(EntityType.CREEPER, always(Items.GUNPOWDER, 0, 2));
            put(EntityType.COW, always(Items.LEATHER, 0, 2), always(Items.BEEF, 1, 3));
            put(EntityType.WITHER, new Pool(1, 0, false, List.of(new Entry(Items.NETHER_STAR, 1, 1, false))));
        }

        private static Pool always(ItemLike item, int min, int max) { return new Pool(1, 0, false, List.of(new Entry(item, min, max, true))); }

        private void put(EntityType<?> type, Pool... pools) { lootTables.put(type.getDefaultLootTable(), new LootTable(List.of(pools))); }

        public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key, LootTable.EMPTY); }
    }
}
