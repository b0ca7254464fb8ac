// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name); }

    public static BooleanProperty create(String name) { return new BooleanProperty(name); }

    public List<Boolean> getPossibleValues() { return List.of(false, true); }
}
