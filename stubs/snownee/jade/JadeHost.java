// Stand-in for Jade: only the members grimsoul uses.
package snownee.jade;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;

public final class JadeHost implements IWailaCommonRegistration, IWailaClientRegistration {
    private final Map<IServerDataProvider<BlockAccessor>, List<Class<?>>> server = new LinkedHashMap<>();
    private final Map<IBlockComponentProvider, List<Class<?>>> client = new LinkedHashMap<>();

    public static JadeHost of(IWailaPlugin plugin) {
        JadeHost host = new JadeHost();
        plugin.register(host);
        plugin.registerClient(host);
        return host;
    }

    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<? extends BlockEntity> type) {
        server.computeIfAbsent(provider, p -> new ArrayList<>()).add(type);
    }

    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> type) {
        client.computeIfAbsent(provider, p -> new ArrayList<>()).add(type);
    }

    public List<Component> tooltip(Level serverLevel, Level clientLevel, BlockPos pos) {
        CompoundTag data = new CompoundTag();
        BlockEntity be = serverLevel.getBlockEntity(pos);
        if (be != null) server.forEach((p, types) -> {
            if (types.stream().anyMatch(t -> t.isInstance(be))) p.appendServerData(data, new Accessor(be, data));
        });
        Block block = clientLevel.getBlockState(pos).getBlock();
        Accessor accessor = new Accessor(clientLevel.getBlockEntity(pos), data);
        List<Component> lines = new ArrayList<>();
        client.forEach((p, types) -> {
            if (types.stream().anyMatch(t -> t.isInstance(block))) p.appendTooltip(lines::add, accessor, new IPluginConfig() {});
        });
        return lines;
    }

    private record Accessor(BlockEntity getBlockEntity, CompoundTag getServerData) implements BlockAccessor {}
}
