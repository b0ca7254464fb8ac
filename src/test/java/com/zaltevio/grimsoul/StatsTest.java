/*
 * Checks that per-player stats count placed machines and player kills, survive a JSON round trip
 * through the codec, and drive a count-based advancement. The helpers spawn a zombie and hurt it
 * for 100 with a chosen damage source, so each test can mix kills from the player, a fake player
 * and no player. progress looks up a grimsoul advancement by path and gives null when the server
 * has none, which the last assertion relies on.
 */
package com.zaltevio.grimsoul;

import static com.zaltevio.grimsoul.stats.PlayerStats.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.JsonOps;
import com.zaltevio.grimsoul.stats.PlayerStats;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;

class StatsTest {
  /**
   * JUnit builds a new instance for each test method, so every test starts from a fresh world.
   */
  final TestWorld w = new TestWorld();

  void kill(DamageSource source) {
    var zombie = EntityType.ZOMBIE.create(w.level);
    w.level.addFreshEntity(zombie);
    zombie.hurt(source, 100);
  }

  void kills(ServerPlayer killer, int n) {
    for (int i = 0; i < n; i++) kill(w.level.damageSources().playerAttack(killer));
  }

  AdvancementProgress progress(ServerPlayer player, String name) {
    var holder = w.server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("grimsoul", name));
    return holder == null ? null : player.getAdvancements().getOrStartProgress(holder);
  }

  @Test
  void machinesAndKillsCountAndSurviveTheCodec() {
    w.place(Registration.REAPER_ITEM.get(), new BlockPos(0, 1, 0));
    w.place(Registration.SIMULATION_CHAMBER_ITEM.get(), new BlockPos(2, 1, 0));
    w.place(Registration.SOUL_FORGE_CASING_ITEM.get(), new BlockPos(4, 1, 0));
    kills(w.player, 2);
    // Four zombies are hit in all (two by the player, one by a fake player, one by a generic
    // source), and only the player's two are expected to count.
    kills(FakePlayerFactory.getMinecraft(w.level), 1);
    kill(w.level.damageSources().generic());
    PlayerStats stats = w.player.getData(Registration.STATS);
    // Three items are placed but the casing is excluded, so 2.
    assertEquals(2, stats.get(MACHINES_PLACED), "the casing is no machine");
    assertEquals(2, stats.get(KILLS));

    // getOrThrow makes any parse error fail the test instead of yielding null stats.
    PlayerStats loaded = CODEC.parse(JsonOps.INSTANCE, CODEC.write(stats)).getOrThrow();
    assertEquals(2, loaded.get(MACHINES_PLACED));
    // increment returns the new value: the loaded 2 plus 1 gives 3.
    assertEquals(3, loaded.increment(KILLS), "loaded stats keep counting");
  }

  @Test
  void advancementGrantedAtItsCountBadOneRefused() {
    AdvancementProgress progress = progress(w.player, "reaper_apprentice");
    // Ten reapers, two blocks apart along x, checking that machine placements never advance a kill
    // criterion.
    for (int i = 0; i < 10; i++) w.place(Registration.REAPER_ITEM.get(), new BlockPos(2 * i, 1, 0));
    assertFalse(progress.isDone(), "machines are no kills");
    kills(w.player, 9);
    assertFalse(progress.isDone());
    // The test expects completion on exactly the tenth kill.
    kills(w.player, 1);
    assertTrue(progress.isDone());

    ServerPlayer veteran = new ServerPlayer(w.server, w.level);
    // Twelve kills go straight into the stats with no trigger, so the advancement is expected to
    // be granted by the next real kill, already past the count.
    for (int i = 0; i < 12; i++) veteran.getData(Registration.STATS).increment(KILLS);
    AdvancementProgress late = progress(veteran, "reaper_apprentice");
    kills(veteran, 1);
    assertTrue(late.isDone());

    // Passes only if loading rejected the no_stat advancement, since progress gives null for an
    // unknown id.
    assertNull(progress(w.player, "no_stat"), "a count criterion without a stat is refused");
  }
}
