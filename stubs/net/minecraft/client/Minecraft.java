// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.language.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.*;
import net.minecraft.server.packs.resources.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class Minecraft {
  static final Minecraft I = new Minecraft();
  public final int width = 427, height = 240;
  public final Font font = new Font();
  public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
  public ClientLevel level;
  public LocalPlayer player;
  public Screen screen;
  public MinecraftServer singleplayerServer;
  final LanguageManager lang = new LanguageManager();
  ResourceManager res = ResourceManager.classpath("assets");
  public static Minecraft getInstance() { return I; }
  public LanguageManager getLanguageManager() { return lang; }
  public ResourceManager getResourceManager() { return res; }
  /**
   * Returns a new manager on each call, unlike Minecraft's single instance.
   */
  public SoundManager getSoundManager() { return new SoundManager(); }
  public boolean isPaused() { return screen != null && screen.isPauseScreen(); }
  public void setScreen(Screen s) { if ((screen = s) != null) s.init(this, width, height); }
  /**
   * Posts only the Post event; Minecraft's tick also posts Pre and ticks the game.
   */
  public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
}
