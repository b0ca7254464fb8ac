// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {}
