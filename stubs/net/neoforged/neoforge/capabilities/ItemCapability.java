// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.world.item.*;
public class ItemCapability<T, C> {
  Map<Item, ICapabilityProvider<ItemStack, C, T>> m = new HashMap<>();
  public T getCapability(ItemStack s, C c) { var p = m.get(s.getItem()); return p == null ? null : p.getCapability(s, c); }
}
