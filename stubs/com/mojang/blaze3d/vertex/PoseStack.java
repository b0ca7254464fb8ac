// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class PoseStack {
  final Deque<Pose> s = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
  public void pushPose() { s.push(new Pose(new Matrix4f(last().pose))); }
  public void popPose() { s.pop(); }
  public Pose last() { return s.peek(); }
  public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
  public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
  public void mulPose(Quaternionf q) { last().pose.rotate(q); }
  /**
   * Unlike Minecraft's Pose, no normal matrix is kept.
   */
  public record Pose(Matrix4f pose) {}
}
