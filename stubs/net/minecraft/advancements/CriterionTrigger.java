// Stand-in for Minecraft.
package net.minecraft.advancements;
import com.mojang.serialization.*;
public interface CriterionTrigger<T extends CriterionTriggerInstance> { Codec<T> codec(); }
