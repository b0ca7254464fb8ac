// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public record DamageSource(@Nullable Entity getDirectEntity, @Nullable Entity getEntity) {}
