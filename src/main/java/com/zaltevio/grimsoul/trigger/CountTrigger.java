package com.zaltevio.grimsoul.trigger;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * Fires for a player once a named stat ({@link com.zaltevio.grimsoul.stats.PlayerStats}) reaches a count.
 * Advancements gate on it.
 */
public class CountTrigger extends SimpleCriterionTrigger<CountTrigger.Instance> {

    @Override
    public Codec<Instance> codec() {
        return Instance.CODEC;
    }

    /** Checks every waiting advancement against the player's current total of {@code stat}. */
    public void trigger(ServerPlayer player, String stat, int value) {
        // Fires when the current total is at least count, not equal, so a stat that passed the
        // threshold before the advancement existed still grants it on its next change.
        this.trigger(player, instance -> instance.stat().equals(stat) && value >= instance.count());
    }

    public record Instance(Optional<ContextAwarePredicate> player, String stat, int count) implements SimpleInstance {
        /**
         * player is optional, while stat and count are required fields in the advancement JSON.
         */
        public static final Codec<Instance> CODEC = RecordCodecBuilder.create(instance -> instance
                .group(
                        ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(Instance::player),
                        Codec.STRING.fieldOf("stat").forGetter(Instance::stat),
                        Codec.INT.fieldOf("count").forGetter(Instance::count)
                ).apply(instance, Instance::new));
    }
}
