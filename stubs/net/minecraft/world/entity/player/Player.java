// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
  private Inventory inv = new Inventory(this);
  /**
   * Starts as an empty slotless menu, not Minecraft's inventory menu.
   */
  public AbstractContainerMenu containerMenu = new AbstractContainerMenu(null, 0) {
    public ItemStack quickMoveStack(Player p, int i) { return ItemStack.EMPTY; }
    public boolean stillValid(Player p) { return true; }
  };
  public final List<Component> messages = new ArrayList<>();
  protected Player(Level l) { super(EntityType.PLAYER, l); }
  public Inventory getInventory() { return inv; }
  public void displayClientMessage(Component m, boolean b) { messages.add(m); }
  public OptionalInt openMenu(MenuProvider p, BlockPos pos) { return OptionalInt.empty(); }
}
