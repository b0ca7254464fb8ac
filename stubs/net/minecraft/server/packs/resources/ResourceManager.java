// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

// Reads one pack root ("assets" or "data") from every classpath folder.
public interface ResourceManager {
    static ResourceManager classpath(String root) { return () -> root; }

    String root();

    default Optional<Resource> getResource(ResourceLocation id) {
        URL url = ResourceManager.class.getClassLoader().getResource(root() + "/" + id.getNamespace() + "/" + id.getPath());
        return url == null ? Optional.empty() : Optional.of(new Resource(url));
    }

    default Set<String> getNamespaces() {
        Set<String> out = new TreeSet<>();
        folders().forEach(dir -> {
            try (Stream<Path> list = Files.list(dir)) {
                list.filter(Files::isDirectory).forEach(p -> out.add(p.getFileName().toString()));
            } catch (IOException ignored) {
            }
        });
        return out;
    }

    default Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new TreeMap<>();
        for (Path dir : folders()) {
            for (String ns : getNamespaces()) {
                Path base = dir.resolve(ns).resolve(path);
                if (!Files.isDirectory(base)) continue;
                try (Stream<Path> files = Files.walk(base)) {
                    files.filter(Files::isRegularFile).forEach(f -> {
                        String rel = dir.resolve(ns).relativize(f).toString().replace('\\', '/');
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns, rel);
                        if (filter.test(id)) {
                            try {
                                out.put(id, new Resource(f.toUri().toURL()));
                            } catch (IOException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    default List<Path> folders() {
        List<Path> out = new ArrayList<>();
        try {
            Enumeration<URL> urls = ResourceManager.class.getClassLoader().getResources(root());
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) out.add(Paths.get(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
