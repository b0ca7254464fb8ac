// Stand-in for Jade.
package snownee.jade.api;
public interface IServerDataProvider<T> extends IJadeProvider { void appendServerData(net.minecraft.nbt.CompoundTag d, T a); }
