/*
 * Connects MachineInfo to Jade for four machine types. The common side registers the shared server
 * provider per block entity class. The client side registers the shared client component per block
 * class. The server provider fills the tag that the client component reads back.
 */
package com.zaltevio.grimsoul.compat.jade;

import com.zaltevio.grimsoul.block.EssenceSpawnerBlock;
import com.zaltevio.grimsoul.block.ReaperBlock;
import com.zaltevio.grimsoul.block.ReaperGeneratorBlock;
import com.zaltevio.grimsoul.block.SimulationChamberBlock;
import com.zaltevio.grimsoul.blockentity.EssenceSpawnerBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperGeneratorBlockEntity;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Machine readouts in Jade tooltips (looking at a machine shows its state)
 */
@WailaPlugin
public class GrimSoulJadePlugin implements IWailaPlugin {

    @Override
    public void register(IWailaCommonRegistration registration) {
        // A block entity class left out of this list gets no server tag. The client component then
        // draws nothing for it, because it returns early when the tag is missing.
        registration.registerBlockDataProvider(MachineInfo.SERVER, ReaperBlockEntity.class);
        registration.registerBlockDataProvider(MachineInfo.SERVER, EssenceSpawnerBlockEntity.class);
        registration.registerBlockDataProvider(MachineInfo.SERVER, SimulationChamberBlockEntity.class);
        registration.registerBlockDataProvider(MachineInfo.SERVER, ReaperGeneratorBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // These are block classes, not block entity classes, so each machine needs an entry in
        // both methods.
        registration.registerBlockComponent(MachineInfo.CLIENT, ReaperBlock.class);
        registration.registerBlockComponent(MachineInfo.CLIENT, EssenceSpawnerBlock.class);
        registration.registerBlockComponent(MachineInfo.CLIENT, SimulationChamberBlock.class);
        registration.registerBlockComponent(MachineInfo.CLIENT, ReaperGeneratorBlock.class);
    }
}
