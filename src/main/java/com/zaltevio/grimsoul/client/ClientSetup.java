/*
 * Wires the client-only parts at mod start. init starts AnimClock and adds mod bus listeners that
 * register the soul forge and simulation menu screens and the soul forge block entity renderer.
 * openGuide shows the guide screen; GuideBookItem calls it only on the client side.
 */
package com.zaltevio.grimsoul.client;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.client.guide.GuideScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** Client-only joins: menu screens, the forge renderer and the animation clock. */
public final class ClientSetup {
  private ClientSetup() {}

  public static void init(IEventBus modBus) {
    AnimClock.init();
    modBus.addListener((RegisterMenuScreensEvent event) -> {
      event.register(Registration.SOUL_FORGE_MENU.get(), SoulForgeScreen::new);
      event.register(Registration.SIMULATION_MENU.get(), SimulationScreen::new);
    });
    modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
        event.registerBlockEntityRenderer(Registration.SOUL_FORGE_ENTITY.get(), SoulForgeRenderer::new));
  }

  public static void openGuide() {
    Minecraft.getInstance().setScreen(new GuideScreen());
  }
}
