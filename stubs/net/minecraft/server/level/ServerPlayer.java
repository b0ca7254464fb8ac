// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
  public final MinecraftServer server;
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
  private PlayerAdvancements adv = new PlayerAdvancements();
  private int n;
  public ServerPlayer(MinecraftServer s, ServerLevel l) { super(l); server = s; }
  public PlayerAdvancements getAdvancements() { return adv; }
  public OptionalInt openMenu(MenuProvider pr, BlockPos pos) {
    int id = n = n % 100 + 1;
    var m = pr.createMenu(id, getInventory(), this);
    if (m == null) return OptionalInt.empty();
    containerMenu = m;
    var mc = Minecraft.getInstance();
    if (mc.player != null) {
      var buf = new RegistryFriendlyByteBuf(level().registryAccess());
      buf.writeBlockPos(pos);
      // The client menu is built in process and linked as remote, with no open-screen packet as in
      // Minecraft.
      mc.player.containerMenu = m.remote = m.getType().create(id, mc.player.getInventory(), buf);
      MenuScreens.create(m.getType(), mc, id, pr.getDisplayName());
    }
    m.broadcastChanges();
    return OptionalInt.of(id);
  }
}
