/*
 * Checks the client side of the soul forge: the SoulForgeScreen's text as the multiblock goes from
 * missing to formed, the block entity renderer's drawn items, the AnimClock tick counter, and
 * casing toughness and item stack size taken from the config. Screens are rendered into a
 * GuiGraphics whose drawn strings are read back, while the renderer draws into a recording
 * ItemRenderer whose drawn list keeps each stack and pose. Energy and items go in through the
 * server level's capabilities, and a tick runs before the client copy is read.
 */
package com.zaltevio.grimsoul;

import static com.zaltevio.grimsoul.TestWorld.text;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zaltevio.grimsoul.block.BlockTuning;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;
import com.zaltevio.grimsoul.client.AnimClock;
import com.zaltevio.grimsoul.client.SoulForgeScreen;
import com.zaltevio.grimsoul.item.ItemTuning;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

import org.junit.jupiter.api.Test;

class SoulForgeClientTest {
  static final BlockPos CORE = new BlockPos(0, 1, 0);
  final TestWorld w = new TestWorld();

  GuiGraphics draw(SoulForgeScreen screen, int mouseX, int mouseY) {
    GuiGraphics g = new GuiGraphics(w.mc);
    // Renders with zero partial ticks at the given pointer position so tooltips can be checked.
    screen.render(g, mouseX, mouseY, 0F);
    return g;
  }

  @Test
  void screenShowsStructureStatusBarsAndTooltipsFromTheMenuCopy() throws Exception {
    w.place(Registration.SOUL_FORGE_ITEM.get(), CORE);
    w.use(ItemStack.EMPTY, CORE);
    w.tick(1);
    SoulForgeScreen screen = (SoulForgeScreen) w.mc.screen;
    List<String> lines = draw(screen, 0, 0).strings();
    // Before the cube is built, the missing-structure line takes 24 as its argument and the status
    // reads incomplete.
    assertTrue(lines.contains(text("gui.grimsoul.soul_forge.structure_missing", 24)), lines.toString());
    assertTrue(lines.contains(text("gui.grimsoul.soul_forge.status.incomplete")), lines.toString());

    w.buildForge(CORE);
    // 1,000 energy and a sword in the work slot without soul steel, then one tick so the screen
    // sees them.
    w.level.getCapability(Capabilities.EnergyStorage.BLOCK, CORE, null).receiveEnergy(1_000, false);
    w.level.getCapability(Capabilities.ItemHandler.BLOCK, CORE, null)
        .insertItem(SoulForgeBlockEntity.SLOT_WORK, new ItemStack(Items.DIAMOND_SWORD), false);
    w.tick(1);
    screen = (SoulForgeScreen) w.mc.screen;
    // Centres a 200 by 180 area in the window; the pointer positions below are offsets from that
    // corner.
    int left = (w.mc.width - 200) / 2, top = (w.mc.height - 180) / 2;
    GuiGraphics g = draw(screen, left + 180, top + 60);
    assertTrue(g.strings().contains(text("gui.grimsoul.soul_forge.structure_formed")), g.strings().toString());
    assertTrue(g.strings().contains(text("gui.grimsoul.soul_forge.status.no_steel")), g.strings().toString());
    // The energy line shows 1,000 of 100,000 in compact form as "1k" and "100k".
    assertTrue(g.strings().contains(text("gui.grimsoul.soul_forge.energy", "1k", "100k")), g.strings().toString());
    Files.createDirectories(Path.of("target"));
    g.savePng(Path.of("target/soul_forge_screen.png"));
    // With the pointer at this spot, the build title tooltip is drawn.
    assertTrue(draw(screen, left + 20, top + 19).strings().contains(text("gui.grimsoul.soul_forge.build.title")));
  }

  @Test
  void rendererDrawsOnlyAboveAFormedForgeAndSpinsFasterWhileForging() {
    w.place(Registration.SOUL_FORGE_ITEM.get(), CORE);
    w.tick(1);
    SoulForgeBlockEntity client = (SoulForgeBlockEntity) w.mc.level.getBlockEntity(CORE);
    ItemRenderer items = new ItemRenderer();
    @SuppressWarnings("unchecked")
    var renderer = ((BlockEntityRendererProvider<SoulForgeBlockEntity>) BlockEntityRenderers.PROVIDERS
        .get(Registration.SOUL_FORGE_ENTITY.get())).create(new BlockEntityRendererProvider.Context(items));
    renderer.render(client, 0F, new PoseStack(), null, 0, 0);
    // An unformed forge draws nothing.
    assertTrue(items.drawn.isEmpty());

    w.buildForge(CORE);
    w.tick(1);
    assertTrue(client.isFormed() && !client.isForging());
    renderer.render(client, 0.5F, new PoseStack(), null, 0, 0);
    // A formed, idle forge draws the skull, two totems and two chains in that order.
    assertEquals(List.of(Items.SKELETON_SKULL, Items.TOTEM_OF_UNDYING, Items.TOTEM_OF_UNDYING, Items.CHAIN, Items.CHAIN),
        items.drawn.stream().map(d -> d.stack().getItem()).toList());
    // The pose of the first totem is kept to compare with the forging render.
    var idle = items.drawn.get(1).pose();

    w.level.getCapability(Capabilities.EnergyStorage.BLOCK, CORE, null).receiveEnergy(1_000, false);
    w.level.getCapability(Capabilities.ItemHandler.BLOCK, CORE, null)
        .insertItem(SoulForgeBlockEntity.SLOT_WORK, new ItemStack(Items.DIAMOND_SWORD), false);
    w.level.getCapability(Capabilities.ItemHandler.BLOCK, CORE, null)
        .insertItem(SoulForgeBlockEntity.SLOT_STEEL, new ItemStack(Registration.SOUL_STEEL.get()), false);
    w.tick(1);
    assertTrue(client.isForging());
    items.drawn.clear();
    renderer.render(client, 0.5F, new PoseStack(), null, 0, 0);
    // Both renders use partial tick 0.5; the first totem's pose must differ once the forge is
    // forging.
    assertNotEquals(idle, items.drawn.get(1).pose(), "the totems' orbit moves faster while forging");
  }

  @Test
  void animClockCountsClientTicksOnlyWhileAWorldRuns() {
    long before = AnimClock.ticks();
    w.mc.tick();
    // One client tick with a level present adds exactly one to the counter.
    assertEquals(before + 1, AnimClock.ticks());
    w.mc.level = null;
    w.mc.tick();
    // With the level cleared, a tick leaves the counter unchanged.
    assertEquals(before + 1, AnimClock.ticks());
  }

  @Test
  void casingToughnessAndItemStacksComeFromTheConfig() {
    var casing = Registration.SOUL_FORGE_CASING.get();
    var state = casing.defaultBlockState();
    float base = casing.getDestroyProgress(state, w.player, w.level, CORE);
    Config.BLOCK_HARDNESS.get("soul_forge_casing").set(7.0);
    Config.BLOCK_BLAST_RESISTANCE.get("soul_forge_casing").set(1200.0);
    // Doubling the hardness from 3.5 to 7 halves the destroy progress the player makes.
    assertEquals(base / 2, casing.getDestroyProgress(state, w.player, w.level, CORE), 1e-6);
    // The blast resistance setting reaches both BlockTuning and the block's own explosion
    // resistance.
    assertEquals(1200F, BlockTuning.blastResistance(casing));
    assertEquals(1200F, casing.getExplosionResistance());
    // Config values are shared, so the defaults are put back before the next test.
    Config.BLOCK_HARDNESS.get("soul_forge_casing").set(3.5);
    Config.BLOCK_BLAST_RESISTANCE.get("soul_forge_casing").set(6.0);

    Config.ITEM_MAX_STACK.get("soul_steel").set(16);
    // ItemTuning.apply runs again on a new event so the changed stack size reaches new stacks.
    ItemTuning.apply(new ModifyDefaultComponentsEvent());
    assertEquals(16, new ItemStack(Registration.SOUL_STEEL.get()).getMaxStackSize());
    Config.ITEM_MAX_STACK.get("soul_steel").set(64);
    ItemTuning.apply(new ModifyDefaultComponentsEvent());
    assertEquals(64, new ItemStack(Registration.SOUL_STEEL.get()).getMaxStackSize());
  }
}
