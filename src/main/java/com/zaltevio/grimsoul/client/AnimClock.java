package com.zaltevio.grimsoul.client;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Client-side animation clock for block-entity renderers that breathe/pulse. */
public final class AnimClock {
    private static long ticks;
    private AnimClock() {}

    public static void init() { NeoForge.EVENT_BUS.addListener(AnimClock::tick); }

    private static void tick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Counts only while a world is loaded and unpaused, so animations freeze with the game
        // instead of jumping ahead on resume.
        if (mc.level != null && !mc.isPaused()) ticks++;
    }

    public static long ticks() { return ticks; }

    /** Floating animation time for a partial tick, wrapped so float math stays precise. */
    public static float time(float partialTick) {
        // Wrapping at 1,000,000 keeps the value where float spacing stays fine; at 1e6 floats step
        // by 0.0625, and near 2^24 partial ticks would vanish.
        return (ticks % 1_000_000L) + partialTick;
    }
}
