/*
 * Draws the Soul Forge container screen. renderBg paints the panel, the slot backgrounds, a
 * progress bar and an energy bar that fills from the bottom, all from values read from the menu's
 * data slots on each frame. renderLabels writes the structure line and the status line. render
 * then shows at most one tooltip: a power readout over the energy bar, the build steps over the
 * structure line, or otherwise the standard item tooltip. The screen keeps no game state of its
 * own, only layout constants.
 */
package com.zaltevio.grimsoul.client;

import com.zaltevio.grimsoul.Config;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;
import com.zaltevio.grimsoul.menu.SoulForgeMenu;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The Soul Forge's GUI. Shows whether the station structure is complete, the current
 * progress, a status reason ("why isn't this crafting?"), and — on the far right — a
 * power bar showing the energy stored for running the forge.
 */
public class SoulForgeScreen extends AbstractContainerScreen<SoulForgeMenu> {

    // Progress-arrow rectangle between the input and output slots, and the energy bar's.
    private static final int ARROW_X1 = 78;
    private static final int ARROW_X2 = 120;
    private static final int ARROW_Y = 56;
    /**
     * The energy bar is 8 px wide and 48 px tall, and it lies past x 176, so the widened
     * imageWidth of 200 is what keeps it inside the panel.
     */
    private static final int POWER_X1 = 176;
    private static final int POWER_X2 = 184;
    private static final int POWER_Y1 = 40;
    private static final int POWER_Y2 = 88;

    // Status text sits near the top of the panel, above the item slots.
    private static final int TEXT_X = 8;
    private static final int STRUCTURE_Y = 18;
    private static final int STATUS_Y = 28;
    /**
     * TEXT_X + TEXT_W ends at x 170, six pixels short of POWER_X1.
     */
    private static final int TEXT_W = 162; // keep clear of the power bar

    public SoulForgeScreen(SoulForgeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // These values are set before init runs, and super.init uses them to centre the panel
        // through leftPos and topPos.
        this.imageWidth = 200;
        this.imageHeight = 180;
        this.inventoryLabelX = 19;
        this.inventoryLabelY = 85;
        this.titleLabelX = 8;
    }

    @Override
    protected void init() {
        super.init();
        // Placed after super.init because leftPos and topPos are only computed there; the button
        // sits 26 px in from the panel's right edge and 5 px down.
        addRenderableWidget(GuiStyle.themeButton(leftPos + imageWidth - 26, topPos + 5));
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        GuiStyle.panel(g, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight);
        GuiStyle.slot(g, leftPos + 52, topPos + 42, GuiStyle.SLOT_BG);
        GuiStyle.slot(g, leftPos + 52, topPos + 62, GuiStyle.SLOT_BG);
        GuiStyle.slot(g, leftPos + 128, topPos + 52, GuiStyle.SLOT_BG);
        // Slots 0 to 2 are drawn at the fixed positions above, so this loop starts at index 3 and
        // draws each remaining slot at its own coordinates.
        for (int i = 3; i < menu.slots.size(); i++) { // player inventory + hotbar
            Slot slot = menu.slots.get(i);
            GuiStyle.slot(g, leftPos + slot.x, topPos + slot.y, GuiStyle.SLOT_BG);
        }

        // Progress bar
        int max = menu.getData(SoulForgeBlockEntity.DATA_MAX);
        int progress = menu.getData(SoulForgeBlockEntity.DATA_PROGRESS);
        // A max of 0 means there is no job, and the guard avoids dividing by zero; for example,
        // progress 30 of max 120 fills a quarter of the 42 px arrow.
        float done = max > 0 ? (float) progress / max : 0f;
        GuiStyle.bar(g, leftPos + ARROW_X1, topPos + ARROW_Y,
                leftPos + ARROW_X2, topPos + ARROW_Y + 6, done);

        // Energy bar — fills from the bottom up, shows stored power.
        int px1 = leftPos + POWER_X1, px2 = leftPos + POWER_X2;
        int py1 = topPos + POWER_Y1, py2 = topPos + POWER_Y2;
        // A dark outline one pixel larger than the bar on every side.
        g.fill(px1 - 1, py1 - 1, px2 + 1, py2 + 1, GuiStyle.a(GuiStyle.SLOT_DARK_EDGE));
        g.fill(px1, py1, px2, py2, GuiStyle.a(GuiStyle.BAR_BG));
        // The bar is 48 px tall, so a fraction of 0.5 rounds to 24 and the fill covers the lower
        // half; powerFraction is capped at 1, so fillTop never rises above py1.
        int fillTop = py2 - Math.round((py2 - py1) * powerFraction());
        g.fill(px1, fillTop, px2, py2, GuiStyle.a(GuiStyle.BAR_FILL));
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        super.renderLabels(g, mouseX, mouseY);
        // Only the value 1 counts as formed; any other value shows the missing-block count.
        boolean formed = menu.getData(SoulForgeBlockEntity.DATA_FORMED) == 1;
        Component structure = formed
                ? Component.translatable("gui.grimsoul.soul_forge.structure_formed")
                : Component.translatable("gui.grimsoul.soul_forge.structure_missing",
                        menu.getData(SoulForgeBlockEntity.DATA_MISSING));
        g.drawString(font, fit(structure), TEXT_X, STRUCTURE_Y,
                formed ? GuiStyle.TEXT_OK : GuiStyle.TEXT_WARN, false);

        // statusKey turns the synced status code into a translation key.
        Component status = Component.translatable(statusKey(menu.getData(SoulForgeBlockEntity.DATA_STATUS)));
        g.drawString(font, fit(status), TEXT_X, STATUS_Y, GuiStyle.TEXT_DIM, false);
    }

    /** Truncates a line so it can't run behind the (right-hand) energy bar. */
    private String fit(Component text) {
        // getString flattens the component to plain text, so any styling is dropped before the
        // string is cut to TEXT_W pixels.
        return font.plainSubstrByWidth(text.getString(), TEXT_W);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, slots and labels first, so the tooltips below are
        // drawn on top of them.
        super.render(g, mouseX, mouseY, partialTick);
        // Hover the energy bar for a stored-power readout.
        int px1 = leftPos + POWER_X1, px2 = leftPos + POWER_X2;
        int py1 = topPos + POWER_Y1, py2 = topPos + POWER_Y2;
        // The bounds are inclusive on every side.
        if (mouseX >= px1 && mouseX <= px2 && mouseY >= py1 && mouseY <= py2) {
            g.renderTooltip(font, Component.translatable("gui.grimsoul.soul_forge.energy",
                    GuiStyle.compact(energy()), GuiStyle.compact(Config.FORGE_ENERGY_CAPACITY.get())),
                    mouseX, mouseY);
        // Hover the "Structure: incomplete" line for the full build steps.
        } else if (isOverStructureLine(mouseX, mouseY)) {
            // This tooltip shows whether or not the structure is formed.
            g.renderTooltip(font, buildSteps(), Optional.empty(), mouseX, mouseY);
        } else {
            renderTooltip(g, mouseX, mouseY);
        }
    }

    private boolean isOverStructureLine(int mouseX, int mouseY) {
        int x1 = leftPos + TEXT_X, x2 = leftPos + TEXT_X + TEXT_W;
        // The hover band runs from one pixel above the structure line to one pixel above the
        // status line, across the full text width.
        int y1 = topPos + STRUCTURE_Y - 1, y2 = topPos + STATUS_Y - 1;
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }

    private static List<Component> buildSteps() {
        // A new immutable list is built on each hover; the title is gold and the last step is
        // gray.
        return List.of(
                Component.translatable("gui.grimsoul.soul_forge.build.title").withStyle(ChatFormatting.GOLD),
                Component.translatable("gui.grimsoul.soul_forge.build.1"),
                Component.translatable("gui.grimsoul.soul_forge.build.2"),
                Component.translatable("gui.grimsoul.soul_forge.build.3"),
                Component.translatable("gui.grimsoul.soul_forge.build.4"),
                Component.translatable("gui.grimsoul.soul_forge.build.5").withStyle(ChatFormatting.GRAY));
    }

    private int energy() { return menu.getSplit(SoulForgeBlockEntity.DATA_ENERGY_LO); }

    private float powerFraction() {
        // Stored energy above capacity is clamped so the bar never overflows; for example, 15000
        // stored with a capacity of 10000 gives 1.0.
        return Math.min(1.0f, (float) energy() / Config.FORGE_ENERGY_CAPACITY.get());
    }

    private static String statusKey(int status) {
        // Any code not listed here, including an idle state, falls to the idle key.
        return switch (status) {
            case SoulForgeBlockEntity.STATUS_CRAFTING ->
                    "gui.grimsoul.soul_forge.status.crafting";
            case SoulForgeBlockEntity.STATUS_INCOMPLETE ->
                    "gui.grimsoul.soul_forge.status.incomplete";
            case SoulForgeBlockEntity.STATUS_NO_WORK ->
                    "gui.grimsoul.soul_forge.status.no_work";
            case SoulForgeBlockEntity.STATUS_NO_STEEL ->
                    "gui.grimsoul.soul_forge.status.no_steel";
            case SoulForgeBlockEntity.STATUS_NO_POWER ->
                    "gui.grimsoul.soul_forge.status.no_power";
            case SoulForgeBlockEntity.STATUS_OUTPUT_FULL ->
                    "gui.grimsoul.soul_forge.status.output_full";
            case SoulForgeBlockEntity.STATUS_NO_RECIPE ->
                    "gui.grimsoul.soul_forge.status.no_recipe";
            default -> "gui.grimsoul.soul_forge.status.idle";
        };
    }
}
