// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(map -> {
        Map<Holder<Enchantment>, Integer> levels = new LinkedHashMap<>();
        map.forEach((id, lvl) -> levels.put(RegistryAccess.EMPTY.<Enchantment>lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, id)), lvl));
        return new ItemEnchantments(levels);
    }, e -> {
        Map<ResourceLocation, Integer> map = new LinkedHashMap<>();
        e.levels.forEach((h, lvl) -> map.put(((Holder.Reference<Enchantment>) h).key().location(), lvl));
        return map;
    });

    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>(levels);
        copy.put(enchantment, level);
        return new ItemEnchantments(copy);
    }
}
