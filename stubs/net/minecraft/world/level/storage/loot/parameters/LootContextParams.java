// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class LootContextParams {
  public static final LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>("this_entity"), ATTACKING_ENTITY = new LootContextParam<>("attacking_entity");
  public static final LootContextParam<Player> LAST_DAMAGE_PLAYER = new LootContextParam<>("last_damage_player");
  public static final LootContextParam<DamageSource> DAMAGE_SOURCE = new LootContextParam<>("damage_source");
  public static final LootContextParam<Vec3> ORIGIN = new LootContextParam<>("origin");
}
