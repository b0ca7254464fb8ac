// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
public class EntityType<T extends Entity> {
  public static final Map<String, EntityType<?>> VANILLA = new LinkedHashMap<>();
  public static final EntityType<Monster> ZOMBIE = reg("zombie", Monster::new), SKELETON = reg("skeleton", Monster::new),
      CREEPER = reg("creeper", Monster::new), WITHER = reg("wither", stats(Monster::new, 300, 50)), ENDER_DRAGON = reg("ender_dragon", stats(Monster::new, 200, 500));
  public static final EntityType<Animal> COW = reg("cow", stats(Animal::new, 10, 0));
  public static final EntityType<ItemEntity> ITEM = reg("item", (t, l) -> null);
  public static final EntityType<Projectile> ARROW = reg("arrow", Projectile::new);
  public static final EntityType<Player> PLAYER = reg("player", (t, l) -> null);
  private EntityFactory<T> factory;
  public EntityType(EntityFactory<T> f) { factory = f; }
  private static <T extends Entity> EntityType<T> reg(String id, EntityFactory<T> f) {
    EntityType<T> t = new EntityType<>(f);
    VANILLA.put(id, t);
    return t;
  }
  private static <M extends Mob> EntityFactory<M> stats(EntityFactory<M> f, float hp, int xp) {
    return (t, l) -> { M m = f.create(t, l); m.health = hp; m.xpReward = xp; return m; };
  }
  public static Optional<EntityType<?>> byString(String k) { return BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.tryParse(k)); }
  public T create(Level l) { return factory.create(this, l); }
  public Component getDescription() { return Component.translatable(BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity")); }
  public ResourceKey<LootTable> getDefaultLootTable() {
    ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
    return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
  }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }
}
