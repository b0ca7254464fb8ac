// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Projectile extends Entity {
  private Entity owner;
  public Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
  public void setOwner(Entity e) { owner = e; }
  public Entity getOwner() { return owner; }
}
