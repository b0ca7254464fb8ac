// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record LootTable(List<Pool> pools) {
    public static final LootTable EMPTY = new LootTable(List.of());

    public List<ItemStack> getRandomItems(LootParams params) {
        RandomSource random = params.getLevel().getRandom();
        int looting = params.getParamOrNull(LootContextParams.ATTACKING_ENTITY) instanceof LivingEntity killer
                ? EnchantmentHelper.getItemEnchantmentLevel(params.getLevel().registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), killer.getMainHandItem())
                : 0;
        List<ItemStack> drops = new ArrayList<>();
        for (Pool pool : pools) {
            if (pool.playerKill() && !params.hasParam(LootContextParams.LAST_DAMAGE_PLAYER)) continue;
            if (random.nextFloat() >= pool.chance() + looting * pool.lootingChance()) continue;
            Entry entry = pool.entries().get(random.nextInt(pool.entries().size()));
            int count = random.nextIntBetweenInclusive(entry.min(), entry.max()) + (entry.looting() ? Math.round(looting * random.nextFloat()) : 0);
            if (count > 0) drops.add(new ItemStack(entry.item(), count));
        }
        return drops;
    }

    public record Pool(float chance, float lootingChance, boolean playerKill, List<Entry> entries) {}

    public record Entry(ItemLike item, int min, int max, boolean looting) {}
}
