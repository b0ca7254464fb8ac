package com.zaltevio.grimsoul.machine;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

/**
 * Marks mobs as frozen, no-AI mobs via an entity tag and keeps them harmless:
 *
 * <ul>
 *   <li>{@link #onDamage} cancels damage dealt by a no-AI mob, directly or through a projectile it owns;</li>
 *   <li>{@link #onTarget} cancels a no-AI mob acquiring a target;</li>
 *   <li>{@link #onExplosion} cancels explosions caused by a no-AI mob;</li>
 *   <li>{@link #onConvert} carries the state over to the mob a no-AI mob converts into;</li>
 *   <li>{@link #onJoin} re-freezes a tagged mob when it joins a server level.</li>
 * </ul>
 */
public final class NoAiMobs {

    /** The entity tag a no-AI mob carries. Stored on the entity, so it survives save/load. */
    public static final String TAG = "grimsoul_no_ai";

    private NoAiMobs() {
    }

    /** Registers the event handlers. */
    public static void register() {
        NeoForge.EVENT_BUS.addListener(NoAiMobs::onDamage);
        NeoForge.EVENT_BUS.addListener(NoAiMobs::onTarget);
        NeoForge.EVENT_BUS.addListener(NoAiMobs::onExplosion);
        NeoForge.EVENT_BUS.addListener(NoAiMobs::onConvert);
        NeoForge.EVENT_BUS.addListener(NoAiMobs::onJoin);
    }

    /**
     * Tags and freezes a mob, along with any mob passengers riding it.
     */
    public static void apply(Mob mob) {
        // The tag is what every handler checks; freezing alone would not keep the mob harmless
        // after load or conversion.
        mob.addTag(TAG);
        freeze(mob);
        // Only direct passengers are frozen; riders of riders are not visited.
        for (Entity rider : mob.getPassengers()) {
            if (rider instanceof Mob riderMob) {
                riderMob.addTag(TAG);
                freeze(riderMob);
            }
        }
    }

    private static void freeze(Mob mob) {
        // No-AI is set before the target and navigation are cleared, so no AI tick can pick them
        // up again.
        mob.setNoAi(true);
        mob.setSilent(true);
        mob.setTarget(null);
        mob.setAggressive(false);
        mob.getNavigation().stop();
    }

    /** Whether {@code entity} carries the no-AI tag. */
    public static boolean isNoAi(@Nullable Entity entity) {
        return entity != null && entity.getTags().contains(TAG);
    }

    /** Whether damage from the given source entities comes from a no-AI mob — directly or via a projectile. */
    private static boolean fromNoAiMob(@Nullable Entity direct, @Nullable Entity owner) {
        // The projectile check covers arrows whose owner is not reported as the source entity.
        return isNoAi(direct) || isNoAi(owner) || (direct instanceof Projectile projectile && isNoAi(projectile.getOwner()));
    }

    /** Cancels damage dealt by a no-AI mob. */
    private static void onDamage(LivingIncomingDamageEvent event) {
        if (fromNoAiMob(event.getSource().getDirectEntity(), event.getSource().getEntity())) {
            // Cancels every hit whose direct or indirect source is tagged, whatever the victim.
            event.setCanceled(true);
        }
    }

    /**
     * Cancels target acquisition for no-AI mobs. Clearing a target is still allowed.
     */
    private static void onTarget(LivingChangeTargetEvent event) {
        // A null new target is let through so freeze can still clear a target.
        if (isNoAi(event.getEntity()) && event.getNewAboutToBeSetTarget() != null) {
            event.setCanceled(true);
        }
    }

    private static void onExplosion(ExplosionEvent.Start event) {
        // Covers both a tagged mob exploding itself and explosions it set off indirectly.
        if (fromNoAiMob(event.getExplosion().getDirectSourceEntity(), event.getExplosion().getIndirectSourceEntity())) {
            event.setCanceled(true);
        }
    }

    /** Tags and freezes the mob a no-AI mob converts into. */
    private static void onConvert(LivingConversionEvent.Post event) {
        // Uses apply rather than freeze, so the converted mob gets the tag and its passengers are
        // frozen too.
        if (isNoAi(event.getEntity()) && event.getOutcome() instanceof Mob converted) {
            apply(converted);
        }
    }

    /** Freezes a no-AI mob again when it joins a server-side level, e.g. after being loaded. */
    private static void onJoin(EntityJoinLevelEvent event) {
        // Only server side; the client copy does not run these handlers' effects. Needed because
        // freeze state other than the tag may not persist.
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof Mob mob && isNoAi(mob)) {
            freeze(mob);
        }
    }
}
