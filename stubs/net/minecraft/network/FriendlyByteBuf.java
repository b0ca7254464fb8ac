// Stand-in for Minecraft.
package net.minecraft.network;
import java.util.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
  /**
   * Holds objects in a queue rather than bytes.
   */
  final Deque<Object> q = new ArrayDeque<>();
  public FriendlyByteBuf writeBlockPos(BlockPos p) { q.add(p); return this; }
  public BlockPos readBlockPos() { return (BlockPos) q.remove(); }
}
