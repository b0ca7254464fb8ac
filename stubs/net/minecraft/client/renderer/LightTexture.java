// Stand-in for Minecraft.
package net.minecraft.client.renderer;
public class LightTexture {
  public static final int FULL_BRIGHT = 15728880;
}
