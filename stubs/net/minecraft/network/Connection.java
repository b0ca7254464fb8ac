// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.network;

public class Connection {
}
