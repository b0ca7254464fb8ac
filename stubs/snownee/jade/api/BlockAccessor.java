// Stand-in for Jade.
package snownee.jade.api;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
/**
 * Only two getters here; Jade's BlockAccessor also gives the block, its state and position.
 */
public interface BlockAccessor { BlockEntity getBlockEntity(); CompoundTag getServerData(); }
