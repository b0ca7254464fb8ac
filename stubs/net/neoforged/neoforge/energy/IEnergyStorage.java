// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {
  int receiveEnergy(int n, boolean simulate);
  int extractEnergy(int n, boolean simulate);
  int getEnergyStored();
  int getMaxEnergyStored();
  boolean canReceive();
}
