// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
  public static final Registry<Registry<?>> REGISTRY = new Registry<>(Registries.key("root"), null);
  public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add("data_component_type", null);
  public static final Registry<Block> BLOCK = add("block", "air");
  public static final Registry<Item> ITEM = add("item", "air");
  public static final Registry<EntityType<?>> ENTITY_TYPE = add("entity_type", null);
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add("block_entity_type", null);
  public static final Registry<MenuType<?>> MENU = add("menu", null);
  public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = add("trigger_type", null);
  /**
   * Enchantments live in a built-in registry here, holding only looting; in Minecraft they form a
   * data-driven registry.
   */
  static final Registry<Enchantment> ENCHANTMENT = add("enchantment", null);
  static {
    // Vanilla content registers as it loads.
    try {
      for (String n : new String[] {"world.level.block.Blocks", "world.item.Items", "world.entity.EntityType"}) Class.forName("net.minecraft." + n);
    } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    EntityType.VANILLA.forEach((id, t) -> Registry.register(ENTITY_TYPE, id, t));
    Registry.register(ENCHANTMENT, Enchantments.LOOTING.location(), new Enchantment(3));
  }
  static <T> Registry<T> add(String n, String def) {
    ResourceKey<Registry<T>> k = Registries.key(n);
    return Registry.register(REGISTRY, k.location(), new Registry<>(k, def));
  }
}
