// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// The integrated server: one level, ticked on demand.
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final ReloadableServerRegistries.Holder reloadable = new ReloadableServerRegistries.Holder();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public ServerLevel overworld() { return overworld; }

    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadable; }

    public ServerAdvancementManager getAdvancements() { return advancements; }

    public void tick() {
        overworld.tick();
        for (ServerPlayer player : overworld.players()) player.containerMenu.broadcastChanges();
    }
}
