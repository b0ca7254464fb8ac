// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;
import com.mojang.datafixers.types.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public record BlockEntityType<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) {
  public T create(BlockPos p, BlockState s) { return factory.create(p, s); }
  public boolean isValid(BlockState s) { return blocks.contains(s.getBlock()); }
  public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos p, BlockState s); }
  public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> f, Set<Block> blocks) {
    public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> f, Block... b) { return new Builder<>(f, Set.of(b)); }
    public BlockEntityType<T> build(Type<?> t) { return new BlockEntityType<>(f, blocks); }
  }
}
