// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.Matrix4f;
public class ItemRenderer {
  public record Drawn(ItemStack stack, Matrix4f pose) {}
  public final List<Drawn> drawn = new ArrayList<>();
  /**
   * Only records the stack and a copy of the pose; draws nothing.
   */
  public void renderStatic(ItemStack s, ItemDisplayContext c, int li, int o, PoseStack ps, MultiBufferSource b, Level l, int sd) { drawn.add(new Drawn(s, new Matrix4f(ps.last().pose()))); }
}
