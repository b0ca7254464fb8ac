package com.zaltevio.grimsoul.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** The Soul Forge's showcase: a skeleton skull floats and spins above the formed forge, orbited by a pair of totems of undying and a counter-rotating pair of chains; everything speeds up while forging. */
public class SoulForgeRenderer implements BlockEntityRenderer<SoulForgeBlockEntity> {
	private static final ItemStack SKULL = new ItemStack(Items.SKELETON_SKULL);
	private static final ItemStack TOTEM = new ItemStack(Items.TOTEM_OF_UNDYING);
	private static final ItemStack CHAIN = new ItemStack(Items.CHAIN);
	private static final double CORE_Y = 1.5;

	private final ItemRenderer items;

	public SoulForgeRenderer(BlockEntityRendererProvider.Context context) {
		this.items = context.getItemRenderer();
	}

	@Override
	public void render(SoulForgeBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		Level level = be.getLevel();
		if (level == null || !be.isFormed()) return;

		float t = AnimClock.time(partialTick);
		// Forging multiplies every angular rate by 2.5, so the skull spins at 5 degrees per tick
		// instead of 2.
		float speed = be.isForging() ? 2.5F : 1.0F;
		// Full brightness keeps the showcase lit regardless of the light level around the forge.
		int bright = LightTexture.FULL_BRIGHT;

		// The core: a large slowly spinning, gently bobbing skull.
		pose.pushPose();
		pose.translate(0.5, CORE_Y + 0.08 * Math.sin(t * 0.07F * speed), 0.5);
		pose.mulPose(Axis.YP.rotationDegrees(t * 2.0F * speed));
		pose.scale(1.2F, 1.2F, 1.2F);
		items.renderStatic(SKULL, ItemDisplayContext.FIXED, bright, overlay, pose, buffers, level, 0);
		pose.popPose();

		// Two opposing totems on the outer orbit.
		for (int k = 0; k < 2; k++) {
			// Adding k * PI places the second item on the opposite side of the orbit.
			float a = t * 0.05F * speed + k * (float) Math.PI;
			orbit(pose, buffers, level, TOTEM, a, 0.95, 0.5F, bright, overlay, t, k, 0.06F);
		}
		// Two opposing chains on the inner orbit, counter-rotating.
		for (int k = 0; k < 2; k++) {
			// The negative rate spins the chains the other way; the 0.5 radian offset keeps them
			// from lining up with the totems.
			float a = -t * 0.035F * speed + k * (float) Math.PI + 0.5F;
			orbit(pose, buffers, level, CHAIN, a, 0.7, 0.5F, bright, overlay, t, k, -0.1F);
		}
	}

	private void orbit(PoseStack pose, MultiBufferSource buffers, Level level, ItemStack stack,
					   float angle, double radius, float scale, int bright, int overlay, float t, int k, float tilt) {
		double x = 0.5 + radius * Math.cos(angle);
		double z = 0.5 + radius * Math.sin(angle);
		double y = CORE_Y - 0.2 + 0.05 * Math.sin(t * 0.1F + k * 2.0F);
		pose.pushPose();
		pose.translate(x, y, z);
		// Angles are in radians and 57.29578 converts to degrees; the extra 90 turns each item to
		// face along its path.
		pose.mulPose(Axis.YP.rotationDegrees(-angle * 57.29578F + 90.0F));
		pose.mulPose(Axis.ZP.rotationDegrees(tilt * 57.29578F + t * 3.0F));
		pose.scale(scale, scale, scale);
		// Passing k as the seed lets the two items of a pair render differently when a model
		// varies by seed.
		items.renderStatic(stack, ItemDisplayContext.FIXED, bright, overlay, pose, buffers, level, k);
		pose.popPose();
	}

	@Override
	public AABB getRenderBoundingBox(SoulForgeBlockEntity be) {
		// The box reaches two blocks up and one to each side so the floating items, about 1.5 above
		// the base and orbiting past the block's sides, are not culled when the block is off screen.
		return new AABB(be.getBlockPos()).inflate(1).expandTowards(0, 2, 0);
	}
}
