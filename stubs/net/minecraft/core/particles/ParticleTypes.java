// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType PORTAL = new SimpleParticleType();
    public static final SimpleParticleType SMOKE = new SimpleParticleType();
    public static final SimpleParticleType END_ROD = new SimpleParticleType();

    private ParticleTypes() {}
}
