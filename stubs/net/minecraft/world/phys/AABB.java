// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys;
import static java.lang.Math.*;
import net.minecraft.core.*;
public class AABB {
  public final double minX, minY, minZ, maxX, maxY, maxZ;
  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    minX = min(x1, x2); minY = min(y1, y2); minZ = min(z1, z2);
    maxX = max(x1, x2); maxY = max(y1, y2); maxZ = max(z1, z2);
  }
  public AABB(BlockPos p) { this(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1); }
  public AABB inflate(double d) { return inflate(d, d, d); }
  public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
  public AABB expandTowards(double x, double y, double z) { return new AABB(minX + min(0, x), minY + min(0, y), minZ + min(0, z), maxX + max(0, x), maxY + max(0, y), maxZ + max(0, z)); }
  public boolean contains(Vec3 v) { return v.x() >= minX && v.x() < maxX && v.y() >= minY && v.y() < maxY && v.z() >= minZ && v.z() < maxZ; }
}
