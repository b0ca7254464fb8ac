// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable private final Entity source;
    private final Vec3 center;
    private final float radius;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
    }

    public void explode() {
        double reach = radius * 2.0;
        AABB box = new AABB(center.x(), center.y(), center.z(), center.x(), center.y(), center.z()).inflate(reach);
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, box, e -> e != source)) {
            double impact = 1.0 - Math.sqrt(e.distanceToSqr(center.x(), center.y(), center.z())) / reach;
            if (impact > 0) e.hurt(level.damageSources().explosion(this), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
    }

    public Vec3 center() { return center; }
    public float radius() { return radius; }
    @Nullable public Entity getDirectSourceEntity() { return source; }

    @Nullable
    public LivingEntity getIndirectSourceEntity() {
        if (source instanceof LivingEntity living) return living;
        return source instanceof Projectile p && p.getOwner() instanceof LivingEntity owner ? owner : null;
    }

    public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY, TRIGGER_BLOCK }
}
