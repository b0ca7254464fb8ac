// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
  final ResourceKey<? extends Registry<T>> key;
  final String ns;
  final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
  DeferredRegister(ResourceKey<? extends Registry<T>> k, String ns) { key = k; this.ns = ns; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return new DeferredRegister<>(k, ns); }
  public static Blocks createBlocks(String ns) { return new Blocks(ns); }
  public static Items createItems(String ns) { return new Items(ns); }
  public static DataComponents createDataComponents(String ns) { return new DataComponents(ns); }
  public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> entries.forEach((id, s) -> e.register(key, id, s::get))); }
  public <I extends T> DeferredHolder<T, I> register(String n, Supplier<? extends I> s) {
    var id = ResourceLocation.fromNamespaceAndPath(ns, n);
    entries.put(id, s);
    ResourceKey k = ResourceKey.create(key, id);
    return this instanceof Blocks ? new DeferredBlock(k) : this instanceof Items ? new DeferredItem(k) : new DeferredHolder(k);
  }

  public static class Blocks extends DeferredRegister<Block> {
    Blocks(String ns) { super(Registries.BLOCK, ns); }
    public <B extends Block> DeferredBlock<B> registerBlock(String n, Function<BlockBehaviour.Properties, ? extends B> f, BlockBehaviour.Properties p) { return (DeferredBlock<B>) register(n, () -> f.apply(p)); }
  }

  public static class Items extends DeferredRegister<Item> {
    Items(String ns) { super(Registries.ITEM, ns); }
    public DeferredItem<Item> registerSimpleItem(String n) { return registerItem(n, Item::new); }
    public <I extends Item> DeferredItem<I> registerItem(String n, Function<Item.Properties, ? extends I> f) { return registerItem(n, f, new Item.Properties()); }
    public <I extends Item> DeferredItem<I> registerItem(String n, Function<Item.Properties, ? extends I> f, Item.Properties p) { return (DeferredItem<I>) register(n, () -> f.apply(p)); }
    public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ?> b) { return registerItem(b.getId().getPath(), p -> new BlockItem(b.get(), p)); }
  }

  public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
    DataComponents(String ns) { super(Registries.DATA_COMPONENT_TYPE, ns); }
    public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String n, UnaryOperator<DataComponentType.Builder<D>> b) { return register(n, () -> b.apply(DataComponentType.builder()).build()); }
  }
}
