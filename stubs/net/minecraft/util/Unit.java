// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public enum Unit {
    INSTANCE;

    public static final Codec<Unit> CODEC = Codec.of(json -> INSTANCE, u -> new com.google.gson.JsonObject());
}
