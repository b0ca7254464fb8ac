// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class MenuScreens {
  public static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();
  public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft mc, int id, Component t) {
    var f = SCREENS.get(type);
    // Ignores id, reusing the player's open menu; Minecraft creates a new one.
    if (f != null) mc.setScreen(f.create(mc.player.containerMenu, mc.player.getInventory(), t));
  }
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> { U create(T m, Inventory i, Component t); }
}
