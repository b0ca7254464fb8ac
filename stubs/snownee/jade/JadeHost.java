// Stand-in for Jade.
package snownee.jade;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import snownee.jade.api.*;
import snownee.jade.api.config.*;
public class JadeHost implements IWailaCommonRegistration, IWailaClientRegistration {
  record R<P>(P p, Class<?> c) {}
  record Acc(BlockEntity getBlockEntity, CompoundTag getServerData) implements BlockAccessor {}
  List<R<IServerDataProvider<BlockAccessor>>> server = new ArrayList<>();
  List<R<IBlockComponentProvider>> client = new ArrayList<>();
  public JadeHost(IWailaPlugin p) {
    p.register(this);
    p.registerClient(this);
  }
  public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> p, Class<? extends BlockEntity> c) { server.add(new R<>(p, c)); }
  public void registerBlockComponent(IBlockComponentProvider p, Class<? extends Block> c) { client.add(new R<>(p, c)); }
  /**
   * Server providers write into one tag that goes straight to the client providers, in
   * registration order and with an empty config, whereas Jade sends that tag from server to client
   * over the network.
   */
  public List<Component> tooltip(Level sl, Level cl, BlockPos pos) {
    CompoundTag d = new CompoundTag();
    BlockEntity be = sl.getBlockEntity(pos);
    for (var r : server) if (r.c.isInstance(be)) r.p.appendServerData(d, new Acc(be, d));
    List<Component> l = new ArrayList<>();
    for (var r : client) if (r.c.isInstance(cl.getBlockState(pos).getBlock())) r.p.appendTooltip(l::add, new Acc(cl.getBlockEntity(pos), d), new IPluginConfig() {});
    return l;
  }
}
