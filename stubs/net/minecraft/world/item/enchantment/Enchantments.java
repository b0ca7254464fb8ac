// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface Enchantments {
  ResourceKey<Enchantment> LOOTING = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"));
}
