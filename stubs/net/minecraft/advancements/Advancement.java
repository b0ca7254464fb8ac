// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.advancements;

import java.util.List;
import java.util.Map;

public record Advancement(Map<String, Criterion<?>> criteria, List<List<String>> requirements) {}
