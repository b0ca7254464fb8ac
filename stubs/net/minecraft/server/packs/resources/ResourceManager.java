// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public interface ResourceManager {
  static ResourceManager classpath(String root) { return () -> root; }
  String root();
  default Optional<Resource> getResource(ResourceLocation id) { return Optional.ofNullable(files().get(id)); }
  default Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> f) {
    var m = new TreeMap<>(files());
    m.keySet().removeIf(id -> !id.getPath().startsWith(path + "/") || !f.test(id));
    return m;
  }
  private Map<ResourceLocation, Resource> files() {
    Map<ResourceLocation, Resource> m = new HashMap<>();
    try {
      // Only class path directories are scanned, so resources inside jars are skipped, unlike
      // Minecraft's pack-based manager.
      for (var u : Collections.list(ResourceManager.class.getClassLoader().getResources(root()))) if (u.getProtocol().equals("file")) {
        var d = Path.of(u.toURI());
        for (var f : (Iterable<Path>) Files.walk(d)::iterator) {
          var r = d.relativize(f).toString().replace('\\', '/');
          int i = r.indexOf('/');
          if (i > 0 && Files.isRegularFile(f)) m.putIfAbsent(ResourceLocation.fromNamespaceAndPath(r.substring(0, i), r.substring(i + 1)), new Resource(f));
        }
      }
    } catch (Exception e) { throw new IllegalStateException(e); }
    return m;
  }
}
