package com.zaltevio.grimsoul.item;

import com.zaltevio.grimsoul.Registration;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A data core: bound to one mob, and filled with data that raises its tier from 0 to 4. */
public class DataCoreItem extends Item {
  public static final int MAX_TIER = 4;

  public DataCoreItem(Properties properties) {
    super(properties);
  }

  // Data needed to reach a tier: 0, 6, 24, 96, 384 for tiers 0 to 4.
  public static int threshold(int tier) {
    return tier <= 0 ? 0 : 6 * (1 << (2 * (Math.min(tier, MAX_TIER) - 1)));
  }

  public static int getTier(ItemStack stack) {
    int data = stack.getOrDefault(Registration.DATA_CORE_DATA.get(), 0);
    int tier = 0;
    while (tier < MAX_TIER && data >= threshold(tier + 1)) {
      tier++;
    }
    return tier;
  }

  // Empty when the stack is no core, holds no mob, or names a mob that is not registered.
  public static Optional<EntityType<?>> getMob(ItemStack stack) {
    ResourceLocation id = stack.getItem() instanceof DataCoreItem
        ? stack.get(Registration.DATA_CORE_MOB.get()) : null;
    return id == null ? Optional.empty() : BuiltInRegistries.ENTITY_TYPE.getOptional(id);
  }

  public static boolean isBoss(EntityType<?> type) {
    return type == EntityType.WITHER || type == EntityType.ENDER_DRAGON;
  }
}
