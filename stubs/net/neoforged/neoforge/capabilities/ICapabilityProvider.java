// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
  T getCapability(O o, C context);
}
