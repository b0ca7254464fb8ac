// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float maxHealth = 20, health = 20;
    private boolean dead, skipDropExperience;
    @Nullable private Player lastHurtByPlayer;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    protected void setMaxHealth(float max) { maxHealth = health = max; }
    public float getMaxHealth() { return maxHealth; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(maxHealth, health)); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    public void skipDropExperience() { skipDropExperience = true; }
    protected int getBaseExperienceReward() { return 0; }
    public final int getExperienceReward(ServerLevel level, @Nullable Entity killer) { return getBaseExperienceReward(); }
    public ResourceKey<LootTable> getLootTable() { return getType().getDefaultLootTable(); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, new DamageContainer(source, amount)));
        if (event.isCanceled()) return false;
        if (source.getEntity() instanceof Player player) lastHurtByPlayer = player;
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() || dead || isRemoved()) return;
        dead = true;
        if (level() instanceof ServerLevel level) {
            dropFromLootTable(source, lastHurtByPlayer != null);
            int xp = skipDropExperience || lastHurtByPlayer == null ? 0 : getExperienceReward(level, source.getEntity());
            if (xp > 0) level.addFreshEntity(new ExperienceOrb(level, getX(), getY(), getZ(), xp));
        }
        discard();
    }

    protected void dropFromLootTable(DamageSource source, boolean hitByPlayer) {
        ServerLevel level = (ServerLevel) level();
        LootParams.Builder params = new LootParams.Builder(level)
                .withParameter(LootContextParams.THIS_ENTITY, this)
                .withParameter(LootContextParams.ORIGIN, position())
                .withParameter(LootContextParams.DAMAGE_SOURCE, source)
                .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, source.getEntity())
                .withOptionalParameter(LootContextParams.LAST_DAMAGE_PLAYER, hitByPlayer ? lastHurtByPlayer : null);
        level.getServer().reloadableRegistries().getLootTable(getLootTable())
                .getRandomItems(params.create(LootContextParamSets.ENTITY)).forEach(this::spawnAtLocation);
    }
}
