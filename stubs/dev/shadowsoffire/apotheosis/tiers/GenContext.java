// Stand-in for Apotheosis: only the members grimsoul uses.
package dev.shadowsoffire.apotheosis.tiers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

public record GenContext(RandomSource rand, Player player, BlockPos pos) {
    public static GenContext forPlayerAtPos(RandomSource rand, Player player, BlockPos pos) {
        return new GenContext(rand, player, pos);
    }
}
