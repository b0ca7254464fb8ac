// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();
    protected int xpReward;
    @Nullable private LivingEntity target;
    private boolean noAi, aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
    public PathNavigation getNavigation() { return navigation; }
    @Nullable public LivingEntity getTarget() { return target; }
    @Override protected int getBaseExperienceReward() { return xpReward; }

    public void setTarget(@Nullable LivingEntity target) {
        LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET));
        if (!event.isCanceled()) this.target = event.getNewAboutToBeSetTarget();
    }

    @Nullable
    public <T extends Mob> T convertTo(EntityType<T> type, boolean transferInventory) {
        T mob = isRemoved() ? null : type.create(level());
        if (mob == null) return null;
        mob.moveTo(getX(), getY(), getZ());
        mob.setNoAi(noAi);
        level().addFreshEntity(mob);
        discard();
        NeoForge.EVENT_BUS.post(new LivingConversionEvent.Post(this, mob));
        return mob;
    }
}
