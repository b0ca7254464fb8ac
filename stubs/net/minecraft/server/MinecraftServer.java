// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
public class MinecraftServer {
  private ServerLevel overworld = new ServerLevel(this);
  private ReloadableServerRegistries.Holder reloadable = new ReloadableServerRegistries.Holder();
  private ServerAdvancementManager advancements = new ServerAdvancementManager();
  public ServerLevel overworld() { return overworld; }
  public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadable; }
  public ServerAdvancementManager getAdvancements() { return advancements; }
  public void tick() { overworld.tick(); for (Player p : overworld.players()) p.containerMenu.broadcastChanges(); }
}
