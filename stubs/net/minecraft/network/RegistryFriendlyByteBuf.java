// Stand-in for Minecraft.
package net.minecraft.network;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
  final RegistryAccess r;
  public RegistryFriendlyByteBuf(RegistryAccess r) { this.r = r; }
  public RegistryAccess registryAccess() { return r; }
}
