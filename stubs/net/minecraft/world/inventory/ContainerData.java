// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.inventory;
public interface ContainerData {
  int get(int i);
  void set(int i, int v);
  int getCount();
}
