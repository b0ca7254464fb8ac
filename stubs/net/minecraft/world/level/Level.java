// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.level.*;
public abstract class Level implements LevelReader {
  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  public final List<SoundEvent> playedSounds = new ArrayList<>();
  final Map<BlockPos, BlockState> blocks = new HashMap<>();
  final Map<BlockPos, BlockEntity> bes = new HashMap<>();
  final List<Entity> entities = new ArrayList<>();
  protected Level(boolean c) { isClientSide = c; }
  public boolean isClientSide() { return isClientSide; }
  public RandomSource getRandom() { return random; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
  public DamageSources damageSources() { return new DamageSources(); }
  public RecipeManager getRecipeManager() { return RecipeManager.INSTANCE; }
  public MinecraftServer getServer() { return null; }
  public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
  public boolean removeBlock(BlockPos p, boolean m) { return setBlock(p, Blocks.AIR.defaultBlockState(), 3); }
  public boolean setBlock(BlockPos p, BlockState s, int f) {
    var old = getBlockState(p);
    if (old.equals(s)) return false;
    if (s.isAir()) blocks.remove(p);
    else blocks.put(p, s);
    if (!isClientSide) old.onRemove(this, p, s, false);
    else if (!old.is(s.getBlock())) removeBlockEntity(p);
    if (s.getBlock() instanceof EntityBlock b) {
      var be = bes.get(p);
      if (be == null || !be.getType().isValid(s)) {
        if ((be = b.newBlockEntity(p, s)) != null) { be.setLevel(this); bes.put(p, be); }
      } else be.setBlockState(s);
    }
    if ((f & 2) != 0) sendBlockUpdated(p, old, s, f);
    return true;
  }
  public void sendBlockUpdated(BlockPos p, BlockState o, BlockState s, int f) {}
  public BlockEntity getBlockEntity(BlockPos p) { return bes.get(p); }
  public void removeBlockEntity(BlockPos p) { var be = bes.remove(p); if (be != null) be.setRemoved(); }
  public <T, C> T getCapability(BlockCapability<T, C> c, BlockPos p, C x) { return c.getCapability(this, p, null, null, x); }
  public void tick() {
    for (var be : List.copyOf(bes.values())) {
      var s = getBlockState(be.getBlockPos());
      if (!be.isRemoved() && s.getBlock() instanceof EntityBlock b && (Object) b.getTicker(this, s, be.getType()) instanceof BlockEntityTicker t) t.tick(this, be.getBlockPos(), s, be);
    }
    for (var e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
    entities.removeIf(Entity::isRemoved);
  }
  public boolean addFreshEntity(Entity e) { return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)).isCanceled() && entities.add(e); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box) { return getEntitiesOfClass(c, box, e -> true); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b, Predicate<? super T> f) {
    return entities.stream().filter(c::isInstance).map(c::cast).filter(e -> !e.isRemoved() && b.contains(e.position()) && f.test(e)).toList();
  }
  public List<? extends Player> players() { return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)); }
  public Player getNearestPlayer(double x, double y, double z, double range, Predicate<Entity> f) {
    return players().stream().filter(p -> (f == null || f.test(p)) && (range < 0 || p.distanceToSqr(x, y, z) < range * range))
        .min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
  }
  public void playSound(Player p, BlockPos o, SoundEvent s, SoundSource c, float v, float t) { playedSounds.add(s); }
  public Explosion explode(Entity src, double x, double y, double z, float r, ExplosionInteraction i) {
    var e = new Explosion(this, src, x, y, z, r);
    if (!NeoForge.EVENT_BUS.post(new ExplosionEvent.Start(this, e)).isCanceled()) e.explode();
    return e;
  }
  public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
