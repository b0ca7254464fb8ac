// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;
public class EnergyStorage implements IEnergyStorage {
  protected int energy, capacity;
  int r, x;
  public EnergyStorage(int c, int r, int x) { capacity = c; this.r = r; this.x = x; }
  public int getEnergyStored() { return energy; }
  public int getMaxEnergyStored() { return capacity; }
  public boolean canReceive() { return r > 0; }
  public int receiveEnergy(int n, boolean s) { return mv(Math.min(capacity - energy, Math.min(r, n)), s, 1); }
  public int extractEnergy(int n, boolean s) { return mv(Math.min(energy, Math.min(x, n)), s, -1); }
  int mv(int d, boolean s, int g) { d = Math.max(0, d); if (!s) energy += g * d; return d; }
}
