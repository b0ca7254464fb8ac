// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
