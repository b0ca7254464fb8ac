package com.zaltevio.grimsoul.stats;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's statistics — integer counters keyed by name.
 */
public class PlayerStats {

    /** The built-in counter for kills. */
    public static final String KILLS = "kills";
    /** The built-in counter of machines placed. */
    public static final String MACHINES_PLACED = "machines_placed";

    public static final Codec<PlayerStats> CODEC = Codec.unboundedMap(Codec.STRING, Codec.INT)
            .xmap(map -> {
                PlayerStats stats = new PlayerStats();
                // Copies the decoded map into a fresh HashMap, since the decoded map may be
                // immutable and increment must write.
                stats.counts.putAll(map);
                return stats;
            }, stats -> Map.copyOf(stats.counts));

    private final Map<String, Integer> counts = new HashMap<>();

    /** The current total for {@code stat}, 0 if never incremented. */
    public int get(String stat) {
        return counts.getOrDefault(stat, 0);
    }

    /** Adds one to {@code stat} and returns the new total. */
    public int increment(String stat) {
        // Starts a missing stat at 1; counters are plain int and wrap past Integer.MAX_VALUE.
        return counts.merge(stat, 1, Integer::sum);
    }
}
