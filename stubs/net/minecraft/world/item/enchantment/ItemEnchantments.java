// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record ItemEnchantments(Map<ResourceLocation, Integer> levels) {
  public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
  public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(ItemEnchantments::new, ItemEnchantments::levels);
  static ResourceLocation id(Holder<Enchantment> e) { return ((Holder.Reference<Enchantment>) e).key().location(); }
  public int getLevel(Holder<Enchantment> e) { return levels.getOrDefault(id(e), 0); }
  public ItemEnchantments with(Holder<Enchantment> e, int l) { var c = new HashMap<>(levels); c.put(id(e), l); return new ItemEnchantments(c); }
}
