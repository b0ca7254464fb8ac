// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.util;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
public class FakePlayer extends ServerPlayer {
  public FakePlayer(ServerLevel l) { super(l.getServer(), l); }
  public OptionalInt openMenu(MenuProvider p, Consumer<RegistryFriendlyByteBuf> extra) { return OptionalInt.empty(); }
}
