// Stand-in for NeoForge.
package net.neoforged.neoforge.common.util;
import java.util.*;
import net.minecraft.server.level.*;
public class FakePlayerFactory {
  private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();
  public static FakePlayer getMinecraft(ServerLevel l) { return PLAYERS.computeIfAbsent(l, FakePlayer::new); }
}
