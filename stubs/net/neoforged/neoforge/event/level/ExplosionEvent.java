// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public abstract class ExplosionEvent extends Event {
  Explosion x;
  ExplosionEvent(Explosion x) { this.x = x; }
  public Explosion getExplosion() { return x; }
  public static class Start extends ExplosionEvent implements ICancellableEvent {
    /**
     * The level is dropped; NeoForge's event keeps it.
     */
    public Start(Level l, Explosion x) { super(x); }
  }
}
