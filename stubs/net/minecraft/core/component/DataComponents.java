// Stand-in for Minecraft.
package net.minecraft.core.component;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.enchantment.*;
public class DataComponents {
  public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
  /**
   * Stores names as plain strings, dropping style, unlike Minecraft's text codec.
   */
  public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", Codec.STRING.xmap(Component::literal, Component::getString));
  public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ItemEnchantments.CODEC);
  static <T> DataComponentType<T> register(String id, Codec<T> c) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, id, new DataComponentType<>(c)); }
}
