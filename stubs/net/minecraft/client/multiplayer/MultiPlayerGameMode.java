// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.server.*;

public class MultiPlayerGameMode {
  public void handleInventoryButtonClick(int id, int b) {
    MinecraftServer s = Minecraft.getInstance().singleplayerServer;
    if (s != null) for (var p : s.overworld().players()) if (p.containerMenu.containerId == id && p.containerMenu.clickMenuButton(p, b)) p.containerMenu.broadcastChanges();
  }
}
