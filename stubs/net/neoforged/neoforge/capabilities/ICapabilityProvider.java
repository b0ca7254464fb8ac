// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
