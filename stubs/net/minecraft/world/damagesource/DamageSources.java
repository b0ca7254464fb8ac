// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    public DamageSource generic() { return new DamageSource(null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(player, player); }
    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity thrower) { return new DamageSource(projectile, thrower); }
    public DamageSource explosion(Explosion explosion) { return new DamageSource(explosion.getDirectSourceEntity(), explosion.getIndirectSourceEntity()); }
}
