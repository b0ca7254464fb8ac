// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements;
public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {}
