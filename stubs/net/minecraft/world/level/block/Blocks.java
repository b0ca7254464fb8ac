// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
public final class Blocks {
  public static final Block AIR = r("air", 0), STONE = r("stone", 1.5F), OBSIDIAN = r("obsidian", 50), SOUL_SAND = r("soul_sand", .5F),
      COAL_BLOCK = r("coal_block", 5);
  static Block r(String id, float s) { return Registry.register(BuiltInRegistries.BLOCK, id, new Block(Block.Properties.of().strength(s, s))); }
}
