// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;
public class JsonOps implements DynamicOps<com.google.gson.JsonElement> {
  public static final JsonOps INSTANCE = new JsonOps();
}
