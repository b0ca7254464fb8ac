// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
public class PlayerAdvancements {
  private Map<AdvancementHolder, AdvancementProgress> map = new HashMap<>();
  public AdvancementProgress getOrStartProgress(AdvancementHolder h) { return map.computeIfAbsent(h, k -> new AdvancementProgress(k.value().criteria().keySet())); }
  /**
   * Grants no rewards on completion, unlike Minecraft.
   */
  public boolean award(AdvancementHolder h, String c) { return getOrStartProgress(h).grantProgress(c); }
}
