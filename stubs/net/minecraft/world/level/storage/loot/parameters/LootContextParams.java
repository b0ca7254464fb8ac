// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public interface LootContextParams {
  /**
   * These markers carry no name; Minecraft's each hold an id.
   */
  LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>(), ATTACKING_ENTITY = new LootContextParam<>();
  LootContextParam<Player> LAST_DAMAGE_PLAYER = new LootContextParam<>();
  LootContextParam<DamageSource> DAMAGE_SOURCE = new LootContextParam<>();
  LootContextParam<Vec3> ORIGIN = new LootContextParam<>();
}
