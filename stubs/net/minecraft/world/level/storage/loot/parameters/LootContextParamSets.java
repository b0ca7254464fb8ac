// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.storage.loot.parameters;

import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;

import java.util.Set;

public class LootContextParamSets {
    public static final LootContextParamSet ENTITY = new LootContextParamSet(Set.of(THIS_ENTITY, ORIGIN, DAMAGE_SOURCE),
            Set.of(THIS_ENTITY, ORIGIN, DAMAGE_SOURCE, ATTACKING_ENTITY, DIRECT_ATTACKING_ENTITY, LAST_DAMAGE_PLAYER));
}
