/*
 * Per-item generator fuel, read from the grimsoul:generator_fuel data map on items and synced to
 * clients as not mandatory. ReaperGeneratorBlockEntity uses it to set its burn rate and length.
 */
package com.zaltevio.grimsoul.generator;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public record GeneratorFuel(int fePerTick, int burnTime) {
  /**
   * Both fields must be positive integers, or the entry fails to decode.
   */
  public static final Codec<GeneratorFuel> CODEC = RecordCodecBuilder.create(i -> i.group(
      ExtraCodecs.POSITIVE_INT.fieldOf("fe_per_tick").forGetter(GeneratorFuel::fePerTick),
      ExtraCodecs.POSITIVE_INT.fieldOf("burn_time").forGetter(GeneratorFuel::burnTime)).apply(i, GeneratorFuel::new));
  public static final DataMapType<Item, GeneratorFuel> DATA_MAP = DataMapType.builder(
      ResourceLocation.fromNamespaceAndPath("grimsoul", "generator_fuel"), Registries.ITEM, CODEC).synced(CODEC, false).build();

  /**
   * Widened to long before multiplying; 60 FE/t over 16,000 ticks gives 960,000.
   */
  public long totalFe() { return (long) fePerTick * burnTime; }
}
