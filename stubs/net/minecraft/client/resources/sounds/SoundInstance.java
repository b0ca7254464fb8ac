// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation getLocation();
}
