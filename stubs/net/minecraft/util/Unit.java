// Stand-in for Minecraft.
package net.minecraft.util;
import com.mojang.serialization.*;
public enum Unit {
  INSTANCE;
  public static final Codec<Unit> CODEC = Codec.of(j -> INSTANCE, u -> new com.google.gson.JsonObject());
}
