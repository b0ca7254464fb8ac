/*
 * Sets the default max stack size of this mod's items from per-item config values while default
 * item components are being modified. Config.ITEM_MAX_STACK is looked up by the item's registry
 * path.
 */
package com.zaltevio.grimsoul.item;

import com.zaltevio.grimsoul.Config;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

/**
 * Applies per-item max stack sizes from the config to this mod's items.
 */
public final class ItemTuning {
    private ItemTuning() {
    }

    public static void apply(ModifyDefaultComponentsEvent event) {
        // When the config spec is not loaded, its values are not read and every item keeps its
        // built-in stack size.
        if (!Config.SPEC.isLoaded()) return;
        event.getAllItems().forEach(item -> {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            // Items from other namespaces are never changed.
            if (!"grimsoul".equals(id.getNamespace())) return;

            ModConfigSpec.IntValue maxStack = Config.ITEM_MAX_STACK.get(id.getPath());
            // A missing entry, or a value of 0 or less, keeps the default; a value of 16 sets the
            // max stack size to 16.
            int stack = maxStack == null ? 0 : maxStack.get();
            if (stack > 0) event.modify(item, builder ->
                    builder.set(DataComponents.MAX_STACK_SIZE, stack));
        });
    }
}
