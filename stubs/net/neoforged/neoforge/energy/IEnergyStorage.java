// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;
public interface IEnergyStorage {
  int receiveEnergy(int n, boolean s);
  int extractEnergy(int n, boolean s);
  int getEnergyStored();
  int getMaxEnergyStored();
  /**
   * No canExtract here, unlike NeoForge.
   */
  boolean canReceive();
}
