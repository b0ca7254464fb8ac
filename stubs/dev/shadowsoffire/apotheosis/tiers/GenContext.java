// Stand-in for Apotheosis.
package dev.shadowsoffire.apotheosis.tiers;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
public record GenContext(RandomSource rand, Player player, BlockPos pos) {
  public static GenContext forPlayerAtPos(RandomSource r, Player p, BlockPos b) { return new GenContext(r, p, b); }
}
