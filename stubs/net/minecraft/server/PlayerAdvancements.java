// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerAdvancementManager manager) {
        for (AdvancementHolder holder : manager.getAllAdvancements()) {
            holder.value().criteria().forEach((name, criterion) -> listen(criterion, holder, name, true));
        }
    }

    private <T extends CriterionTriggerInstance> void listen(Criterion<T> criterion, AdvancementHolder holder, String name, boolean add) {
        CriterionTrigger.Listener<T> listener = new CriterionTrigger.Listener<>(criterion.triggerInstance(), holder, name);
        if (add) criterion.trigger().addPlayerListener(this, listener);
        else criterion.trigger().removePlayerListener(this, listener);
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
        return progress.computeIfAbsent(holder, h -> new AdvancementProgress(h.value().requirements()));
    }

    public boolean award(AdvancementHolder holder, String criterion) {
        AdvancementProgress done = getOrStartProgress(holder);
        if (!holder.value().criteria().containsKey(criterion) || done.isDone() || !done.grantProgress(criterion)) return false;
        listen(holder.value().criteria().get(criterion), holder, criterion, false);
        if (done.isDone()) holder.value().criteria().forEach((name, c) -> listen(c, holder, name, false));
        return true;
    }
}
