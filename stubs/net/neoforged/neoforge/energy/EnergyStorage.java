// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.energy;

public class EnergyStorage implements IEnergyStorage {
  protected int energy, capacity, maxReceive, maxExtract;
  public EnergyStorage(int c, int r, int x) { capacity = c; maxReceive = r; maxExtract = x; }
  public int getEnergyStored() { return energy; }
  public int getMaxEnergyStored() { return capacity; }
  public boolean canReceive() { return maxReceive > 0; }

  public int receiveEnergy(int n, boolean sim) {
    int r = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, n)));
    if (!sim) energy += r;
    return r;
  }

  public int extractEnergy(int n, boolean sim) {
    int r = Math.max(0, Math.min(energy, Math.min(maxExtract, n)));
    if (!sim) energy -= r;
    return r;
  }
}
