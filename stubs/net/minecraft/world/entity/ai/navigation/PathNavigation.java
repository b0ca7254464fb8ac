// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    private boolean moving;

    public boolean moveTo(double x, double y, double z, double speed) { return moving = true; }
    public boolean isDone() { return !moving; }
    public void stop() { moving = false; }
}
