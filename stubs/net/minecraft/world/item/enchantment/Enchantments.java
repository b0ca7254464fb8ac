// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface Enchantments {
  ResourceKey<Enchantment> LOOTING = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"));
}
