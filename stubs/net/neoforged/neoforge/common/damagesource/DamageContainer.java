// Stand-in for NeoForge.
package net.neoforged.neoforge.common.damagesource;
import net.minecraft.world.damagesource.*;
public record DamageContainer(DamageSource getSource, float getNewDamage) {}
