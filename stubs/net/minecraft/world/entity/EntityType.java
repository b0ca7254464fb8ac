// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
public class EntityType<T extends Entity> {
  public static final Map<String, EntityType<?>> VANILLA = new LinkedHashMap<>();
  public static final EntityType<Monster> ZOMBIE = reg("zombie", Monster::new), SKELETON = reg("skeleton", Monster::new),
      CREEPER = reg("creeper", Monster::new), WITHER = reg("wither", Monster::new), ENDER_DRAGON = reg("ender_dragon", Monster::new);
  public static final EntityType<Animal> COW = reg("cow", Animal::new);
  public static final EntityType<ItemEntity> ITEM = reg("item", null);
  public static final EntityType<Player> PLAYER = reg("player", null);
  private EntityFactory<T> f;
  public EntityType(EntityFactory<T> f) { this.f = f; }
  private static <T extends Entity> EntityType<T> reg(String id, EntityFactory<T> f) { var t = new EntityType<>(f); VANILLA.put(id, t); return t; }
  public static Optional<EntityType<?>> byString(String k) { return BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.tryParse(k)); }
  /**
   * Item types have no factory here, so create gives null for them, unlike Minecraft; players give
   * null in both.
   */
  public T create(Level l) { return f == null ? null : f.create(this, l); }
  private ResourceLocation id() { return BuiltInRegistries.ENTITY_TYPE.getKey(this); }
  public Component getDescription() { return Component.translatable(id().toLanguageKey("entity")); }
  public ResourceKey<LootTable> getDefaultLootTable() { var i = id(); return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(i.getNamespace(), "entities/" + i.getPath())); }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }
}
