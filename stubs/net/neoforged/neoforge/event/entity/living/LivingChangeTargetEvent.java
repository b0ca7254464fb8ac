// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends LivingEvent implements ICancellableEvent {
  final LivingEntity t;
  public LivingChangeTargetEvent(LivingEntity e, LivingEntity t, LivingTargetType type) { super(e); this.t = t; }
  public LivingEntity getNewAboutToBeSetTarget() { return t; }
  public enum LivingTargetType { MOB_TARGET }
}
