// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingDeathEvent extends LivingEvent implements ICancellableEvent {
  final DamageSource s;
  public LivingDeathEvent(LivingEntity e, DamageSource s) { super(e); this.s = s; }
  public DamageSource getSource() { return s; }
}
