// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public class LivingChangeTargetEvent extends LivingEvent implements ICancellableEvent {
  LivingEntity t;
  /**
   * The target type is discarded; NeoForge's event exposes it.
   */
  public LivingChangeTargetEvent(LivingEntity e, LivingEntity t, LivingTargetType y) { super(e); this.t = t; }
  public LivingEntity getNewAboutToBeSetTarget() { return t; }
  public enum LivingTargetType { MOB_TARGET }
}
