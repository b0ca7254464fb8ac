// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
  final List<ModConfigSpec> configs = new ArrayList<>();
  public void registerConfig(ModConfig.Type t, ModConfigSpec s) { configs.add(s); }
}
