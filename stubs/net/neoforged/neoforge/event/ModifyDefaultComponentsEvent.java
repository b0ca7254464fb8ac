// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public final class ModifyDefaultComponentsEvent extends Event implements IModBusEvent {
    public Stream<Item> getAllItems() { return BuiltInRegistries.ITEM.stream(); }

    public void modify(ItemLike item, Consumer<DataComponentPatch.Builder> patch) {
        DataComponentPatch.Builder builder = DataComponentPatch.builder();
        patch.accept(builder);
        item.asItem().modifyDefaultComponentsFrom(builder.build());
    }
}
