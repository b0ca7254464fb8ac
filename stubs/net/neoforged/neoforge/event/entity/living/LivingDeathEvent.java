// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public class LivingDeathEvent extends LivingEvent implements ICancellableEvent {
  DamageSource s;
  public LivingDeathEvent(LivingEntity e, DamageSource s) { super(e); this.s = s; }
  public DamageSource getSource() { return s; }
}
