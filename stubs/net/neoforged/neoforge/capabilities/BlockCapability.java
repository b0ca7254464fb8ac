// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class BlockCapability<T, C> {
  Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> m = new HashMap<>();
  public T getCapability(Level l, BlockPos pos, BlockState s, BlockEntity b, C c) {
    if (b == null) b = l.getBlockEntity(pos);
    // Only block-entity providers are asked; NeoForge also allows providers keyed by block.
    var p = b == null ? null : m.get(b.getType());
    return p == null ? null : p.getCapability(b, c);
  }
}
