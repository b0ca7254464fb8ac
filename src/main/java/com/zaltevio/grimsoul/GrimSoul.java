/*
 * Serves as the mod's entry point: the loader builds it with the mod event bus and the mod
 * container. The constructor registers every deferred register and the common config, then adds
 * listeners for capabilities, the generator fuel data map and item tuning. It also sets up the
 * no-AI mobs, a game-bus death listener and, on the client dist only, client setup. The
 * capabilities expose the forge's item handler and energy storage, and the generator's energy
 * storage, to neighbouring code. Player kills and other counted actions go through countStat,
 * which bumps a stats attachment on the player and fires the count trigger with the new total.
 */
package com.zaltevio.grimsoul;

import com.mojang.logging.LogUtils;
import com.zaltevio.grimsoul.client.ClientSetup;
import com.zaltevio.grimsoul.generator.GeneratorFuel;
import com.zaltevio.grimsoul.item.ItemTuning;
import com.zaltevio.grimsoul.machine.NoAiMobs;
import com.zaltevio.grimsoul.stats.PlayerStats;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

import org.slf4j.Logger;

/** Grim Soul Industries: joins every part of the mod at construction. */
@Mod(GrimSoul.MODID)
public class GrimSoul {
  public static final String MODID = "grimsoul";
  public static final Logger LOGGER = LogUtils.getLogger();

  public GrimSoul(IEventBus modBus, ModContainer container) {
    Registration.register(modBus);
    container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    modBus.addListener(GrimSoul::registerCapabilities);
    modBus.addListener((RegisterDataMapTypesEvent event) -> event.register(GeneratorFuel.DATA_MAP));
    modBus.addListener(ItemTuning::apply);
    NoAiMobs.register();
    NeoForge.EVENT_BUS.addListener(GrimSoul::onDeath);
    // ClientSetup is reached only on the client dist, so a dedicated server never loads it.
    if (FMLEnvironment.dist.isClient()) {
      ClientSetup.init(modBus);
    }
  }

  private static void registerCapabilities(RegisterCapabilitiesEvent event) {
    // The side argument is ignored, so every face and a null side get the same handler.
    event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, Registration.SOUL_FORGE_ENTITY.get(),
        (be, side) -> be.getItems());
    event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, Registration.SOUL_FORGE_ENTITY.get(),
        (be, side) -> be.getEnergyHandler());
    event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, Registration.REAPER_GENERATOR_ENTITY.get(),
        (be, side) -> be.getEnergyHandler());
  }

  private static void onDeath(LivingDeathEvent event) {
    // getEntity is the entity responsible for the damage rather than a projectile, so a player's
    // arrow kill is counted too.
    if (event.getSource().getEntity() instanceof Player killer) {
      countStat(killer, PlayerStats.KILLS);
    }
  }

  /** Adds one to a real player's stat and lets the count trigger check the new total. */
  public static void countStat(Player player, String stat) {
    // A FakePlayer is also a ServerPlayer, so it has to be excluded by name; client-side players
    // fail the first test.
    if (player instanceof ServerPlayer server && !(player instanceof FakePlayer)) {
      // increment returns the new total; a stat going from 4 to 5 passes 5 to the trigger.
      int total = server.getData(Registration.STATS).increment(stat);
      Registration.COUNT_TRIGGER.get().trigger(server, stat, total);
    }
  }
}
