// Stand-in for Minecraft.
package net.minecraft.server;
import net.minecraft.server.level.*;
public class MinecraftServer {
  private ServerLevel w = new ServerLevel(this);
  private ReloadableServerRegistries.Holder reg = new ReloadableServerRegistries.Holder();
  private ServerAdvancementManager adv = new ServerAdvancementManager();
  public ServerLevel overworld() { return w; }
  public ReloadableServerRegistries.Holder reloadableRegistries() { return reg; }
  public ServerAdvancementManager getAdvancements() { return adv; }
  /**
   * Ticks only the overworld; Minecraft ticks every level.
   */
  public void tick() { w.tick(); for (var p : w.players()) p.containerMenu.broadcastChanges(); }
}
