// Stand-in for Minecraft.
package net.minecraft.core.particles;
public class ParticleTypes {
  public static final SimpleParticleType PORTAL = new SimpleParticleType(), SMOKE = new SimpleParticleType(), END_ROD = new SimpleParticleType();
}
