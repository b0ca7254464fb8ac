/*
 * Describes the soul forge's three kinds of recipe. find picks a kind from the work item, result
 * builds the output, and perTick spreads the configured total energy over the recipe's time. The
 * factory methods read time and energy from the config on every call. examples builds preview
 * input and output pairs for each recipe kind that is enabled.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Config;
import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.item.SettingsCardItem;
import com.zaltevio.grimsoul.item.UpgradeCardItem;
import com.zaltevio.grimsoul.item.UpgradeType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;

// Recipe outputs are fixed by kind; time and total energy come from the config.
public record SoulForgeRecipe(
    SoulForgeRecipe.Kind kind, int time, int totalEnergy) {
  public enum Kind {
    SPAWN_EGG,
    BOSS_CORE,
    SOULBOUND
  }

  public static SoulForgeRecipe egg() {
    return new SoulForgeRecipe(Kind.SPAWN_EGG, Config.FORGE_EGG_TIME.get(), Config.FORGE_EGG_ENERGY.get());
  }

  public static SoulForgeRecipe boss() {
    return new SoulForgeRecipe(Kind.BOSS_CORE, Config.FORGE_BOSS_TIME.get(), Config.FORGE_BOSS_ENERGY.get());
  }

  public static SoulForgeRecipe soulbound() {
    return new SoulForgeRecipe(Kind.SOULBOUND, Config.FORGE_SOULBOUND_TIME.get(), Config.FORGE_SOULBOUND_ENERGY.get());
  }

  public record Example(ItemStack input, ItemStack output, SoulForgeRecipe recipe) {
  }

  // Preview rows for every recipe kind enabled in the config.
  public static List<Example> examples() {
    // Every registered spawn egg gets a preview of a data core for its mob carrying threshold(4)
    // data. If eggs are disabled, the loop adds nothing.
    List<Example> list = new ArrayList<>();
    for (Holder.Reference<Item> holder : BuiltInRegistries.ITEM.holders().toList()) {
      if (!(holder.value() instanceof SpawnEggItem egg)
          || !Config.FORGE_EGG_ENABLED.get()) {
        continue;
      }

      EntityType<?> mob = egg.getType(new ItemStack(egg));
      ItemStack core = new ItemStack(Registration.DATA_CORE.get());
      core.set(Registration.DATA_CORE_MOB.get(), BuiltInRegistries.ENTITY_TYPE.getKey(mob));
      core.set(Registration.DATA_CORE_DATA.get(), DataCoreItem.threshold(4));
      list.add(new Example(core, new ItemStack(egg), egg()));
    }

    // Boss cores are previewed for the Wither and the Ender Dragon.
    for (EntityType<?> boss : Config.FORGE_BOSS_ENABLED.get()
        ? List.of(EntityType.WITHER, EntityType.ENDER_DRAGON)
        : List.<EntityType<?>>of()) {
      ItemStack core = new ItemStack(Registration.DATA_CORE.get());
      core.set(Registration.DATA_CORE_MOB.get(), BuiltInRegistries.ENTITY_TYPE.getKey(boss));
      core.set(Registration.DATA_CORE_DATA.get(), DataCoreItem.threshold(4));
      list.add(new Example(
          core,
          new ItemStack(Registration.CARDS.get(UpgradeType.BOSS_CORE).get()),
          boss()));
    }

    if (Config.FORGE_SOULBOUND_ENABLED.get()) {
      list.add(new Example(
          new ItemStack(Items.DIAMOND_SWORD),
          soulboundCopy(new ItemStack(Items.DIAMOND_SWORD)),
          soulbound()));
    }
    return list;
  }

  private static ItemStack soulboundCopy(ItemStack work) {
    // The copy is a single item, so the original stack is left unchanged.
    ItemStack copy = work.copyWithCount(1);
    copy.set(Registration.SOULBOUND.get(), Unit.INSTANCE);
    return copy;
  }

  public int perTick() {
    // For example, 10000 energy over 200 ticks is 50 per tick. A total of 100 over 200 ticks
    // rounds down to 0, which is raised to 1.
    return Math.max(1, totalEnergy / time);
  }

  @Nullable
  public static SoulForgeRecipe find(ItemStack work) {
    if (work.isEmpty()) {
      return null;
    }
    // Data cores never fall through to soulbinding. They give a boss card, a spawn egg, or
    // nothing.
    if (work.getItem() instanceof DataCoreItem) {
      if (DataCoreItem.getTier(work) < 4) {
        return null; // needs a tier 4 core
      }
      EntityType<?> mob = DataCoreItem.getMob(work).orElse(null);
      if (mob == null) {
        return null;
      }
      if (DataCoreItem.isBoss(mob)) {
        return Config.FORGE_BOSS_ENABLED.get() ? boss() : null;
      }
      // A mob without a spawn egg has no recipe.
      return SpawnEggItem.byId(mob) != null && Config.FORGE_EGG_ENABLED.get() ? egg() : null;
    }

    // Only a single, not yet bound item that is no upgrade or settings card can be soulbound.
    boolean cannotBind = work.getCount() != 1
        || work.getItem() instanceof UpgradeCardItem
        || work.getItem() instanceof SettingsCardItem
        || work.has(Registration.SOULBOUND.get());
    return !cannotBind && Config.FORGE_SOULBOUND_ENABLED.get() ? soulbound() : null;
  }

  public ItemStack result(ItemStack work) {
    return switch (kind) {
      // orElseThrow relies on find having already confirmed the core has a mob with a spawn egg,
      // so the work stack must still be present when this is called.
      case SPAWN_EGG -> new ItemStack(SpawnEggItem.byId(DataCoreItem.getMob(work).orElseThrow()));
      case BOSS_CORE -> new ItemStack(Registration.CARDS.get(UpgradeType.BOSS_CORE).get());
      case SOULBOUND -> soulboundCopy(work);
    };
  }
}
