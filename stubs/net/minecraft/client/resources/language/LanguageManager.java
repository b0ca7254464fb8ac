// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.resources.language;

public class LanguageManager {
  private String code = "en_us";
  public String getSelected() { return code; }
  public void setSelected(String c) { code = c; }
}
