// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
public record ItemEnchantments(Map<ResourceLocation, Integer> levels) {
  public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
  public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(ItemEnchantments::new, ItemEnchantments::levels);
}
