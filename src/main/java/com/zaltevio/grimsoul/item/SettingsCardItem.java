/*
 * Copies a chosen set of a block entity's saved NBT keys onto the card and writes them back into
 * another block with the same block id. Both useOn and any outside caller go through useOnMachine,
 * which acts only on the server and only for the main hand. Sneaking clears the card. An empty
 * card copies the listed keys together with the block id. A loaded card checks the block id,
 * merges its keys into the target's saved data, reloads the block entity, marks it changed and
 * sends a block update. The tooltip reads the same SETTINGS_DATA component to name the stored
 * block.
 */
package com.zaltevio.grimsoul.item;

import com.zaltevio.grimsoul.Registration;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Machine settings card. Copy: click a machine. Paste: click a machine of the
 * same type. Shift-click to clear the card. Settings live in the settings_data
 * component.
 */
public class SettingsCardItem extends Item {
    /** Block entity keys copied as settings; keys a machine lacks are skipped on copy. */
    public static final List<String> KEYS = List.of(
            "OffX", "OffY", "OffZ", "SizeX", "SizeY", "SizeZ", "Whitelist",
            "Void", "VoidWhenFull", "ShowArea", "AutoEject", "Magnet",
            "AutoArea", "Target", "Enabled", "Redstone", "Filter");

    /**
     * Keys inside the card's component: the source block id as a "namespace:path" string, and the
     * nested compound of captured settings.
     */
    private static final String BLOCK = "block";
    private static final String SETTINGS = "settings";

    public SettingsCardItem(Properties properties) {
        // The card's properties are always set to stack to one.
        super(properties.stacksTo(1));
    }

    /**
     * Every path returns SUCCESS, whether it acted, refused or did nothing.
     */
    public InteractionResult useOnMachine(Level level, Player player, InteractionHand hand,
                                          ItemStack stack, BlockPos pos) {
        // Off-hand use stops here, so only a card held in the main hand copies, pastes or clears.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.SUCCESS;
        // The client changes nothing; the server does the work and sends the overlay messages to
        // the player.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        BlockEntity be = level.getBlockEntity(pos);
        BlockState state = level.getBlockState(pos);
        // The sneak check comes before the block entity check, so sneak-using any block, even one
        // without a block entity, empties the card.
        if (player.isShiftKeyDown()) {
            stack.remove(Registration.SETTINGS_DATA.get());
            message(player, "message.grimsoul.settings.cleared");
            return InteractionResult.SUCCESS;
        }
        // Blocks without a block entity are ignored unless the player is sneaking.
        if (be == null) return InteractionResult.SUCCESS;

        CompoundTag saved = stack.get(Registration.SETTINGS_DATA.get());
        // An empty card copies and a loaded card pastes, so the card has to be cleared by sneaking
        // before it can copy from another machine.
        if (saved == null) {
            // copy: only the listed setting keys
            CompoundTag full = be.saveWithoutMetadata(level.registryAccess());
            CompoundTag captured = new CompoundTag();
            for (String key : KEYS) {
                // Each value is copied, so the card's tag does not share NBT objects with the
                // block entity's save.
                if (full.contains(key)) captured.put(key, full.get(key).copy());
            }
            // When a machine has none of the listed keys, the player sees "none" and the card
            // stays empty.
            if (captured.isEmpty()) {
                message(player, "message.grimsoul.settings.none");
                return InteractionResult.SUCCESS;
            }
            CompoundTag data = new CompoundTag();
            data.putString(BLOCK, BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
            data.put(SETTINGS, captured);
            stack.set(Registration.SETTINGS_DATA.get(), data);
            message(player, "message.grimsoul.settings.copied");
            return InteractionResult.SUCCESS;
        }

        // The card pastes only onto a block with exactly the same registry id; on a mismatch the
        // message names the stored block through its translation key.
        String type = saved.getString(BLOCK);
        String mine = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        if (!type.equals(mine)) {
            player.displayClientMessage(Component.translatable(
                    "message.grimsoul.settings.wrong_machine",
                    Component.translatable(blockKey(type))), true);
            return InteractionResult.SUCCESS;
        }
        // paste: the captured settings over the machine's current data
        CompoundTag live = be.saveWithoutMetadata(level.registryAccess());
        CompoundTag settings = saved.getCompound(SETTINGS);
        for (String key : KEYS) {
            if (settings.contains(key)) live.put(key, settings.get(key).copy());
        }
        // Reloading from the merged tag applies the settings in the same way a normal load does.
        be.loadWithComponents(live, level.registryAccess());
        // Marks the block entity changed so the pasted settings are saved with the chunk.
        be.setChanged();
        // UPDATE_ALL notifies neighbours and sends the update to clients, so the client sees the new
        // settings.
        level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        message(player, "message.grimsoul.settings.pasted");
        return InteractionResult.SUCCESS;
    }

    // Any block the machine's useItemOn did not take, and every sneak-use, reaches the card here.
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Forwards the use context's level, player, hand, stack and clicked position to the shared
        // copy, paste and clear logic.
        return useOnMachine(context.getLevel(), context.getPlayer(), context.getHand(),
                context.getItemInHand(), context.getClickedPos());
    }

    /**
     * Builds the block translation key from an id, so "modid:name" becomes "block.modid.name";
     * every colon is replaced.
     */
    private static String blockKey(String id) {
        return "block." + id.replace(':', '.');
    }

    private static void message(Player player, String key) {
        player.displayClientMessage(Component.translatable(key), true);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The usage line always appears, and the "holds" line naming the stored block is added
        // only when the card carries data.
        tooltip.add(Component.translatable("tooltip.grimsoul.settings_card").withStyle(ChatFormatting.GRAY));
        CompoundTag saved = stack.get(Registration.SETTINGS_DATA.get());
        if (saved != null) {
            tooltip.add(Component.translatable("tooltip.grimsoul.settings_card.holds",
                            Component.translatable(blockKey(saved.getString(BLOCK))))
                    .withStyle(ChatFormatting.AQUA));
        }
    }
}
