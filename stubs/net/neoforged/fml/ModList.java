// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
public class ModList {
  static ModList I = new ModList();
  Set<String> s = new HashSet<>();
  public static ModList get() { return I; }
  /**
   * Only ids that ModLoader.load adds count as loaded.
   */
  public boolean isLoaded(String id) { return s.contains(id); }
}
