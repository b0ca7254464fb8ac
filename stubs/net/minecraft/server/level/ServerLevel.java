// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class ServerLevel extends Level {
  private MinecraftServer server;
  public ClientLevel client;
  public int particlesSent;
  public ServerLevel(MinecraftServer s) { super(false); server = s; }
  public MinecraftServer getServer() { return server; }
  /**
   * Only adds n to particlesSent and returns n; Minecraft sends packets to nearby players and
   * returns how many received them.
   */
  public <T extends ParticleOptions> int sendParticles(T o, double x, double y, double z, int n, double dx, double dy, double dz, double s) { particlesSent += n; return n; }
  public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {
    if (client == null) return;
    client.setBlock(pos, now, 0);
    var b = getBlockEntity(pos);
    var c = client.getBlockEntity(pos);
    if (b != null && c != null && b.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket p) c.onDataPacket(new Connection(), p, client.registryAccess());
  }
}
