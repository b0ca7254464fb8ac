// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Projectile extends Entity {
  protected Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
  // No owners are set.
  public Entity getOwner() { return null; }
}
