// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class Mob extends LivingEntity {
  protected int xpReward;
  private LivingEntity target;
  protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); }
  /**
   * setNoAi and setAggressive are ignored, and getNavigation returns a new navigation each call
   * whose stop does nothing.
   */
  public void setNoAi(boolean b) {}
  public void setAggressive(boolean b) {}
  public PathNavigation getNavigation() { return new PathNavigation(); }
  public LivingEntity getTarget() { return target; }
  protected int getBaseExperienceReward() { return xpReward; }
  public void setTarget(LivingEntity t) {
    var e = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, t, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET));
    if (!e.isCanceled()) target = e.getNewAboutToBeSetTarget();
  }
}
