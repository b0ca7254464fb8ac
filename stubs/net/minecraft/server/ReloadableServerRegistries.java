// Stand-in for Minecraft.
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
      // Only the zombie and skeleton tables exist, built in code rather than loaded from data
      // packs.
      put(EntityType.ZOMBIE, drop(Items.ROTTEN_FLESH));
      put(EntityType.SKELETON, drop(Items.ARROW), drop(Items.BONE));
    }
    private static Pool drop(ItemLike i) { return new Pool(1, 0, false, List.of(new Entry(i, 0, 2, true))); }
    private void put(EntityType<?> t, Pool... p) { map.put(t.getDefaultLootTable(), new LootTable(List.of(p))); }
    public LootTable getLootTable(ResourceKey<LootTable> k) { return map.getOrDefault(k, LootTable.EMPTY); }
  }
}
