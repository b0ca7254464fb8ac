// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public record ContextAwarePredicate(JsonElement conditions) {
    public static final Codec<ContextAwarePredicate> CODEC = Codec.of(ContextAwarePredicate::new, ContextAwarePredicate::conditions);
}
