// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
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
  public boolean isClientSide;
  RandomSource random = RandomSource.create();
  public List<SoundEvent> playedSounds = new ArrayList<>();
  Map<BlockPos, BlockState> blocks = new HashMap<>();
  Map<BlockPos, BlockEntity> bes = new HashMap<>();
  List<Entity> entities = new ArrayList<>();
  protected Level(boolean c) { isClientSide = c; }
  public boolean isClientSide() { return isClientSide; }
  public RandomSource getRandom() { return random; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
  public DamageSources damageSources() { return new DamageSources(); }
  public RecipeManager getRecipeManager() { return RecipeManager.INSTANCE; }
  /**
   * Unset positions read as air, with no chunks or world bounds.
   */
  public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
  public boolean removeBlock(BlockPos p, boolean m) { return setBlock(p, Blocks.AIR.defaultBlockState(), 3); }
  /**
   * Only flag 2 is read, to send the update; unlike Minecraft, no neighbours are notified and no
   * light or shape checks run.
   */
  public boolean setBlock(BlockPos p, BlockState s, int f) {
    var o = getBlockState(p);
    if (o.equals(s)) return false;
    blocks.put(p, s);
    if (!isClientSide) o.onRemove(this, p, s, false); else if (!o.is(s.getBlock())) removeBlockEntity(p);
    var e = bes.get(p);
    if (e != null) e.setBlockState(s); else if (s.getBlock() instanceof EntityBlock b && (e = b.newBlockEntity(p, s)) != null) { e.setLevel(this); bes.put(p, e); }
    if ((f & 2) != 0) sendBlockUpdated(p, o, s, f);
    return true;
  }
  public void sendBlockUpdated(BlockPos p, BlockState o, BlockState s, int f) {}
  public BlockEntity getBlockEntity(BlockPos p) { return bes.get(p); }
  public void removeBlockEntity(BlockPos p) { bes.remove(p); }
  public <T, C> T getCapability(BlockCapability<T, C> c, BlockPos p, C x) { return c.getCapability(this, p, null, null, x); }
  public void tick() {
    new HashMap<>(bes).forEach((p, e) -> { var s = getBlockState(p); if (bes.get(p) == e && s.getBlock() instanceof EntityBlock b && (Object) b.getTicker(this, s, e.getType()) instanceof BlockEntityTicker t) t.tick(this, p, s, e); });
    for (var e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
    entities.removeIf(Entity::isRemoved);
  }
  public boolean addFreshEntity(Entity e) { return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)).isCanceled() && entities.add(e); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b) { return getEntitiesOfClass(c, b, e -> true); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b, Predicate<? super T> f) {
    return entities.stream().filter(c::isInstance).map(c::cast).filter(e -> !e.isRemoved() && (b == null || b.contains(e.position())) && f.test(e)).toList();
  }
  public List<? extends Player> players() { return getEntitiesOfClass(Player.class, null); }
  public Player getNearestPlayer(double x, double y, double z, double r, Predicate<Entity> f) {
    // A negative range finds no player here, while Minecraft treats it as unlimited.
    return players().stream().filter(p -> f.test(p) && p.distanceToSqr(x, y, z) < r * r).min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
  }
  /**
   * Sounds are only recorded in playedSounds, never played.
   */
  public void playSound(Player p, BlockPos o, SoundEvent s, SoundSource c, float v, float t) { playedSounds.add(s); }
  public Explosion explode(Entity c, double x, double y, double z, float r, ExplosionInteraction i) {
    var e = new Explosion(this, c, x, y, z, r);
    if (!NeoForge.EVENT_BUS.post(new ExplosionEvent.Start(this, e)).isCanceled()) e.explode();
    return e;
  }
  public enum ExplosionInteraction { MOB }
}
