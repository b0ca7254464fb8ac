// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public class Item implements ItemLike {
    private final Properties properties;
    @Nullable private DataComponentMap components;
    @Nullable private String descriptionId;

    public Item(Properties properties) { this.properties = properties; }

    public Item asItem() { return this; }

    // Built on first use, so the component types exist before any default is stored.
    public DataComponentMap components() {
        if (components == null) {
            components = new DataComponentMap();
            components.set(DataComponents.MAX_STACK_SIZE, properties.maxStack);
            properties.extra.forEach(components::applyPatch);
        }
        return components;
    }

    public void modifyDefaultComponentsFrom(DataComponentPatch patch) { components().applyPatch(patch); }

    public int getDefaultMaxStackSize() { return components().get(DataComponents.MAX_STACK_SIZE); }

    protected String getOrCreateDescriptionId() {
        if (descriptionId == null) descriptionId = BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item");
        return descriptionId;
    }

    public String getDescriptionId() { return getOrCreateDescriptionId(); }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public boolean doesSneakBypassUse(ItemStack stack, LevelReader level, BlockPos pos, Player player) { return false; }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        int maxStack = 64;
        final List<DataComponentPatch> extra = new ArrayList<>();

        public Properties stacksTo(int max) {
            maxStack = max;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            extra.add(DataComponentPatch.builder().set(type, value).build());
            return this;
        }
    }
}
