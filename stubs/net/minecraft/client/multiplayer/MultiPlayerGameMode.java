// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    public void handleInventoryButtonClick(int containerId, int buttonId) {
        MinecraftServer server = minecraft.getSingleplayerServer();
        if (server == null) return;
        for (ServerPlayer p : server.overworld().players()) {
            var menu = p.containerMenu;
            if (menu != null && menu.containerId == containerId && menu.clickMenuButton(p, buttonId)) menu.broadcastChanges();
        }
    }
}
