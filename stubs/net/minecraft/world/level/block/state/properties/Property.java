// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    public String getName() { return name; }

    public abstract List<T> getPossibleValues();

    @Override
    public String toString() { return name; }
}
