// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class BlockCapability<T, C> {
  final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> map = new HashMap<>();

  public T getCapability(Level l, BlockPos pos, BlockState s, BlockEntity be, C c) {
    be = be != null ? be : l.getBlockEntity(pos);
    var p = be == null ? null : map.get(be.getType());
    return p == null ? null : p.getCapability(be, c);
  }
}
