// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

public class LightTexture {
  public static final int FULL_BRIGHT = 15728880;
}
