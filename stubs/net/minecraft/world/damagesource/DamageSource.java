// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public record DamageSource(Entity getDirectEntity, Entity getEntity) {}
