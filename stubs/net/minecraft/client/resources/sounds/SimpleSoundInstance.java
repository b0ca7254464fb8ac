// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public record SimpleSoundInstance(ResourceLocation getLocation) implements SoundInstance {
  public static SimpleSoundInstance forUI(SoundEvent s, float pitch) { return new SimpleSoundInstance(s.getLocation()); }
}
