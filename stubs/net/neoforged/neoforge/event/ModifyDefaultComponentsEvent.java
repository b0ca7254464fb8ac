// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event;

import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public final class ModifyDefaultComponentsEvent extends Event implements IModBusEvent {
  public Stream<Item> getAllItems() { return BuiltInRegistries.ITEM.stream(); }

  public void modify(ItemLike item, Consumer<DataComponentPatch.Builder> patch) {
    var b = DataComponentPatch.builder();
    patch.accept(b);
    item.asItem().modifyDefaultComponentsFrom(b.build());
  }
}
