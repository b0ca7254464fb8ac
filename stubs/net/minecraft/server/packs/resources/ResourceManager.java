// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.packs.resources;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
// Stand-in: reads classpath folders.
public interface ResourceManager {
  static ResourceManager classpath(String root) { return () -> root; }
  String root();
  default Optional<Resource> getResource(ResourceLocation id) { return Optional.ofNullable(files().get(id.getNamespace() + "/" + id.getPath())).map(Resource::new); }
  default Set<String> getNamespaces() { return files().keySet().stream().map(k -> k.substring(0, k.indexOf('/'))).collect(Collectors.toCollection(TreeSet::new)); }
  default Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
    Map<ResourceLocation, Resource> out = new TreeMap<>();
    files().forEach((k, u) -> {
      int i = k.indexOf('/');
      ResourceLocation id;
      if (k.startsWith(path + "/", i + 1) && filter.test(id = ResourceLocation.fromNamespaceAndPath(k.substring(0, i), k.substring(i + 1)))) out.put(id, new Resource(u));
    });
    return out;
  }
  private Map<String, URL> files() {
    Map<String, URL> out = new HashMap<>();
    try {
      for (URL u : Collections.list(ResourceManager.class.getClassLoader().getResources(root()))) if (u.getProtocol().equals("file")) {
        Path d = Path.of(u.toURI());
        try (Stream<Path> s = Files.find(d, 99, (p, a) -> a.isRegularFile() && d.relativize(p).getNameCount() > 1)) {
          for (Path f : (Iterable<Path>) s::iterator) out.putIfAbsent(d.relativize(f).toString().replace('\\', '/'), f.toUri().toURL());
        }
      }
    } catch (Exception e) { throw new IllegalStateException(e); }
    return out;
  }
}
