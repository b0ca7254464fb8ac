// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
  public final List<SoundInstance> played = new ArrayList<>();
  public void play(SoundInstance s) { played.add(s); }
}
