// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Tag> implements Tag {
  public byte getId() { return 9; }
  public ListTag copy() { ListTag c = new ListTag(); forEach(t -> c.add(t.copy())); return c; }
  /**
   * A negative index throws here; Minecraft returns an empty compound.
   */
  public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
}
