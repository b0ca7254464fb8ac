// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public abstract class LivingEvent extends Event {
  LivingEntity e;
  LivingEvent(LivingEntity e) { this.e = e; }
  public LivingEntity getEntity() { return e; }
}
