/*
 * Tests the reaper, reaper generator, essence spawner and settings card in a fresh TestWorld per
 * test, with the gear chance setting put back to 0.05 after each. A test item, BATTERY, is
 * registered once when the class loads, together with an item energy capability backed by the
 * Battery record, so the generator can charge it and hand it back. Helpers read Jade tooltip lines
 * as plain strings, find entities of a class around a position, and build a farm of a reaper with
 * an essence spawner fed a spawn egg directly above it. The tests cover copying and pasting
 * settings, charging batteries, frozen spawned mobs, reaping with stored xp, and gear drops
 * governed by the chance setting.
 */
package com.zaltevio.grimsoul;

import static com.zaltevio.grimsoul.TestWorld.text;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperGeneratorBlockEntity;
import com.zaltevio.grimsoul.client.GuiStyle;
import com.zaltevio.grimsoul.compat.jade.GrimSoulJadePlugin;
import com.zaltevio.grimsoul.machine.NoAiMobs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import snownee.jade.JadeHost;

class MachinesTest {
  /**
   * S sits directly above R, the layout farm() builds; G stands four blocks away along x.
   */
  static final BlockPos R = new BlockPos(0, 1, 0), S = R.above(), G = new BlockPos(4, 1, 0);
  static final Item BATTERY = Registry.register(BuiltInRegistries.ITEM,
      ResourceLocation.fromNamespaceAndPath("test", "battery"), new Item(new Item.Properties()));

  /**
   * Keeps the charge in the stack's DATA_CORE_DATA component, read as 0 when absent, with a fixed
   * cap of 1000; it accepts energy but never gives any back.
   */
  record Battery(ItemStack s) implements IEnergyStorage {
    public int getEnergyStored() { return s.getOrDefault(Registration.DATA_CORE_DATA.get(), 0); }
    public int getMaxEnergyStored() { return 1000; }
    public boolean canReceive() { return true; }
    public int extractEnergy(int n, boolean sim) { return 0; }
    public int receiveEnergy(int n, boolean sim) {
      // Takes at most the free room: with 400 stored and 1000 offered, 600 is accepted; a
      // simulated call changes nothing.
      int r = Math.min(n, 1000 - getEnergyStored());
      if (!sim) s.set(Registration.DATA_CORE_DATA.get(), getEnergyStored() + r);
      return r;
    }
  }

  static {
    // Registered in the static initializer, so the capability exists before any test gives a
    // battery to the generator.
    new RegisterCapabilitiesEvent().registerItem(Capabilities.EnergyStorage.ITEM, (s, c) -> new Battery(s), BATTERY);
  }

  TestWorld w;

  @BeforeEach
  void setUp() { w = new TestWorld("apotheosis"); }

  /**
   * Config values are static and shared, and some tests set the chance to 1.0 or 0.0, so it is put
   * back after each test.
   */
  @AfterEach
  void restore() { Config.APOTH_GEAR_CHANCE.set(0.05); }

  List<String> jade(BlockPos pos) {
    // Builds the plugin's tooltip from both the server and the client level and flattens each line
    // to plain text.
    return new JadeHost(new GrimSoulJadePlugin()).tooltip(w.level, w.mc.level, pos).stream().map(Component::getString).toList();
  }

  <T extends Entity> List<T> near(Class<T> c, BlockPos pos, double r) {
    // The search box is the block's box grown by r in every direction.
    return w.level.getEntitiesOfClass(c, new AABB(pos).inflate(r));
  }

  void farm(Item egg) {
    w.place(Registration.REAPER_ITEM.get(), R);
    w.place(Registration.ESSENCE_SPAWNER_ITEM.get(), S);
    w.use(new ItemStack(egg), S);
  }

  /**
   * The first reaper is used by hand before its settings are copied; the card then reports none on
   * the spawner, copies from that reaper, pastes onto the second, and refuses the generator.
   */
  @Test
  void settingsCardCopiesAReaperPastesOntoAnotherAndRefusesTheGenerator() {
    BlockPos other = new BlockPos(2, 1, 0);
    w.place(Registration.REAPER_ITEM.get(), R);
    w.place(Registration.REAPER_ITEM.get(), other);
    w.place(Registration.REAPER_GENERATOR_ITEM.get(), G);
    w.place(Registration.ESSENCE_SPAWNER_ITEM.get(), S);
    w.use(ItemStack.EMPTY, R);
    ItemStack card = new ItemStack(Registration.SETTINGS_CARD.get());

    w.use(card, S);
    assertEquals(text("message.grimsoul.settings.none"), w.lastMessage());
    w.use(card, R);
    assertEquals(text("message.grimsoul.settings.copied"), w.lastMessage());
    w.use(card, other);
    assertEquals(text("message.grimsoul.settings.pasted"), w.lastMessage());
    // Data value 18 of the pasted reaper must read 0 after the paste.
    assertEquals(0, ((ReaperBlockEntity) w.level.getBlockEntity(other)).getDataAccess().get(18));

    w.use(card, G);
    assertEquals(text("message.grimsoul.settings.wrong_machine", text("block.grimsoul.reaper")), w.lastMessage());
    List<Component> tooltip = new ArrayList<>();
    card.getItem().appendHoverText(card, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
    // The second tooltip line names the machine whose settings the card holds.
    assertEquals(text("tooltip.grimsoul.settings_card.holds", text("block.grimsoul.reaper")), tooltip.get(1).getString());

    w.place(Items.STONE, other.above());
    w.player.setShiftKeyDown(true);
    // A sneaking use on a plain stone block empties the card and removes its settings component.
    w.use(card, other.above());
    assertEquals(text("message.grimsoul.settings.cleared"), w.lastMessage());
    assertFalse(card.has(Registration.SETTINGS_DATA.get()));
  }

  ItemStack returnedBattery() {
    // An empty-handed use makes the generator drop the battery; the item entity is discarded so a
    // later call finds only the next battery, and get(0) fails the test if none dropped.
    w.use(ItemStack.EMPTY, G);
    ItemEntity dropped = near(ItemEntity.class, G, 2).stream().filter(e -> e.getItem().getItem() == BATTERY).toList().get(0);
    dropped.discard();
    return dropped.getItem();
  }

  @Test
  void generatorChargesABatteryFromItsOwnEnergy() {
    w.place(Registration.REAPER_GENERATOR_ITEM.get(), G);
    var gen = (ReaperGeneratorBlockEntity) w.level.getBlockEntity(G);
    w.use(new ItemStack(Items.COAL), G);
    // Handing over the battery must empty the player's hand.
    w.use(new ItemStack(BATTERY), G);
    assertTrue(w.player.getMainHandItem().isEmpty());
    w.tick(11);
    // After 11 ticks the battery holds 400, and the message argument matches the charge as a share
    // of the 1000 cap: 400 gives "40.0", 1000 below gives "100.0".
    assertEquals(400, returnedBattery().get(Registration.DATA_CORE_DATA.get()));
    assertEquals(text("message.grimsoul.reaper_generator.returned", "40.0"), w.lastMessage());
    // Everything the generator made went into the battery, leaving none stored.
    assertEquals(0, gen.getEnergyHandler().getEnergyStored());

    ItemStack full = new ItemStack(BATTERY);
    full.set(Registration.DATA_CORE_DATA.get(), 1000);
    w.use(full, G);
    w.tick(5);
    // A full battery takes nothing, so the generator keeps the 200 it made in 5 ticks.
    assertEquals(200, gen.getEnergyHandler().getEnergyStored());
    assertEquals(1000, returnedBattery().get(Registration.DATA_CORE_DATA.get()));
    assertEquals(text("message.grimsoul.reaper_generator.returned", "100.0"), w.lastMessage());
  }

  @Test
  void spawnerSpawnsFrozenZombiesThatHarmNobodyUpToACap() {
    w.place(Registration.ESSENCE_SPAWNER_ITEM.get(), S);
    w.use(new ItemStack(Items.ZOMBIE_SPAWN_EGG), S);
    w.tick(100);
    Mob zombie = near(Mob.class, S, 2).get(0);
    assertEquals(EntityType.ZOMBIE, zombie.getType());
    // A spawned zombie is marked no-AI: setTarget has no effect and its hit on the player fails.
    assertTrue(NoAiMobs.isNoAi(zombie));
    zombie.setTarget(w.player);
    assertNull(zombie.getTarget());
    assertFalse(w.player.hurt(new DamageSource(zombie, zombie), 4));

    // A zombie created directly shows the contrast: it keeps its target and its hit lands.
    Mob wild = EntityType.ZOMBIE.create(w.level);
    w.level.addFreshEntity(wild);
    wild.setTarget(w.player);
    assertSame(w.player, wild.getTarget());
    assertTrue(w.player.hurt(new DamageSource(wild, wild), 4));
    wild.discard();

    w.tick(600);
    // After 600 more ticks only 4 mobs are within 4 blocks of the spawner.
    assertEquals(4, near(Mob.class, S, 4).size());
  }

  @Test
  void frozenMobsCauseNoExplosionsAndStayFrozenWhenConverted() {
    w.place(Registration.ESSENCE_SPAWNER_ITEM.get(), S);
    w.use(new ItemStack(Items.CREEPER_SPAWN_EGG), S);
    w.tick(100);
    Mob creeper = near(Mob.class, S, 2).get(0);
    Mob cow = EntityType.COW.create(w.level);
    cow.moveTo(creeper.getX() + 1, creeper.getY(), creeper.getZ());
    w.level.addFreshEntity(cow);
    // An explosion caused by the frozen creeper leaves the cow alive, while the same blast from a
    // directly created creeper kills it.
    w.level.explode(creeper, creeper.getX(), creeper.getY(), creeper.getZ(), 3, Level.ExplosionInteraction.MOB);
    assertTrue(cow.isAlive());
    Mob wild = EntityType.CREEPER.create(w.level);
    w.level.explode(wild, creeper.getX(), creeper.getY(), creeper.getZ(), 3, Level.ExplosionInteraction.MOB);
    assertFalse(cow.isAlive());

    Mob converted = EntityType.SKELETON.create(w.level), wildConverted = EntityType.SKELETON.create(w.level);
    // Conversion events decide the state of the new mob: the result of a frozen creeper stays
    // frozen, that of an ordinary one does not.
    NeoForge.EVENT_BUS.post(new LivingConversionEvent.Post(creeper, converted));
    NeoForge.EVENT_BUS.post(new LivingConversionEvent.Post(wild, wildConverted));
    converted.setTarget(w.player);
    assertNull(converted.getTarget());
    assertTrue(NoAiMobs.isNoAi(converted));
    assertFalse(NoAiMobs.isNoAi(wildConverted));
  }

  @Test
  void reaperKillsMobsAboveStoresXpAndTogglesAsJadeShows() {
    farm(Items.ZOMBIE_SPAWN_EGG);
    w.place(Registration.REAPER_GENERATOR_ITEM.get(), G);
    w.use(new ItemStack(Items.COAL), G);
    Mob aside = EntityType.ZOMBIE.create(w.level);
    // This zombie stands 3.5 blocks to the side and 2 up, outside the reaped area, to show the
    // reaper only kills above itself.
    aside.moveTo(R.getX() + 3.5, R.getY() + 2, R.getZ() + 0.5);
    w.level.addFreshEntity(aside);
    w.tick(120);
    assertTrue(near(Mob.class, S, 2).isEmpty(), "the spawned zombie is reaped");
    assertTrue(aside.isAlive(), "a mob beside the area lives");
    // The reaped zombie leaves 5 xp stored in the reaper.
    assertEquals(List.of(text("jade.grimsoul.power", text("gui.grimsoul.on")), text("jade.grimsoul.xp", "5")), jade(R));

    // An empty-handed use turns the reaper off.
    w.use(ItemStack.EMPTY, R);
    assertEquals(text("message.grimsoul.reaper.toggled", text("gui.grimsoul.off")), w.lastMessage());
    w.tick(100);
    // With the reaper off, the next spawned zombie is still alive 100 ticks later.
    assertEquals(1, near(Mob.class, S, 2).size(), "an off reaper kills nothing");
    assertEquals(List.of(text("jade.grimsoul.power", text("gui.grimsoul.off")), text("jade.grimsoul.xp", "5")), jade(R));
    assertEquals(List.of(text("jade.grimsoul.mob", EntityType.ZOMBIE.getDescription())), jade(S));
    // The generator's energy line shows 219 times 40 of 100,000, both formatted by
    // GuiStyle.compact.
    assertEquals(List.of(text("jade.grimsoul.energy", GuiStyle.compact(219 * 40), GuiStyle.compact(100_000))), jade(G));
  }

  long gear() {
    // Counts dropped stacks near the spawner that carry a custom name, the sign of a gear drop.
    return near(ItemEntity.class, S, 3).stream().filter(e -> e.getItem().has(DataComponents.CUSTOM_NAME)).count();
  }

  @Test
  void reaperKillsDropApotheosisGearOnlyForHostilesWithTheChance() {
    Config.APOTH_GEAR_CHANCE.set(1.0);
    farm(Items.ZOMBIE_SPAWN_EGG);
    w.tick(120);
    // With the chance at 1.0, the reaped zombie drops exactly one gear item.
    assertEquals(1, gear());
    w.use(new ItemStack(Items.COW_SPAWN_EGG), S);
    w.tick(120);
    assertTrue(near(Mob.class, S, 2).isEmpty());
    // The reaped cow adds none, even at a chance of 1.0.
    assertEquals(1, gear(), "a cow drops no gear");
    Config.APOTH_GEAR_CHANCE.set(0.0);
    w.use(new ItemStack(Items.ZOMBIE_SPAWN_EGG), S);
    w.tick(120);
    assertTrue(near(Mob.class, S, 2).isEmpty());
    // At a chance of 0.0, a reaped zombie adds none either.
    assertEquals(1, gear());
  }
}
