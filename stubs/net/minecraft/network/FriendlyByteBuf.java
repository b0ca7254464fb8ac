// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

// A queue of written values, read back in order.
public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        values.add(pos);
        return this;
    }

    public BlockPos readBlockPos() { return (BlockPos) values.remove(); }
}
