// Stand-in for Minecraft.
package net.minecraft.advancements;
import java.util.*;
public record Advancement(Map<String, Criterion<?>> criteria) {}
