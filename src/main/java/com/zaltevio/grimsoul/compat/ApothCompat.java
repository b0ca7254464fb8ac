package com.zaltevio.grimsoul.compat;

import com.mojang.logging.LogUtils;
import com.zaltevio.grimsoul.Config;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Optional Apotheosis hook, reached through reflection.
 */
public final class ApothCompat {

    /** Radius for the "is there actually a player around" check. */
    private static final double PLAYER_SEARCH_RANGE = 128.0D;

    private static boolean checked;
    @Nullable private static Method forPlayerAtPos;
    @Nullable private static Method createRandomLootItem;

    private ApothCompat() {}

    /** Looks the methods up once, on the first roll after startup. */
    private static boolean ready() {
        // The flag is set before the lookup, so a missing mod or a failed lookup is never retried;
        // later calls only read the cached methods.
        if (!checked) {
            checked = true;
            if (ModList.get().isLoaded("apotheosis")) {
                try {
                    Class<?> context = Class.forName("dev.shadowsoffire.apotheosis.tiers.GenContext");
                    Class<?> rarity = Class.forName("dev.shadowsoffire.apotheosis.loot.LootRarity");
                    Class<?> loot = Class.forName("dev.shadowsoffire.apotheosis.loot.LootController");

                    forPlayerAtPos = context.getMethod("forPlayerAtPos", RandomSource.class,
                            Player.class, BlockPos.class);
                    // Both methods must resolve for the hook to count as ready; readiness is
                    // judged by this one alone.
                    createRandomLootItem = loot.getMethod("createRandomLootItem", context, rarity);
                    LogUtils.getLogger().info(
                            "Grim Soul Industries: Apotheosis found, Player Kill cards can drop affix gear.");
                } catch (ReflectiveOperationException | LinkageError e) {
                    LogUtils.getLogger().warn(
                            "Grim Soul Industries: couldn't hook into Apotheosis, affix gear drops are off.", e);
                    // Clearing both keeps a half-finished lookup from leaving one method set.
                    forPlayerAtPos = null;
                    createRandomLootItem = null;
                }
            }
        }
        return createRandomLootItem != null;
    }

    /**
     * Rolls an Apotheosis affixed item for the player nearest to {@code machine}.
     *
     * @param killed what the reaper just took down
     * @param machine the reaper block's position (where the item is rolled)
     * @param killer the player that owned the killing blow
     */
    public static ItemStack rollPlayerKillGear(ServerLevel level, LivingEntity killed, BlockPos machine,
                                               Player killer) {
        double chance = Config.APOTH_GEAR_CHANCE.get();
        // Cheap checks run first so reflection is only touched when a drop is possible;
        // non-hostile kills never roll.
        if (chance <= 0.0D || !(killed instanceof Enemy) || !ready()) {
            return ItemStack.EMPTY;
        }

        RandomSource random = level.getRandom();
        // With chance 0.25, a draw of 0.3 fails and 0.1 passes; a chance of 1.0 or more always
        // passes.
        if (random.nextDouble() >= chance) {
            return ItemStack.EMPTY;
        }

        // Prefer the nearest actual player, fall back to the kill owner.
        Player source = level.getNearestPlayer(
                machine.getX() + 0.5D, machine.getY() + 0.5D, machine.getZ() + 0.5D,
                PLAYER_SEARCH_RANGE, p -> !p.isSpectator());
        // Without a non-spectator player within 128 blocks of the block centre, the roll uses the
        // kill owner.
        if (source == null) source = killer;

        try {
            Object context = forPlayerAtPos.invoke(null, random, source, machine);
            // Null rarity: Apotheosis picks one itself.
            Object stack = createRandomLootItem.invoke(null, context, null);
            // Anything the call returns that is not an ItemStack, including null, becomes an empty
            // drop.
            return stack instanceof ItemStack s ? s : ItemStack.EMPTY;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // One error then the drop dies for the whole session.
            LogUtils.getLogger().warn(
                    "Grim Soul Industries: failed to roll Apotheosis gear, turning the drop off.", e);
            // Only this method is cleared, which makes ready() report false from now on.
            createRandomLootItem = null;
            return ItemStack.EMPTY;
        }
    }
}
