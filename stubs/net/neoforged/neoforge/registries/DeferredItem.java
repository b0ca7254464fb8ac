// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
  DeferredItem(ResourceKey<Item> k) { super(k); }
  public Item asItem() { return get(); }
}
