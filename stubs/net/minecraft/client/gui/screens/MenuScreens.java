// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
  public static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();

  public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft mc, int id, Component title) {
    var f = SCREENS.get(type);
    if (f != null && mc.player != null && mc.player.containerMenu.containerId == id) mc.setScreen(f.create(mc.player.containerMenu, mc.player.getInventory(), title));
  }
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> { U create(T m, Inventory i, Component t); }
}
