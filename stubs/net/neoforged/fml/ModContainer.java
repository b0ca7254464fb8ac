// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    final List<ModConfigSpec> configs = new ArrayList<>();
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(spec); }
}
