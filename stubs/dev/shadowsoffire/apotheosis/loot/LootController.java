// Stand-in for Apotheosis.
package dev.shadowsoffire.apotheosis.loot;
import dev.shadowsoffire.apotheosis.tiers.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public class LootController {
  public static ItemStack createRandomLootItem(GenContext c, LootRarity r) {
    if (r == null) r = LootRarity.values()[c.rand().nextInt(5)];
    // Always a named diamond sword; Apotheosis rolls a random affixed item.
    ItemStack s = new ItemStack(Items.DIAMOND_SWORD);
    s.set(DataComponents.CUSTOM_NAME, Component.literal(r + " ").append(s.getHoverName()));
    return s;
  }
}
