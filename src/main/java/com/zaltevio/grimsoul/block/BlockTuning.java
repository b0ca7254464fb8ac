/*
 * Reads per-block hardness and blast resistance from the mod config, keyed by the block's registry
 * path, such as "soul_forge_casing". If the key has no entry, or the config spec has not loaded
 * yet, it returns a built-in default of 3.5 for hardness and 6.0 for blast resistance.
 */
package com.zaltevio.grimsoul.block;

import com.zaltevio.grimsoul.Config;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class BlockTuning {
  public static final float DEFAULT_HARDNESS = 3.5F;

  private BlockTuning() {}

  public static float hardness(Block block) {
    ModConfigSpec.DoubleValue value = Config.BLOCK_HARDNESS.get(name(block));
    // The isLoaded check matters because reading a config value before the spec is loaded would
    // fail, so early callers get the default instead.
    return value != null && Config.SPEC.isLoaded() ? value.get().floatValue() : DEFAULT_HARDNESS;
  }

  public static float blastResistance(Block block) {
    ModConfigSpec.DoubleValue value = Config.BLOCK_BLAST_RESISTANCE.get(name(block));
    return value != null && Config.SPEC.isLoaded() ? value.get().floatValue() : 6.0F;
  }

  private static String name(Block block) {
    return BuiltInRegistries.BLOCK.getKey(block).getPath();
  }
}
