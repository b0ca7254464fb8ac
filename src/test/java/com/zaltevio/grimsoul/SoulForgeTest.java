/*
 * Covers the soul forge multiblock and its crafting on the server side: forming and breaking the
 * structure, dropping contents when the core goes, crafting spawn eggs, boss cards and soulbound
 * copies from the work slot plus soul steel, the status code for the first unmet requirement,
 * saving and loading, and opening the menu. setUp gives every recipe 10 ticks and 300 energy, so
 * crafting draws 30 per tick, and restore calls Config.SPEC.load() after each test. Helpers push
 * energy and items through the block's capabilities, and core() builds a data core for a mob at a
 * tier's threshold, a helper DossierTest also uses.
 */
package com.zaltevio.grimsoul;

import static com.zaltevio.grimsoul.TestWorld.text;
import static com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevio.grimsoul.block.SoulForgeBlock;
import com.zaltevio.grimsoul.block.SoulForgeCasingBlock;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;
import com.zaltevio.grimsoul.client.SoulForgeScreen;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.item.UpgradeType;
import com.zaltevio.grimsoul.menu.SoulForgeMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SoulForgeTest {
  static final BlockPos CORE = new BlockPos(0, 1, 0);
  TestWorld w;

  @BeforeEach
  void setUp() {
    w = new TestWorld();
    for (var time : java.util.List.of(Config.FORGE_EGG_TIME, Config.FORGE_BOSS_TIME, Config.FORGE_SOULBOUND_TIME)) {
      time.set(10);
    }
    for (var energy : java.util.List.of(Config.FORGE_EGG_ENERGY, Config.FORGE_BOSS_ENERGY, Config.FORGE_SOULBOUND_ENERGY)) {
      energy.set(300);
    }
  }

  @AfterEach
  void restore() {
    Config.SPEC.load();
  }

  SoulForgeBlockEntity forge() {
    return (SoulForgeBlockEntity) w.level.getBlockEntity(CORE);
  }

  void power(int amount) {
    IEnergyStorage energy = w.level.getCapability(Capabilities.EnergyStorage.BLOCK, CORE, null);
    // Pushes energy until the amount is stored; each pass first asserts a simulated insert still
    // takes some, so a full buffer fails the test instead of looping forever.
    for (int left = amount; left > 0; left -= energy.receiveEnergy(left, false)) {
      assertTrue(energy.receiveEnergy(left, true) > 0, "forge refuses energy");
    }
  }

  void load(ItemStack work) {
    IItemHandler items = w.level.getCapability(Capabilities.ItemHandler.BLOCK, CORE, null);
    // The work item must be accepted whole; the 16 soul steel that follow are not checked.
    assertTrue(items.insertItem(SLOT_WORK, work, false).isEmpty());
    items.insertItem(SLOT_STEEL, new ItemStack(Registration.SOUL_STEEL.get(), 16), false);
  }

  static ItemStack core(EntityType<?> mob, int tier) {
    ItemStack core = new ItemStack(Registration.DATA_CORE.get());
    core.set(Registration.DATA_CORE_MOB.get(), BuiltInRegistries.ENTITY_TYPE.getKey(mob));
    // The core's data is set to exactly the threshold for the given tier.
    core.set(Registration.DATA_CORE_DATA.get(), DataCoreItem.threshold(tier));
    return core;
  }

  int status() {
    return forge().getDataAccess().get(DATA_STATUS);
  }

  ItemStack output() {
    return forge().getItems().getStackInSlot(SLOT_OUTPUT);
  }

  @Test
  void buildingTheCubeFormsItAndBreakingItUnforms() {
    w.buildForge(CORE);
    w.tick(1);
    assertTrue(forge().isFormed());
    assertTrue(w.level.getBlockState(CORE).getValue(SoulForgeBlock.FORMED));
    assertEquals(text("message.grimsoul.soul_forge.formed"), w.lastMessage());
    assertTrue(w.level.playedSounds.contains(SoundEvents.BEACON_ACTIVATE));
    assertTrue(w.level.particlesSent > 0);
    // Each row is an x, y, z offset from the core and the PART value expected there; e.g. {1, 0,
    // 1, 2} means the casing at +1, 0, +1 has PART 2.
    int[][] parts = {{1, 0, 1, 2}, {1, 1, 1, 1}, {1, 0, 0, 1}, {1, 1, 0, 0}, {0, 2, 1, 1}};
    for (int[] p : parts) {
      BlockState casing = w.level.getBlockState(CORE.offset(p[0], p[1], p[2]));
      assertTrue(casing.getValue(SoulForgeCasingBlock.FORMED));
      assertEquals(p[3], casing.getValue(SoulForgeCasingBlock.PART), "part at " + p[0] + p[1] + p[2]);
    }

    // Removing one corner casing unforms the forge, counts one missing block, and clears FORMED on
    // a far casing.
    w.level.removeBlock(CORE.offset(1, 2, 1), false);
    w.tick(1);
    assertFalse(forge().isFormed());
    assertEquals(text("message.grimsoul.soul_forge.broken"), w.lastMessage());
    assertEquals(1, forge().getDataAccess().get(DATA_MISSING));
    assertFalse(w.level.getBlockState(CORE.offset(-1, 0, -1)).getValue(SoulForgeCasingBlock.FORMED));

    w.place(Registration.SOUL_FORGE_CASING_ITEM.get(), CORE.offset(1, 2, 1));
    // The casing is back but stone sits directly above the core, so the forge stays unformed with
    // one block counted missing.
    w.place(Items.STONE, CORE.above());
    w.tick(1);
    assertFalse(forge().isFormed());
    assertEquals(1, forge().getDataAccess().get(DATA_MISSING));
  }

  @Test
  void removingTheCoreRevertsCasingsAndDropsContents() {
    w.buildForge(CORE);
    w.tick(1);
    load(new ItemStack(Items.DIAMOND_SWORD));
    // Removing the core reverts the casings and drops the loaded sword and soul steel within two
    // blocks.
    w.level.removeBlock(CORE, false);
    assertFalse(w.level.getBlockState(CORE.offset(1, 0, 1)).getValue(SoulForgeCasingBlock.FORMED));
    var drops = w.level.getEntitiesOfClass(ItemEntity.class, new AABB(CORE).inflate(2)).stream()
        .map(e -> e.getItem().getItem()).toList();
    assertTrue(drops.contains(Items.DIAMOND_SWORD) && drops.contains(Registration.SOUL_STEEL.get()), drops.toString());
  }

  @Test
  void craftsEggsBossCardsAndSoulboundCopies() {
    w.buildForge(CORE);
    power(100_000);
    load(core(EntityType.ZOMBIE, 4));
    // 11 ticks finish a 10-tick recipe: a zombie egg is made and one of the 16 soul steel is used.
    w.tick(11);
    assertEquals(Items.ZOMBIE_SPAWN_EGG, output().getItem());
    assertEquals(15, forge().getItems().getStackInSlot(SLOT_STEEL).getCount());

    load(core(EntityType.ZOMBIE, 4));
    w.tick(11);
    // A second egg stacks onto the first in the output slot.
    assertEquals(2, output().getCount());

    // The output is emptied before making a different item.
    forge().getItems().extractItem(SLOT_OUTPUT, 64, false);
    load(core(EntityType.WITHER, 4));
    w.tick(11);
    assertEquals(Registration.CARDS.get(UpgradeType.BOSS_CORE).get(), output().getItem());

    forge().getItems().extractItem(SLOT_OUTPUT, 64, false);
    ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
    load(sword);
    w.tick(11);
    assertEquals(Items.DIAMOND_SWORD, output().getItem());
    assertTrue(output().has(Registration.SOULBOUND.get()));
  }

  /**
   * Each step meets one more requirement, so the status moves down the list: incomplete, no work,
   * no steel, no recipe, no power.
   */
  @Test
  void statusShowsTheFirstUnmetRequirement() {
    w.place(Registration.SOUL_FORGE_ITEM.get(), CORE);
    w.tick(1);
    assertEquals(STATUS_INCOMPLETE, status());
    w.buildForge(CORE);
    w.tick(1);
    assertEquals(STATUS_NO_WORK, status());
    forge().getItems().insertItem(SLOT_WORK, core(EntityType.ZOMBIE, 3), false);
    w.tick(1);
    assertEquals(STATUS_NO_STEEL, status());
    forge().getItems().insertItem(SLOT_STEEL, new ItemStack(Registration.SOUL_STEEL.get(), 4), false);
    w.tick(1);
    // A tier 3 zombie core has no recipe, unlike the tier 4 core used for eggs.
    assertEquals(STATUS_NO_RECIPE, status(), "a tier 3 core has no recipe");
    forge().getItems().extractItem(SLOT_WORK, 1, false);
    forge().getItems().insertItem(SLOT_WORK, new ItemStack(Items.DIAMOND_SWORD), false);
    w.tick(1);
    assertEquals(STATUS_NO_POWER, status());

    int perTick = 300 / 10;
    // 90 energy covers three ticks at 30 each; after one tick the forge is crafting with 60 left.
    power(perTick * 3);
    w.tick(1);
    assertEquals(STATUS_CRAFTING, status());
    assertEquals(perTick * 2, forge().getEnergyHandler().getEnergyStored());
    w.tick(3);
    // Two more ticks use the remaining 60, the third finds none, and progress stops at 3.
    assertEquals(STATUS_NO_POWER, status());
    assertEquals(3, forge().getDataAccess().get(DATA_PROGRESS));
    power(100_000);
    // Eight ticks after refilling are enough to reach 10 and finish the soulbound sword.
    w.tick(8);
    assertTrue(output().has(Registration.SOULBOUND.get()));

    forge().getItems().insertItem(SLOT_WORK, new ItemStack(Items.DIAMOND_SWORD), false);
    w.tick(1);
    // The soulbound sword still sits in the output, so a new sword reports the output as full.
    assertEquals(STATUS_OUTPUT_FULL, status());
    ItemStack bound = forge().getItems().extractItem(SLOT_OUTPUT, 1, false);
    forge().getItems().extractItem(SLOT_WORK, 1, false);
    forge().getItems().insertItem(SLOT_WORK, bound, false);
    w.tick(1);
    // An already soulbound sword in the work slot has no recipe.
    assertEquals(STATUS_NO_RECIPE, status());
    forge().getItems().extractItem(SLOT_WORK, 1, false);
    Config.FORGE_EGG_ENABLED.set(false);
    forge().getItems().insertItem(SLOT_WORK, core(EntityType.ZOMBIE, 4), false);
    // With the egg recipe disabled, even a tier 4 core has no recipe.
    w.tick(1);
    assertEquals(STATUS_NO_RECIPE, status());
  }

  @Test
  void savesAndLoadsWithEnergyClampedToCapacity() {
    w.buildForge(CORE);
    power(50_000);
    load(new ItemStack(Items.DIAMOND_SWORD));
    w.tick(3);
    CompoundTag saved = forge().saveWithoutMetadata(w.level.registryAccess());
    // The capacity is lowered after saving, so the 50,000 stored comes back clamped to 1,000 on
    // load.
    Config.FORGE_ENERGY_CAPACITY.set(1_000);
    try {
      SoulForgeBlockEntity copy = new SoulForgeBlockEntity(CORE, w.level.getBlockState(CORE));
      copy.loadWithComponents(saved, w.level.registryAccess());
      assertEquals(1_000, copy.getEnergyHandler().getEnergyStored());
      assertTrue(copy.isFormed());
      assertEquals(Items.DIAMOND_SWORD, copy.getItems().getStackInSlot(SLOT_WORK).getItem());
      assertEquals(16, copy.getItems().getStackInSlot(SLOT_STEEL).getCount());
      // The three ticks of progress are stored under the Progress key.
      assertEquals(3, saved.getInt("Progress"));
      int[] dirty = {0};
      // An anonymous subclass counts setChanged calls to show that receiving energy marks the
      // forge once.
      new SoulForgeBlockEntity(CORE, w.level.getBlockState(CORE)) {
        @Override
        public void setChanged() {
          dirty[0]++;
        }
      }.getEnergyHandler().receiveEnergy(100, false);
      assertEquals(1, dirty[0], "received energy is marked for saving");
    } finally {
      // The capacity is set back so later tests see the 100,000 default.
      Config.FORGE_ENERGY_CAPACITY.set(100_000);
    }
  }

  @Test
  void opensTheMenuFromTheCoreAndFormedCasings() {
    w.buildForge(CORE);
    w.use(ItemStack.EMPTY, CORE);
    assertInstanceOf(SoulForgeMenu.class, w.player.containerMenu);
    assertInstanceOf(SoulForgeScreen.class, w.mc.screen);
    w.player.getInventory().setItem(0, new ItemStack(Registration.SOUL_STEEL.get(), 8));
    // Shift-moving menu slot 30, which holds the 8 soul steel, sends them to the steel slot and
    // not the work slot.
    w.player.containerMenu.quickMoveStack(w.player, 30);
    assertTrue(forge().getItems().getStackInSlot(SLOT_WORK).isEmpty());
    assertEquals(8, forge().getItems().getStackInSlot(SLOT_STEEL).getCount());

    w.mc.setScreen(null);
    // Without a tick after building, using a casing opens nothing; after one tick a sneaking use
    // still opens nothing, and only a normal use opens the forge screen.
    w.use(ItemStack.EMPTY, CORE.offset(1, 1, 1));
    assertNull(w.mc.screen);
    w.tick(1);
    w.player.setShiftKeyDown(true);
    w.use(ItemStack.EMPTY, CORE.offset(1, 1, 1));
    assertNull(w.mc.screen);
    w.player.setShiftKeyDown(false);
    w.use(ItemStack.EMPTY, CORE.offset(1, 1, 1));
    assertInstanceOf(SoulForgeScreen.class, w.mc.screen);
  }
}
