// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", 0F);
    public static final Block STONE = register("stone", 1.5F);
    public static final Block OBSIDIAN = register("obsidian", 50F);
    public static final Block SOUL_SAND = register("soul_sand", 0.5F);
    public static final Block COAL_BLOCK = register("coal_block", 5F);
    public static final Block IRON_BLOCK = register("iron_block", 5F);

    private Blocks() {}

    private static Block register(String id, float strength) {
        return Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of().strength(strength)));
    }
}
