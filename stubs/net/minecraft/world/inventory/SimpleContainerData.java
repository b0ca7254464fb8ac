// Stand-in for Minecraft.
package net.minecraft.world.inventory;
public class SimpleContainerData implements ContainerData {
  private int[] values;
  public SimpleContainerData(int n) { values = new int[n]; }
  public int get(int i) { return values[i]; }
  public void set(int i, int v) { values[i] = v; }
  public int getCount() { return values.length; }
}
