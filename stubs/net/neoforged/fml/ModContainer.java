// Stand-in for NeoForge.
package net.neoforged.fml;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
  /**
   * Loads defaults at once; NeoForge reads the config file.
   */
  public void registerConfig(ModConfig.Type t, ModConfigSpec s) { s.load(); }
}
