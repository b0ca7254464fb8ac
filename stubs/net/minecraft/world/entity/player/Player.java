// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
  private Inventory inventory = new Inventory(this);
  public final InventoryMenu inventoryMenu = new InventoryMenu();
  public AbstractContainerMenu containerMenu = inventoryMenu;
  public final List<Component> messages = new ArrayList<>();
  protected Player(Level l) { super(EntityType.PLAYER, l); }
  public Inventory getInventory() { return inventory; }
  public void displayClientMessage(Component m, boolean actionBar) { messages.add(m); }
  public OptionalInt openMenu(MenuProvider p, BlockPos pos) { return openMenu(p, buf -> buf.writeBlockPos(pos)); }
  public OptionalInt openMenu(MenuProvider p, Consumer<RegistryFriendlyByteBuf> extra) { return OptionalInt.empty(); }
}
