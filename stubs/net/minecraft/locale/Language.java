// Stand-in for Minecraft.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.server.packs.resources.*;
public class Language {
  static final Language INSTANCE = new Language();
  final Map<String, String> table = new HashMap<>();

  Language() {
    // Loads only en_us files from the classpath, ignoring the selected language.
    ResourceManager.classpath("assets").listResources("lang", id -> id.getPath().equals("lang/en_us.json")).values().forEach(r -> {
      try (Reader in = r.openAsReader()) {
        JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
      } catch (IOException e) { throw new UncheckedIOException(e); }
    });
  }

  public static Language getInstance() { return INSTANCE; }
  public String getOrDefault(String k) { return table.getOrDefault(k, k); }
}
