// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public record LootParams(ServerLevel getLevel, Map<LootContextParam<?>, Object> params) {
  public record Builder(ServerLevel l, Map<LootContextParam<?>, Object> m) {
    public Builder(ServerLevel l) { this(l, new HashMap<>()); }
    public <T> Builder withParameter(LootContextParam<T> p, T v) { m.put(p, v); return this; }
    public <T> Builder withOptionalParameter(LootContextParam<T> p, T v) { return v == null ? this : withParameter(p, v); }
    /**
     * Ignores the set, so missing required parameters pass, while Minecraft throws.
     */
    public LootParams create(LootContextParamSet s) { return new LootParams(l, m); }
  }
}
