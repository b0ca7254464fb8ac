/*
 * Drives the simulation chamber's dossier through a TestWorld: a chamber is placed and opened, a
 * tier 4 zombie data core goes into slot 0, a click switches to a DossierScreen, and each check
 * renders that screen and reads back the drawn strings. The helpers share the fields g and sim, so
 * view() must run before g is read and openDossier() before sim is compared. The tests cover the
 * sampled drop lines, upgrade cards that only count after the Sample click, and the notices shown
 * when the core changes or is removed.
 */
package com.zaltevio.grimsoul;

import static org.junit.jupiter.api.Assertions.*;

import com.zaltevio.grimsoul.client.DossierScreen;
import com.zaltevio.grimsoul.client.SimulationScreen;
import com.zaltevio.grimsoul.item.UpgradeType;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.*;

class DossierTest {
  static final BlockPos POS = new BlockPos(0, 1, 0);
  final TestWorld w = new TestWorld();
  GuiGraphics g;
  SimulationScreen sim;

  /**
   * Resolves a dossier translation key with the same arguments the screen uses, so expectations
   * follow the active language instead of fixed text.
   */
  static String t(String key, Object... args) {
    return Component.translatable("gui.grimsoul.dossier." + key, args).getString();
  }

  void slot(int i, ItemStack stack) {
    w.player.containerMenu.slots.get(i).set(stack);
    // The tick after the change lets the open screen see the new slot contents before the next
    // render.
    w.tick(1);
  }

  List<String> view() {
    // Each call replaces g, so g only ever holds the strings of the latest render.
    w.mc.screen.render(g = new GuiGraphics(w.mc), 0, 0, 0);
    return g.strings();
  }

  double flesh() {
    var lines = view();
    return Double.parseDouble(lines.get(lines.indexOf(new ItemStack(Items.ROTTEN_FLESH).getHoverName().getString()) + 1).split(" ")[0]);
  }

  static ItemStack card(UpgradeType type) {
    return new ItemStack(Registration.CARDS.get(type).get());
  }

  DossierScreen openDossier() {
    w.place(Registration.SIMULATION_CHAMBER_ITEM.get(), POS);
    w.use(ItemStack.EMPTY, POS);
    sim = (SimulationScreen) w.mc.screen;
    slot(0, SoulForgeTest.core(EntityType.ZOMBIE, 4));
    // The click must be consumed and must leave a DossierScreen open, or the cast below throws.
    assertTrue(sim.mouseClicked(125 + 110, 37 + 40, 0));
    return (DossierScreen) w.mc.screen;
  }

  @Test
  void dossierShowsTheSampledZombieDrops() throws Exception {
    DossierScreen dossier = openDossier();
    List<String> lines = view();
    g.savePng(Path.of("target/dossier.png"));
    // Before any card the setup line carries 0 and the off text, and the run count carries 100 and
    // 100.
    assertTrue(lines.containsAll(List.of(EntityType.ZOMBIE.getDescription().getString(), t("runs", 100, 100), t("setup", 0, t("off")))));
    assertEquals(1.0, flesh(), 0.3);
    // Joining all lines with a separator lets one contains call search every line for the xp text,
    // which only appears with a player-kill card.
    assertFalse(String.join("|", lines).contains(t("xp", 5)));
    assertTrue(dossier.mouseClicked(220, 208, 0));
    // The dossier returns to the very same SimulationScreen instance that opened it.
    assertSame(sim, w.mc.screen);
  }

  @Test
  void cardsApplyOnSampleAndCoreChangesShowNotices() {
    DossierScreen dossier = openDossier();
    double plain = flesh();
    slot(1, card(UpgradeType.LOOTING));
    slot(2, card(UpgradeType.LOOTING));
    // Inserting cards alone must leave the figures unchanged.
    assertEquals(plain, flesh(), "cards wait for Sample");
    assertTrue(dossier.mouseClicked(120, 208, 0));
    assertTrue(view().contains(t("setup", 2, t("off"))));
    assertTrue(flesh() > plain + 0.5, "looting raises the average");

    // With slot 2 swapped, one looting card remains: the first setup argument has gone 0, 2, 1
    // with the looting count, and the second turns on with the player-kill card.
    slot(2, card(UpgradeType.PLAYER_KILL));
    assertTrue(dossier.mouseClicked(120, 208, 0));
    assertTrue(view().containsAll(List.of(t("xp", 5), t("setup", 1, t("on")))));

    w.player.containerMenu.slots.get(0).set(SoulForgeTest.core(EntityType.SKELETON, 3));
    w.player.containerMenu.broadcastChanges();
    // The core is swapped and broadcast without a tick, so right after it only the sampling notice
    // follows the first three lines.
    assertEquals(List.of(t("sampling")), view().subList(3, view().size()));
    // One tick later the skeleton sample appears, with 75 where the tier 4 zombie core gave 100.
    w.tick(1);
    assertTrue(view().containsAll(List.of(EntityType.SKELETON.getDescription().getString(),
        t("runs", 100, 75), new ItemStack(Items.BONE).getHoverName().getString())));
    slot(0, ItemStack.EMPTY);
    assertEquals(t("empty"), String.join(" ", view().subList(3, view().size())));
  }
}
