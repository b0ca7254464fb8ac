// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
  Properties props;
  DataComponentMap components;
  public Item(Properties p) { props = p; }
  public Item asItem() { return this; }
  // Lazy: types register later.
  public DataComponentMap components() { if (components == null) (components = new DataComponentMap()).set(DataComponents.MAX_STACK_SIZE, props.maxStack); return components; }
  public void modifyDefaultComponentsFrom(DataComponentPatch p) { components().applyPatch(p); }
  public Component getName(ItemStack s) { return Component.translatable(BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item")); }
  public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) { return InteractionResultHolder.pass(p.getItemInHand(h)); }
  public InteractionResult useOn(UseOnContext c) { return InteractionResult.PASS; }
  public void appendHoverText(ItemStack s, TooltipContext c, List<Component> l, TooltipFlag f) {}
  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
  public static class Properties {
    int maxStack = 64;
    public Properties stacksTo(int n) { maxStack = n; return this; }
  }
}
