// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.core.HolderLookup.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
  BlockEntityType<?> type;
  protected BlockPos worldPosition;
  protected Level level;
  BlockState state;
  public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = p; state = s; }
  public BlockEntityType<?> getType() { return type; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return state; }
  public void setBlockState(BlockState s) { state = s; }
  public Level getLevel() { return level; }
  public void setLevel(Level l) { level = l; }
  /**
   * Does nothing here, while Minecraft marks the chunk for saving and updates neighbouring
   * comparators.
   */
  public void setChanged() {}
  protected void saveAdditional(CompoundTag t, Provider r) {}
  protected void loadAdditional(CompoundTag t, Provider r) {}
  public CompoundTag saveWithoutMetadata(Provider r) { var t = new CompoundTag(); saveAdditional(t, r); return t; }
  /**
   * Loads only the subclass data; Minecraft also reads item components from the tag.
   */
  public void loadWithComponents(CompoundTag t, Provider r) { loadAdditional(t, r); }
  public CompoundTag getUpdateTag(Provider r) { return new CompoundTag(); }
  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
  public void onDataPacket(Connection c, ClientboundBlockEntityDataPacket p, Provider r) { if (!p.getTag().isEmpty()) loadWithComponents(p.getTag(), r); }
  public void handleUpdateTag(CompoundTag t, Provider r) { loadWithComponents(t, r); }
}
