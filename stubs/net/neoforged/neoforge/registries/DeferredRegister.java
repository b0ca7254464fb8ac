// Stand-in for NeoForge.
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
  ResourceKey<? extends Registry<T>> k;
  String ns;
  Map<ResourceLocation, Supplier> m = new LinkedHashMap<>();
  DeferredRegister(ResourceKey<? extends Registry<T>> k, String n) { this.k = k; ns = n; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String n) { return new DeferredRegister<>(k, n); }
  public static Blocks createBlocks(String n) { return new Blocks(n); }
  public static Items createItems(String n) { return new Items(n); }
  public static DataComponents createDataComponents(String n) { return new DataComponents(n); }
  public void register(IEventBus b) { b.addListener(RegisterEvent.class, e -> m.forEach((i, s) -> e.register(k, i, s))); }
  public <I extends T> DeferredHolder<T, I> register(String n, Supplier<? extends I> s) {
    ResourceKey r = ResourceKey.create(k, ResourceLocation.fromNamespaceAndPath(ns, n));
    // A repeated name replaces the earlier supplier without error; NeoForge throws on duplicate
    // names.
    m.put(r.location(), s);
    return this instanceof Blocks ? new DeferredBlock(r) : this instanceof Items ? new DeferredItem(r) : new DeferredHolder(r);
  }
  public static class Blocks extends DeferredRegister<Block> {
    Blocks(String n) { super(Registries.BLOCK, n); }
    public <B extends Block> DeferredBlock<B> registerBlock(String n, Function<BlockBehaviour.Properties, ? extends B> f, BlockBehaviour.Properties p) { return (DeferredBlock<B>) register(n, () -> f.apply(p)); }
  }
  public static class Items extends DeferredRegister<Item> {
    Items(String n) { super(Registries.ITEM, n); }
    public DeferredItem<Item> registerSimpleItem(String n) { return registerItem(n, Item::new); }
    public <I extends Item> DeferredItem<I> registerItem(String n, Function<Item.Properties, ? extends I> f) { return registerItem(n, f, new Item.Properties()); }
    public <I extends Item> DeferredItem<I> registerItem(String n, Function<Item.Properties, ? extends I> f, Item.Properties p) { return (DeferredItem<I>) register(n, () -> f.apply(p)); }
    public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ?> b) { return registerItem(b.getId().getPath(), p -> new BlockItem(b.get(), p)); }
  }
  public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
    DataComponents(String n) { super(Registries.DATA_COMPONENT_TYPE, n); }
    public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String n, UnaryOperator<DataComponentType.Builder<D>> b) { return register(n, () -> b.apply(DataComponentType.builder()).build()); }
  }
}
