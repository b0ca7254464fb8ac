/*
 * Draws the simulation chamber's menu in the shared GuiStyle. It adds a button that opens
 * DossierScreen for the same menu and block position, passing this screen along. press sends a
 * menu button id to the server, where SimulationMenu.clickMenuButton treats 4 as a resample.
 */
package com.zaltevio.grimsoul.client;

import com.zaltevio.grimsoul.menu.SimulationMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class SimulationScreen extends AbstractContainerScreen<SimulationMenu> {
  public SimulationScreen(SimulationMenu m, Inventory inv, Component t) { super(m, inv, t); }

  @Override
  protected void init() {
    super.init();
    addRenderableWidget(Button.builder(Component.translatable("gui.grimsoul.simulation.dossier"),
        b -> minecraft.setScreen(new DossierScreen(this, menu.getPos(), menu))).bounds(leftPos + 108, topPos + 34, 60, 18)
        .build());
  }

  /**
   * SimulationMenu refuses any id other than 4.
   */
  public void press(int code) { minecraft.gameMode.handleInventoryButtonClick(menu.containerId, code); }

  @Override
  protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
    GuiStyle.panel(g, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight);
    // Draws a frame under every slot, chamber and player alike, at the slot's own offset.
    for (Slot slot : menu.slots) GuiStyle.slot(g, leftPos + slot.x, topPos + slot.y, GuiStyle.SLOT_BG);
  }

  @Override
  public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
    super.render(g, mouseX, mouseY, partialTick);
    // Runs after super.render so the hovered slot's tooltip draws on top.
    renderTooltip(g, mouseX, mouseY);
  }
}
