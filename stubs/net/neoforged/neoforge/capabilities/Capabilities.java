// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.items.*;
public class Capabilities {
  public static class EnergyStorage {
    public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>();
    public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>();
  }
  public static class ItemHandler {
    public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>();
  }
}
