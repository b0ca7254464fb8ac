// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public record LootContextParamSet(Set<LootContextParam<?>> getRequired, Set<LootContextParam<?>> getAllowed) {}
