// Stand-in for Minecraft.
package net.minecraft.world.phys;
import static java.lang.Math.*;
import net.minecraft.core.*;
/**
 * Corners are kept as given; Minecraft's constructor sorts each min and max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public AABB(BlockPos p) { this(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1); }
  public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
  public AABB expandTowards(double x, double y, double z) { return new AABB(minX + min(0, x), minY + min(0, y), minZ + min(0, z), maxX + max(0, x), maxY + max(0, y), maxZ + max(0, z)); }
  public boolean contains(Vec3 v) { return v.x() >= minX && v.x() < maxX && v.y() >= minY && v.y() < maxY && v.z() >= minZ && v.z() < maxZ; }
}
