// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
public class Blocks {
  public static final Block AIR = r("air"), STONE = r("stone"), OBSIDIAN = r("obsidian"), SOUL_SAND = r("soul_sand"), COAL_BLOCK = r("coal_block");
  /**
   * All these get zero strength, unlike Minecraft.
   */
  static Block r(String id) { return Registry.register(BuiltInRegistries.BLOCK, id, new Block(Block.Properties.of())); }
}
