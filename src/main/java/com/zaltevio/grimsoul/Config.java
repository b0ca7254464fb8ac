/*
 * Builds one ModConfigSpec as the class loads, from a single builder. The builder pushes four
 * sections in turn (blocks, items, soul_forge, compat) and pops each before the next, so every key
 * is section-qualified, such as soul_forge.spawn_egg.time. Block and item values are also
 * collected into maps keyed by registry path, so other code can find them by name. The forge and
 * compat values sit in fields. SPEC is built last, once every value is defined, and GrimSoul
 * registers it as the common config.
 */
package com.zaltevio.grimsoul;

import com.zaltevio.grimsoul.item.UpgradeType;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config: casing tuning, item stack sizes, the soul forge's energy and recipes, and the
 * Apotheosis gear chance.
 */
public final class Config {
  /**
   * The builder is used only in the static block below, where the order of push, define and pop
   * decides each key's section.
   */
  private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

  /** Keyed by block registry path. */
  public static final Map<String, ModConfigSpec.DoubleValue> BLOCK_HARDNESS = new LinkedHashMap<>();
  /**
   * Keyed by block registry path, like BLOCK_HARDNESS. Each LinkedHashMap keeps the order in which
   * values were defined.
   */
  public static final Map<String, ModConfigSpec.DoubleValue> BLOCK_BLAST_RESISTANCE = new LinkedHashMap<>();
  /** Keyed by item registry path. */
  public static final Map<String, ModConfigSpec.IntValue> ITEM_MAX_STACK = new LinkedHashMap<>();

  /**
   * Capacity has a floor of 1, while max_input and every energy cost may be 0.
   */
  public static final ModConfigSpec.IntValue FORGE_ENERGY_CAPACITY;
  public static final ModConfigSpec.IntValue FORGE_MAX_INPUT;
  public static final ModConfigSpec.IntValue FORGE_EGG_TIME;
  public static final ModConfigSpec.IntValue FORGE_EGG_ENERGY;
  public static final ModConfigSpec.BooleanValue FORGE_EGG_ENABLED;
  public static final ModConfigSpec.IntValue FORGE_BOSS_TIME;
  public static final ModConfigSpec.IntValue FORGE_BOSS_ENERGY;
  public static final ModConfigSpec.BooleanValue FORGE_BOSS_ENABLED;
  public static final ModConfigSpec.IntValue FORGE_SOULBOUND_TIME;
  public static final ModConfigSpec.IntValue FORGE_SOULBOUND_ENERGY;
  public static final ModConfigSpec.BooleanValue FORGE_SOULBOUND_ENABLED;
  public static final ModConfigSpec.DoubleValue APOTH_GEAR_CHANCE;

  public static final ModConfigSpec SPEC;

  static {
    BUILDER.push("blocks");
    BLOCK_HARDNESS.put("soul_forge_casing", BUILDER.comment("Soul forge casing hardness")
        .defineInRange("soul_forge_casing.hardness", 3.5, 0.0, 100.0));
    BLOCK_BLAST_RESISTANCE.put("soul_forge_casing", BUILDER.comment("Soul forge casing blast resistance")
        .defineInRange("soul_forge_casing.blast_resistance", 6.0, 0.0, 3600000.0));
    BUILDER.pop().push("items");
    // These defaults match Registration: soul_steel keeps the default stack of 64, and data_core
    // is created with stacksTo(1).
    ITEM_MAX_STACK.put("soul_steel", BUILDER.defineInRange("soul_steel.max_stack", 64, 1, 99));
    ITEM_MAX_STACK.put("data_core", BUILDER.defineInRange("data_core.max_stack", 1, 1, 99));
    // There is one max_stack value per UpgradeType. A constant FOO gives the key
    // foo_card.max_stack, the same path Registration builds for the card item, with a default of
    // 16 like its stacksTo(16). Locale.ROOT keeps the lowercase form the same in every system
    // locale.
    for (UpgradeType type : UpgradeType.values()) {
      String card = type.name().toLowerCase(Locale.ROOT) + "_card";
      ITEM_MAX_STACK.put(card, BUILDER.defineInRange(card + ".max_stack", 16, 1, 99));
    }
    BUILDER.pop().push("soul_forge");
    FORGE_ENERGY_CAPACITY = BUILDER.defineInRange("energy_capacity", 100_000, 1, Integer.MAX_VALUE);
    FORGE_MAX_INPUT = BUILDER.defineInRange("max_input", 1_000, 0, Integer.MAX_VALUE);
    // Each recipe has a time from 1 to 72,000, an energy cost and an enabled switch. The defaults
    // are 600 and 60,000 for spawn eggs, 1,200 and 240,000 for boss cores, and 300 and 30,000 for
    // soulbinding.
    FORGE_EGG_TIME = BUILDER.defineInRange("spawn_egg.time", 600, 1, 72_000);
    FORGE_EGG_ENERGY = BUILDER.defineInRange("spawn_egg.energy", 60_000, 0, Integer.MAX_VALUE);
    FORGE_EGG_ENABLED = BUILDER.define("spawn_egg.enabled", true);
    FORGE_BOSS_TIME = BUILDER.defineInRange("boss_core.time", 1_200, 1, 72_000);
    FORGE_BOSS_ENERGY = BUILDER.defineInRange("boss_core.energy", 240_000, 0, Integer.MAX_VALUE);
    FORGE_BOSS_ENABLED = BUILDER.define("boss_core.enabled", true);
    FORGE_SOULBOUND_TIME = BUILDER.defineInRange("soulbound.time", 300, 1, 72_000);
    FORGE_SOULBOUND_ENERGY = BUILDER.defineInRange("soulbound.energy", 30_000, 0, Integer.MAX_VALUE);
    FORGE_SOULBOUND_ENABLED = BUILDER.define("soulbound.enabled", true);
    BUILDER.pop().push("compat");
    // The default of 0.05 means one kill in twenty on average; the range allows 0 (never) to 1
    // (every kill).
    APOTH_GEAR_CHANCE = BUILDER.comment("Chance that a reaper kill of a hostile mob drops Apotheosis affix gear")
        .defineInRange("apotheosis_gear_chance", 0.05, 0.0, 1.0);
    BUILDER.pop();
    // The spec is built only after the final pop, so every value above is part of it.
    SPEC = BUILDER.build();
  }

  private Config() {}
}
