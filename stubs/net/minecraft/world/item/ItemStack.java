// Stand-in for Minecraft.
package net.minecraft.world.item;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;
public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  Item item;
  int count;
  Map<DataComponentType<?>, Object> patch = new HashMap<>();
  public ItemStack(ItemLike i) { this(i, 1); }
  public ItemStack(ItemLike i, int n) { item = i == null ? null : i.asItem(); count = n; }
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.patch.equals(b.patch)); }
  public static boolean matches(ItemStack a, ItemStack b) { return a.count == b.count && isSameItemSameComponents(a, b); }
  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public Holder.Reference<Item> getItemHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()); }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void grow(int n) { count += n; }
  public void shrink(int n) { count -= n; }
  public ItemStack split(int n) { var o = copyWithCount(n = Math.min(n, getCount())); shrink(n); return o; }
  public ItemStack copy() { return copyWithCount(count); }
  public ItemStack copyWithCount(int n) { if (isEmpty()) return EMPTY; var c = new ItemStack(item, n); c.patch.putAll(patch); return c; }
  public <T> T get(DataComponentType<? extends T> t) { return patch.containsKey(t) ? (T) patch.get(t) : isEmpty() ? null : getItem().components().get(t); }
  public <T> T getOrDefault(DataComponentType<? extends T> t, T d) { T v = get(t); return v == null ? d : v; }
  public boolean has(DataComponentType<?> t) { return get(t) != null; }
  public <T> T set(DataComponentType<? super T> t, T v) { T o = (T) get(t); patch.put(t, v); return o; }
  /**
   * Only this stack's own value is dropped, so the item's default shows again, unlike Minecraft,
   * where removal also hides the default.
   */
  public <T> T remove(DataComponentType<? extends T> t) { return (T) patch.remove(t); }
  public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
  public Component getHoverName() { return getOrDefault(DataComponents.CUSTOM_NAME, getItem().getName(this)); }
  public void enchant(Holder<Enchantment> e, int l) {
    var m = new HashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels());
    m.put(((Holder.Reference<Enchantment>) e).key().location(), l);
    set(DataComponents.ENCHANTMENTS, new ItemEnchantments(m));
  }
  public <T> T getCapability(ItemCapability<T, Void> c) { return c.getCapability(this, null); }
  public Tag save(HolderLookup.Provider r) {
    var t = new CompoundTag(); var o = new JsonObject();
    t.putString("id", BuiltInRegistries.ITEM.getKey(getItem()) + "");
    t.putInt("count", getCount());
    // Components are written as one JSON string under "components", not as the nested tag
    // Minecraft writes, so such data reads back only through this stub's parseOptional.
    patch.forEach((c, v) -> o.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(c) + "", ((DataComponentType) c).codec().write(v)));
    t.putString("components", o + "");
    return t;
  }
  public static ItemStack parseOptional(HolderLookup.Provider r, CompoundTag t) {
    if (t.isEmpty()) return EMPTY;
    var s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(t.getString("id"))), t.getInt("count"));
    JsonParser.parseString(t.getString("components")).getAsJsonObject().entrySet().forEach(e -> {
      var c = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(e.getKey()));
      s.patch.put(c, c.codec().read(e.getValue()));
    });
    return s;
  }
}
