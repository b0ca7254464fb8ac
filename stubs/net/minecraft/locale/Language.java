// Stand-in for Minecraft 1.21.1.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.server.packs.resources.*;
public class Language {
  static Language instance;
  final Map<String, String> table = new HashMap<>();
  public static Language getInstance() {
    if (instance == null) {
      instance = new Language();
      ResourceManager.classpath("assets").listResources("lang", id -> id.getPath().equals("lang/en_us.json")).values().forEach(r -> {
        try (Reader in = r.openAsReader()) {
          JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
      });
    }
    return instance;
  }
  public String getOrDefault(String k) { return table.getOrDefault(k, k); }
}
