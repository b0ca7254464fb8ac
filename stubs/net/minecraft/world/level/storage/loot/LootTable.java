// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public record LootTable(List<Pool> pools) {
  public static final LootTable EMPTY = new LootTable(List.of());
  public List<ItemStack> getRandomItems(LootParams p) {
    var r = p.getLevel().getRandom();
    var m = p.params();
    // Looting here is read straight from the attacker's main-hand enchantments; in Minecraft it
    // comes from loot functions and conditions in the table's data.
    int lt = m.get(LootContextParams.ATTACKING_ENTITY) instanceof LivingEntity k ? k.getMainHandItem().getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels().getOrDefault(Enchantments.LOOTING.location(), 0) : 0;
    var out = new ArrayList<ItemStack>();
    for (var o : pools) {
      if (o.playerKill && !m.containsKey(LootContextParams.LAST_DAMAGE_PLAYER) || r.nextFloat() >= o.chance + lt * o.lootingChance) continue;
      var e = o.entries.get(r.nextInt(o.entries.size()));
      int n = r.nextIntBetweenInclusive(e.min, e.max) + (e.looting ? Math.round(lt * r.nextFloat()) : 0);
      if (n > 0) out.add(new ItemStack(e.item, n));
    }
    return out;
  }
  public record Pool(float chance, float lootingChance, boolean playerKill, List<Entry> entries) {}
  public record Entry(ItemLike item, int min, int max, boolean looting) {}
}
