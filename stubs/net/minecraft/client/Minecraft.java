// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final int width = 427, height = 240;
    public final Font font = new Font();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    public MinecraftServer singleplayerServer;
    private final LanguageManager languageManager = new LanguageManager();
    private final ResourceManager resourceManager = ResourceManager.classpath("assets");
    private final SoundManager soundManager = new SoundManager();

    public static synchronized Minecraft getInstance() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public LanguageManager getLanguageManager() { return languageManager; }
    public ResourceManager getResourceManager() { return resourceManager; }
    public SoundManager getSoundManager() { return soundManager; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    public boolean isPaused() { return screen != null && screen.isPauseScreen(); }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
}
