/*
 * Builds Jade tooltip lines for the mod's machines in two stages. Server copies the reaper's power
 * flag and XP, a captured or core mob, and any block energy into a compound tag under ROOT. Client
 * reads that tag back and adds one translated line for each key it finds. The two sides share only
 * ROOT and the key names Enabled, Xp, Mob, Energy and MaxEnergy, so renaming a key on one side
 * means renaming it on the other.
 */
package com.zaltevio.grimsoul.compat.jade;

import com.zaltevio.grimsoul.blockentity.EssenceSpawnerBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;
import com.zaltevio.grimsoul.client.GuiStyle;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/** Server pushes the readouts, client draws them. */
final class MachineInfo {

    /**
     * All readouts are nested under this one key of Jade's server data, and the client checks for
     * the same key.
     */
    private static final String ROOT = "grimsoul";

    static final Server SERVER = new Server();
    static final Client CLIENT = new Client();

    private MachineInfo() {}

    /**
     * Both providers share the namespace but use different paths, so Jade treats them as separate
     * entries.
     */
    static ResourceLocation uid(String path) {
        return ResourceLocation.fromNamespaceAndPath("grimsoul", path);
    }

    /** Runs on the server, copies state into the synced server-data tag. */
    static final class Server implements IServerDataProvider<BlockAccessor> {

        @Override
        public ResourceLocation getUid() {
            return uid("machine_server");
        }

        @Override
        public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            // be can be null. None of the type checks match a null, and the energy block checks
            // for it separately.
            BlockEntity be = accessor.getBlockEntity();
            CompoundTag info = new CompoundTag();

            if (be instanceof ReaperBlockEntity reaper) {
                ContainerData d = reaper.getDataAccess();
                // Slots 18, 11 and 12 are read as the power flag and the two XP halves, so they
                // depend on the reaper's data layout.
                info.putBoolean("Enabled", d.get(18) != 0);
                // XP is split across two 16-bit data slots, low half first.
                int xp = (d.get(11) & 0xFFFF)
                        | ((d.get(12) & 0xFFFF) << 16);
                // With the low slot at 0x86A0 and the high slot at 1, the result is 0x186A0, which
                // is 100000. Masking each half to 16 bits stops a negative slot value from
                // spilling into the other half.
                info.putInt("Xp", xp);
            } else if (be instanceof EssenceSpawnerBlockEntity spawner) {
                // Without a captured mob no Mob key is written, and the client skips that line.
                // The key is stored as a registry id string such as "minecraft:zombie".
                spawner.getCapturedMob().ifPresent(type -> info.putString("Mob",
                        BuiltInRegistries.ENTITY_TYPE.getKey(type).toString()));
            } else if (be instanceof SimulationChamberBlockEntity chamber) {
                chamber.getCoreMob().ifPresent(type -> info.putString("Mob",
                        BuiltInRegistries.ENTITY_TYPE.getKey(type).toString()));
            }

            // This runs for every machine, including the generator, which has no branch above. It
            // asks for the energy capability at the block's position with a null side.
            if (be != null && be.getLevel() != null) {
                IEnergyStorage energy = be.getLevel().getCapability(
                        Capabilities.EnergyStorage.BLOCK, be.getBlockPos(), null);
                if (energy != null) {
                    // Energy and MaxEnergy are always written together, so the client can read
                    // MaxEnergy whenever Energy is present.
                    info.putInt("Energy", energy.getEnergyStored());
                    info.putInt("MaxEnergy", energy.getMaxEnergyStored());
                }
            }
            // The tag is stored even when empty, so the client passes its ROOT check but adds no
            // lines.
            data.put(ROOT, info);
        }
    }

    /** Runs on the client, turns the synced tag into tooltip lines. */
    static final class Client implements IBlockComponentProvider {

        @Override
        public ResourceLocation getUid() {
            return uid("machine_client");
        }

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // Nothing is drawn until server data carrying ROOT has arrived.
            if (!accessor.getServerData().contains(ROOT)) return;
            CompoundTag info = accessor.getServerData().getCompound(ROOT);

            if (info.contains("Enabled")) {
                tooltip.add(Component.translatable("jade.grimsoul.power",
                        Component.translatable(info.getBoolean("Enabled") ? "gui.grimsoul.on" : "gui.grimsoul.off")));
            }
            if (info.contains("Xp")) {
                tooltip.add(Component.translatable("jade.grimsoul.xp",
                        GuiStyle.compact(info.getInt("Xp"))));
            }
            if (info.contains("Mob")) {
                // The Mob string is parsed back into a registry key and looked up, so the tooltip
                // shows the entity's translated name.
                ResourceLocation key = ResourceLocation.parse(info.getString("Mob"));
                EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(key);
                tooltip.add(Component.translatable("jade.grimsoul.mob",
                        type.getDescription().copy().withStyle(ChatFormatting.LIGHT_PURPLE)));
            }
            // Only Energy is checked, because the server writes MaxEnergy alongside it.
            if (info.contains("Energy")) {
                tooltip.add(Component.translatable("jade.grimsoul.energy",
                        GuiStyle.compact(info.getInt("Energy")),
                        GuiStyle.compact(info.getInt("MaxEnergy"))));
            }
        }
    }
}
