// Stand-in for Jade.
package snownee.jade.api;
public interface IWailaCommonRegistration { void registerBlockDataProvider(IServerDataProvider<BlockAccessor> p, Class<? extends net.minecraft.world.level.block.entity.BlockEntity> c); }
