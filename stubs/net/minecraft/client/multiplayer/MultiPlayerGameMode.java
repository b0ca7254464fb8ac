// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
public class MultiPlayerGameMode {
  public void handleInventoryButtonClick(int id, int b) {
    var s = Minecraft.getInstance().singleplayerServer;
    // Calls server menus directly instead of sending a packet.
    if (s != null) for (var p : s.overworld().players()) if (p.containerMenu.containerId == id && p.containerMenu.clickMenuButton(p, b)) p.containerMenu.broadcastChanges();
  }
}
