// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
  final BlockEntityType<?> type;
  protected final BlockPos worldPosition;
  protected Level level;
  BlockState state;
  boolean removed;
  public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = p; state = s; }
  public BlockEntityType<?> getType() { return type; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return state; }
  public void setBlockState(BlockState s) { state = s; }
  public Level getLevel() { return level; }
  public void setLevel(Level l) { level = l; }
  public void setChanged() {}
  public boolean isRemoved() { return removed; }
  public void setRemoved() { removed = true; }
  protected void saveAdditional(CompoundTag t, HolderLookup.Provider r) {}
  protected void loadAdditional(CompoundTag t, HolderLookup.Provider r) {}
  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider r) { var t = new CompoundTag(); saveAdditional(t, r); return t; }
  public final void loadWithComponents(CompoundTag t, HolderLookup.Provider r) { loadAdditional(t, r); }
  public CompoundTag getUpdateTag(HolderLookup.Provider r) { return new CompoundTag(); }
  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
  public void onDataPacket(Connection c, ClientboundBlockEntityDataPacket p, HolderLookup.Provider r) { if (!p.getTag().isEmpty()) loadWithComponents(p.getTag(), r); }
  public void handleUpdateTag(CompoundTag t, HolderLookup.Provider r) { loadWithComponents(t, r); }
}
