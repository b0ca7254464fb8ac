// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public class EntityJoinLevelEvent extends Event implements ICancellableEvent {
  Entity e;
  Level l;
  public EntityJoinLevelEvent(Entity e, Level l) { this.e = e; this.l = l; }
  public Entity getEntity() { return e; }
  public Level getLevel() { return l; }
}
