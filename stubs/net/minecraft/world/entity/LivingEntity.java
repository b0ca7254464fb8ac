// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.damagesource.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
  private ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
  /**
   * Every living entity starts at 20 health here, with no max-health attribute.
   */
  private float health = 20;
  protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
  public boolean isDeadOrDying() { return health <= 0; }
  public boolean isAlive() { return super.isAlive() && health > 0; }
  public ItemStack getItemInHand(InteractionHand h) { return hands[h.ordinal()]; }
  public void setItemInHand(InteractionHand h, ItemStack s) { hands[h.ordinal()] = s; }
  public ItemStack getMainHandItem() { return hands[0]; }
  /**
   * Ignored here.
   */
  public void skipDropExperience() {}
  protected int getBaseExperienceReward() { return 0; }
  public final int getExperienceReward(ServerLevel l, Entity k) { return getBaseExperienceReward(); }
  public ResourceKey<LootTable> getLootTable() { return getType().getDefaultLootTable(); }
  public boolean hurt(DamageSource src, float amount) {
    if (level().isClientSide || !isAlive()) return false;
    var e = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, new DamageContainer(src, amount)));
    if (e.isCanceled()) return false;
    if ((health -= e.getAmount()) <= 0) die(src);
    return true;
  }
  public void die(DamageSource src) {
    if (isRemoved() || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, src)).isCanceled()) return;
    if (level() instanceof ServerLevel l) {
      var k = src.getEntity();
      var p = new LootParams.Builder(l).withParameter(LootContextParams.THIS_ENTITY, this).withParameter(LootContextParams.DAMAGE_SOURCE, src);
      if (k != null) p.withParameter(LootContextParams.ATTACKING_ENTITY, k);
      if (k instanceof Player q) p.withParameter(LootContextParams.LAST_DAMAGE_PLAYER, q);
      l.getServer().reloadableRegistries().getLootTable(getLootTable()).getRandomItems(p.create(LootContextParamSets.ENTITY)).forEach(this::spawnAtLocation);
    }
    // Removed at once, dropping only loot-table items; Minecraft keeps the body for a death
    // animation and also drops experience and equipment.
    discard();
  }
}
