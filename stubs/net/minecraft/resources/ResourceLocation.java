// Stand-in for Minecraft.
package net.minecraft.resources;
import com.mojang.serialization.*;
public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
  /**
   * A malformed string makes this codec throw; Minecraft's codec returns an error result instead.
   */
  public static final Codec<ResourceLocation> CODEC = Codec.STRING.xmap(ResourceLocation::parse, ResourceLocation::toString);
  public ResourceLocation {
    if (!(getNamespace + ":" + getPath).matches("[a-z0-9_.-]+:[a-z0-9_./-]*")) throw new IllegalArgumentException("Bad location " + getNamespace + ":" + getPath);
  }
  public static ResourceLocation fromNamespaceAndPath(String ns, String p) { return new ResourceLocation(ns, p); }
  public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
  public static ResourceLocation parse(String id) {
    int c = id.indexOf(':');
    return c < 0 ? withDefaultNamespace(id) : new ResourceLocation(c == 0 ? "minecraft" : id.substring(0, c), id.substring(c + 1));
  }
  public static ResourceLocation tryParse(String id) {
    try { return parse(id); } catch (IllegalArgumentException e) { return null; }
  }
  public String toLanguageKey(String prefix) { return prefix + "." + getNamespace + "." + getPath.replace('/', '.'); }
  public String toString() { return getNamespace + ":" + getPath; }
  /**
   * Orders by the full "namespace:path" string, namespace first; Minecraft compares the path
   * first, then the namespace.
   */
  public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
