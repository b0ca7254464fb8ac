// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.LootTable.*;
public class ReloadableServerRegistries {
  public static class Holder {
    private Map<ResourceKey<LootTable>, LootTable> map = new HashMap<>();
    public Holder() {
      put(EntityType.ZOMBIE, drop(Items.ROTTEN_FLESH, 0, 2), new Pool(0.025F, 0.01F, true, List.of(new Entry(Items.IRON_INGOT, 1, 1, false), new Entry(Items.CARROT, 1, 1, false))));
      put(EntityType.SKELETON, drop(Items.ARROW, 0, 2), drop(Items.BONE, 0, 2));
      put(EntityType.CREEPER, drop(Items.GUNPOWDER, 0, 2));
      put(EntityType.COW, drop(Items.LEATHER, 0, 2), drop(Items.BEEF, 1, 3));
      put(EntityType.WITHER, new Pool(1, 0, false, List.of(new Entry(Items.NETHER_STAR, 1, 1, false))));
    }
    private static Pool drop(ItemLike i, int min, int max) { return new Pool(1, 0, false, List.of(new Entry(i, min, max, true))); }
    private void put(EntityType<?> t, Pool... p) { map.put(t.getDefaultLootTable(), new LootTable(List.of(p))); }
    public LootTable getLootTable(ResourceKey<LootTable> k) { return map.getOrDefault(k, LootTable.EMPTY); }
  }
}
