// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;
public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
  protected void trigger(ServerPlayer p, Predicate<T> test) {
    for (var h : p.server.getAdvancements().getAllAdvancements()) h.value().criteria().forEach((n, c) -> {
      // Ignores the instance's player predicate, which Minecraft also checks before awarding.
      if (c.trigger() == this && test.test((T) c.triggerInstance())) p.getAdvancements().award(h, n);
    });
  }
  public interface SimpleInstance extends CriterionTriggerInstance { Optional<ContextAwarePredicate> player(); }
}
