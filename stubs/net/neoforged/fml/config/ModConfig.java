// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
