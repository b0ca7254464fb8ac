// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new, 0.6F, 1.95F);
    public static final EntityType<Monster> SKELETON = register("skeleton", Monster::new, 0.6F, 1.99F);
    public static final EntityType<Monster> CREEPER = register("creeper", Monster::new, 0.6F, 1.7F);
    public static final EntityType<Animal> COW = register("cow", (t, l) -> stats(new Animal(t, l), 10, 0), 0.9F, 1.4F);
    public static final EntityType<Monster> WITHER = register("wither", (t, l) -> stats(new Monster(t, l), 300, 50), 0.9F, 3.5F);
    public static final EntityType<Monster> ENDER_DRAGON = register("ender_dragon", (t, l) -> stats(new Monster(t, l), 200, 500), 16F, 8F);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", ExperienceOrb::new, 0.5F, 0.5F);
    public static final EntityType<Projectile> ARROW = register("arrow", Projectile::new, 0.5F, 0.5F);
    public static final EntityType<Player> PLAYER = register("player", (t, l) -> null, 0.6F, 1.8F);

    private final EntityFactory<T> factory;
    private final float width, height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType<>(factory, width, height));
    }

    private static <M extends Mob> M stats(M mob, float health, int xp) {
        mob.setMaxHealth(health);
        mob.xpReward = xp;
        return mob;
    }

    public static Optional<EntityType<?>> byString(String key) {
        ResourceLocation id = ResourceLocation.tryParse(key);
        return id == null ? Optional.empty() : BuiltInRegistries.ENTITY_TYPE.getOptional(id);
    }

    @Nullable public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public String getDescriptionId() { return BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity"); }
    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    public interface EntityFactory<T extends Entity> {
        @Nullable T create(EntityType<T> type, Level level);
    }
}
