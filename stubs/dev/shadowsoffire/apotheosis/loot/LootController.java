// Stand-in for Apotheosis: only the members grimsoul uses.
package dev.shadowsoffire.apotheosis.loot;

import dev.shadowsoffire.apotheosis.tiers.GenContext;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class LootController {
    public static ItemStack createRandomLootItem(GenContext ctx, LootRarity rarity) {
        RandomSource rand = ctx.rand();
        LootRarity[] rarities = LootRarity.values();
        if (rarity == null) rarity = rarities[rand.nextInt(rarities.length)];
        Item[] gear = {Items.IRON_SWORD, Items.DIAMOND_SWORD, Items.IRON_CHESTPLATE, Items.DIAMOND_HELMET};
        ItemStack stack = new ItemStack(gear[rand.nextInt(gear.length)]);
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(rarity.label + " ").append(stack.getHoverName()));
        return stack;
    }
}
