// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.world.item.*;

public final class ItemCapability<T, C> {
  final Map<Item, ICapabilityProvider<ItemStack, C, T>> map = new HashMap<>();

  public T getCapability(ItemStack s, C c) {
    var p = map.get(s.getItem());
    return p == null || s.isEmpty() ? null : p.getCapability(s, c);
  }
}
