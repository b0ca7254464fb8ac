// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String selected = "en_us";

    public String getSelected() { return selected; }
    public void setSelected(String code) { selected = code; }
}
