// Stand-in for Minecraft.
package net.minecraft.client.sounds;
import net.minecraft.client.resources.sounds.*;
public class SoundManager {
  public void play(SoundInstance s) {} // no audio
}
