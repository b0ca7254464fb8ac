// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
public record SimpleSoundInstance(SoundEvent sound, float pitch) implements SoundInstance {
  public static SimpleSoundInstance forUI(SoundEvent s, float p) { return new SimpleSoundInstance(s, p); }
}
