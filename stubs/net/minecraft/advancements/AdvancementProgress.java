// Stand-in for Minecraft.
package net.minecraft.advancements;
import java.util.*;
public class AdvancementProgress {
  private Set<String> criteria, done = new HashSet<>();
  public AdvancementProgress(Set<String> criteria) { this.criteria = criteria; }
  public boolean grantProgress(String c) { return criteria.contains(c) && done.add(c); }
  /**
   * Requires all criteria; there are no OR groups as in Minecraft's requirements.
   */
  public boolean isDone() { return done.containsAll(criteria); }
}
