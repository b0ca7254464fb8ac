// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class ModifyDefaultComponentsEvent extends Event implements IModBusEvent {
  public Stream<Item> getAllItems() { return BuiltInRegistries.ITEM.stream(); }
  public void modify(ItemLike i, Consumer<DataComponentPatch.Builder> p) { var b = DataComponentPatch.builder(); p.accept(b); i.asItem().modifyDefaultComponentsFrom(b.build()); }
}
