// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
public interface BlockEntityRenderer<T extends BlockEntity> {
  void render(T be, float pt, PoseStack ps, MultiBufferSource b, int light, int overlay);
  default AABB getRenderBoundingBox(T be) { return new AABB(be.getBlockPos()); }
}
