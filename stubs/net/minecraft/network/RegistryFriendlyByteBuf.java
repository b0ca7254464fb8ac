// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
  final RegistryAccess r;
  public RegistryFriendlyByteBuf(RegistryAccess r) { this.r = r; }
  public RegistryAccess registryAccess() { return r; }
}
