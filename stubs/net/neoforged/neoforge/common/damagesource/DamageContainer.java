// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

public record DamageContainer(DamageSource getSource, float getNewDamage) {
}
