// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class DamageSources {
  public DamageSource generic() { return new DamageSource(null, null); }
  public DamageSource playerAttack(Player p) { return new DamageSource(p, p); }
  public DamageSource explosion(Explosion e) { return new DamageSource(e.getDirectSourceEntity(), e.getIndirectSourceEntity()); }
}
