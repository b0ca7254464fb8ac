// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;

public class ModList {
  static final ModList I = new ModList();
  final Set<String> loaded = new HashSet<>();
  public static ModList get() { return I; }
  public boolean isLoaded(String id) { return loaded.contains(id); }
}
