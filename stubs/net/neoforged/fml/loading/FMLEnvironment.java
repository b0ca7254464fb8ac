// Stand-in for NeoForge 21.1.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public class FMLEnvironment {
  public static Dist dist;
}
