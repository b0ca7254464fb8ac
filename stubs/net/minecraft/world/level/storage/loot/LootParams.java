// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootParams(ServerLevel getLevel, Map<LootContextParam<?>, Object> params) {
    public boolean hasParam(LootContextParam<?> param) { return params.containsKey(param); }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder withParameter(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
            return value == null ? this : withParameter(param, value);
        }

        public LootParams create(LootContextParamSet set) {
            if (!set.getAllowed().containsAll(params.keySet()) || !params.keySet().containsAll(set.getRequired())) {
                throw new IllegalArgumentException("Parameters " + params.keySet() + " don't fit " + set);
            }
            return new LootParams(level, Map.copyOf(params));
        }
    }
}
