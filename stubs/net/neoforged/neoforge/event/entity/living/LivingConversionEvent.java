// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
public abstract class LivingConversionEvent extends LivingEvent {
  LivingConversionEvent(LivingEntity e) { super(e); }
  public static class Post extends LivingConversionEvent {
    LivingEntity o;
    public Post(LivingEntity e, LivingEntity o) { super(e); this.o = o; }
    public LivingEntity getOutcome() { return o; }
  }
}
