// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Monster extends Mob implements Enemy {
  public Monster(EntityType<? extends Monster> t, Level l) { super(t, l); xpReward = 5; }
}
