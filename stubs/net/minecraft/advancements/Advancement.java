// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements;
import java.util.*;
public record Advancement(Map<String, Criterion<?>> criteria) {}
