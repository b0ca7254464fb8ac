// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
  T create(int id, Inventory inv, RegistryFriendlyByteBuf buf);
  default T create(int id, Inventory inv) { return create(id, inv, null); }
}
