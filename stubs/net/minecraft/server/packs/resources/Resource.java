// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
public record Resource(URL url) {
  public BufferedReader openAsReader() throws IOException { return new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)); }
}
