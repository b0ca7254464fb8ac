// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.items.*;

public final class Capabilities {
  public static final class EnergyStorage {
    public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>();
    public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>();
  }

  public static final class ItemHandler {
    public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>();
  }
}
