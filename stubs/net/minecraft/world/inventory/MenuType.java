// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;
public class MenuType<T extends AbstractContainerMenu> {
  private MenuSupplier<T> c;
  public MenuType(MenuSupplier<T> c) { this.c = c; }
  public T create(int id, Inventory inv, RegistryFriendlyByteBuf buf) { return c instanceof IContainerFactory<T> f ? f.create(id, inv, buf) : c.create(id, inv); }
  public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inv); }
}
