// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
public abstract class Entity extends AttachmentHolder {
  private EntityType<?> type;
  private Level level;
  private Set<String> tags = new HashSet<>();
  private double x, y, z;
  private boolean removed, shift;
  protected Entity(EntityType<?> t, Level l) { type = t; level = l; }
  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public Vec3 position() { return new Vec3(x, y, z); }
  /**
   * Rotation is dropped here; Minecraft stores it.
   */
  public void moveTo(double x, double y, double z, float yr, float xr) { moveTo(x, y, z); }
  public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double distanceToSqr(double x, double y, double z) { return position().distanceToSqr(new Vec3(x, y, z)); }
  public Set<String> getTags() { return tags; }
  public boolean addTag(String t) { return tags.add(t); }
  /**
   * Here getPassengers is always empty, isSpectator is always false and setSilent has no effect.
   */
  public List<Entity> getPassengers() { return List.of(); }
  public boolean isSpectator() { return false; }
  public void setSilent(boolean b) {}
  public boolean isShiftKeyDown() { return shift; }
  public void setShiftKeyDown(boolean b) { shift = b; }
  public void tick() {}
  public boolean isAlive() { return !removed; }
  public boolean isRemoved() { return removed; }
  public void discard() { removed = true; }
  public ItemEntity spawnAtLocation(ItemStack s) {
    var e = new ItemEntity(level, x, y, z, s);
    return s.isEmpty() || level.isClientSide || !level.addFreshEntity(e) ? null : e;
  }
}
