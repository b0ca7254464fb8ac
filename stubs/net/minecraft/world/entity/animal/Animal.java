// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Animal extends Mob {
  public Animal(EntityType<? extends Animal> t, Level l) { super(t, l); }
}
