// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.damagesource.*;
public class LivingIncomingDamageEvent extends LivingEvent implements ICancellableEvent {
  DamageContainer c;
  public LivingIncomingDamageEvent(LivingEntity e, DamageContainer c) { super(e); this.c = c; }
  public DamageSource getSource() { return c.getSource(); }
  public float getAmount() { return c.getNewDamage(); }
}
