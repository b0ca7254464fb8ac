package com.zaltevio.grimsoul.client;

import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.menu.SimulationMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The simulation chamber's GUI: core and card slots, and a button to the dossier. */
public class SimulationScreen extends AbstractContainerScreen<SimulationMenu> {

    public SimulationScreen(SimulationMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(GuiStyle.themeButton(leftPos + imageWidth - 26, topPos + 5));
        addRenderableWidget(Button.builder(Component.translatable("gui.grimsoul.simulation.dossier"),
                b -> minecraft.setScreen(new DossierScreen(this, menu.getPos(), menu)))
                .bounds(leftPos + 108, topPos + 34, 60, 18).build());
    }

    /** Sends a menu button code to the server's copy of the menu (4 resamples). */
    public void press(int code) {
        this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, code);
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        GuiStyle.panel(g, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight);
        for (Slot slot : menu.slots) {
            GuiStyle.slot(g, leftPos + slot.x, topPos + slot.y, GuiStyle.SLOT_BG);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        super.renderLabels(g, mouseX, mouseY);
        // The core's mob, or a hint while slot 0 holds no core with a mob.
        Component mob = DataCoreItem.getMob(menu.slots.get(0).getItem())
                .map(EntityType::getDescription)
                .orElse(Component.translatable("gui.grimsoul.simulation.no_core"));
        g.drawString(font, font.plainSubstrByWidth(mob.getString(), 160), 8, 62, GuiStyle.TEXT_DIM, false);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.render(g, mouseX, mouseY, partialTick);
        renderTooltip(g, mouseX, mouseY);
    }
}
