// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public record Explosion(Level level, Entity getDirectSourceEntity, double x, double y, double z, float r) {
  public void explode() {
    double d = r * 2;
    // Unlike Minecraft, only living entities are hurt: no blocks break and cover is ignored.
    for (var e : level.getEntitiesOfClass(LivingEntity.class, new AABB(x, y, z, x, y, z).inflate(d), e -> e != getDirectSourceEntity)) {
      double k = 1 - Math.sqrt(e.distanceToSqr(x, y, z)) / d;
      if (k > 0) e.hurt(level.damageSources().explosion(this), (float) ((k * k + k) / 2 * 7 * d + 1));
    }
  }
  public LivingEntity getIndirectSourceEntity() { return getDirectSourceEntity instanceof LivingEntity l ? l : null; }
}
