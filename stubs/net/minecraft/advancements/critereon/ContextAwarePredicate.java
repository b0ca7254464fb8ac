// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;
import com.google.gson.*;
import com.mojang.serialization.*;
public record ContextAwarePredicate(JsonElement conditions) {
  /**
   * Keeps the raw JSON; Minecraft parses it into loot conditions.
   */
  public static final Codec<ContextAwarePredicate> CODEC = Codec.of(ContextAwarePredicate::new, ContextAwarePredicate::conditions);
}
