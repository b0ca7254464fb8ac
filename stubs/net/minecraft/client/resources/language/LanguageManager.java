// Stand-in for Minecraft.
package net.minecraft.client.resources.language;
public class LanguageManager {
  String c = "en_us";
  public String getSelected() { return c; }
  public void setSelected(String c) { this.c = c; }
}
