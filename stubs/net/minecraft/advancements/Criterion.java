// Stand-in for Minecraft.
package net.minecraft.advancements;
public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {}
