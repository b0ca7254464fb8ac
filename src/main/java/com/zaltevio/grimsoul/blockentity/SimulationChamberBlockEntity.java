/*
 * Holds a data core and up to two upgrade cards, and keeps a dossier with the core mob's estimated
 * loot, drop chance and XP under the installed cards. The server tick resamples whenever the
 * core's mob differs from the dossier's, and SimulationMenu button 4 resamples on demand. A
 * resample runs 100 loot table rolls through a fake player. It then sends the new dossier to
 * clients in the block update packet, which carries the full saved state.
 */
package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.item.UpgradeCardItem;
import com.zaltevio.grimsoul.item.UpgradeType;
import com.zaltevio.grimsoul.menu.SimulationMenu;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SimulationChamberBlockEntity extends BlockEntity implements MenuProvider {
  /**
   * Slot 0 takes a data core; slots 1 and 2 take upgrade cards other than BOSS_CORE. Each slot
   * holds one item.
   */
  private final ItemStackHandler items = new ItemStackHandler(3) {
    @Override protected void onContentsChanged(int slot) { setChanged(); }
    @Override public int getSlotLimit(int slot) { return 1; }
    @Override public boolean isItemValid(int slot, ItemStack stack) {
      return slot == 0 ? stack.getItem() instanceof DataCoreItem
          : stack.getItem() instanceof UpgradeCardItem c && c.getType() != UpgradeType.BOSS_CORE;
    }
  };
  private CompoundTag dossier = new CompoundTag();

  public SimulationChamberBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.SIMULATION_CHAMBER_ENTITY.get(), pos, state);
  }

  // Resamples when the core's mob changes; cards wait for button 4.
  public static void serverTick(Level level, BlockPos pos, BlockState state, SimulationChamberBlockEntity be) {
    // Both sides are compared as registry id text. A core with no readable mob and a dossier with
    // no Mob both fall back to the same value, so an empty chamber does not resample every tick.
    if (!be.getCoreMob().map(SimulationChamberBlockEntity::id).orElse("").equals(be.dossier.getString("Mob"))) be.resample();
  }

  public Optional<EntityType<?>> getCoreMob() { return DataCoreItem.getMob(items.getStackInSlot(0)); }

  public CompoundTag getDossier() { return dossier; }
  public IItemHandler getItems() { return items; }

  public void resample() {
    // Client-side calls do nothing, since only the server level can create the victim and roll
    // loot.
    if (!(level instanceof ServerLevel server)) return;
    // A fresh tag, so with no core mob the dossier stays empty.
    dossier = new CompoundTag();
    getCoreMob().ifPresent(type -> sample(server, type, dossier));
    setChanged();
    // The update packet carries the new dossier to clients, including open screens.
    level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
  }

  private void sample(ServerLevel server, EntityType<?> type, CompoundTag d) {
    // Drop chance in percent from the core tier: 10 at tier 0, then 25, 50, 75 and 100 for tiers 1
    // to 4.
    int tier = DataCoreItem.getTier(items.getStackInSlot(0)), chance = tier == 0 ? 10 : tier * 25, looting = 0;
    boolean playerKill = false;
    // Each Looting card adds one Looting level; any other card in slots 1 and 2 marks the kill as
    // a player kill.
    for (int i = 1; i < 3; i++) {
      if (items.getStackInSlot(i).getItem() instanceof UpgradeCardItem card) {
        if (card.getType() == UpgradeType.LOOTING) looting++;
        else playerKill = true;
      }
    }
    // The header is written before the victim is created, so a type that is not a LivingEntity
    // still gets a dossier with an empty Items list.
    d.putString("Mob", id(type));
    d.putInt("Samples", 100);
    d.putInt("Chance", chance);
    d.putBoolean("PlayerKill", playerKill);
    d.putInt("Looting", looting);
    var list = new ListTag();
    d.put("Items", list);
    if (!(type.create(server) instanceof LivingEntity victim)) return;
    var fake = FakePlayerFactory.getMinecraft(server);
    // Enchanted to the card count, so two Looting cards give Looting II.
    var weapon = new ItemStack(Items.IRON_SWORD);
    if (looting > 0) {
      weapon.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), looting);
    }
    fake.setItemInHand(InteractionHand.MAIN_HAND, weapon);
    var params = new LootParams.Builder(server)
        .withParameter(LootContextParams.THIS_ENTITY, victim)
        .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(worldPosition))
        .withParameter(LootContextParams.DAMAGE_SOURCE,
            playerKill ? server.damageSources().playerAttack(fake) : server.damageSources().generic());
    params.withParameter(LootContextParams.ATTACKING_ENTITY, fake); // Looting reads its weapon
    // Only a player-kill card sets the last-damage player, which killed-by-player loot conditions
    // test.
    if (playerKill) params.withParameter(LootContextParams.LAST_DAMAGE_PLAYER, fake);
    var built = params.create(LootContextParamSets.ENTITY);
    var table = server.getServer().reloadableRegistries().getLootTable(victim.getLootTable());
    var counts = new HashMap<String, Integer>();
    // Each of the 100 runs rolls the table with chance percent probability; drop counts add up per
    // item id across runs.
    for (int run = 0; run < 100; run++) {
      if (server.getRandom().nextInt(100) >= chance) continue;
      for (var drop : table.getRandomItems(built)) {
        counts.merge(BuiltInRegistries.ITEM.getKey(drop.getItem()).toString(), drop.getCount(), Integer::sum);
      }
    }
    // HashMap order, so the Items list has no fixed order.
    counts.forEach((id, n) -> {
      var row = new CompoundTag();
      row.putString("Id", id);
      // Divides by all 100 runs, skipped ones included, so the chance is folded in. At chance 50
      // with one bone per roll, about 50 rolls give an Avg near 0.5.
      row.putDouble("Avg", n / 100.0);
      list.add(row);
    });
    d.putInt("Xp", victim.getExperienceReward(server, fake));
    // FakePlayerFactory hands out the same fake player for the level, so the sword is removed
    // before returning.
    fake.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
  }

  /**
   * The registry id as text, the form stored under Mob in the dossier.
   */
  private static String id(EntityType<?> type) { return BuiltInRegistries.ENTITY_TYPE.getKey(type).toString(); }

  public void dropContents(Level level, BlockPos pos) {
    for (int i = 0; i < 3; i++) Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), items.getStackInSlot(i));
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.saveAdditional(tag, reg);
    tag.put("Items", items.serializeNBT(reg));
    tag.put("Dossier", dossier);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
    super.loadAdditional(tag, reg);
    items.deserializeNBT(reg, tag.getCompound("Items"));
    dossier = tag.getCompound("Dossier");
  }

  @Override
  public CompoundTag getUpdateTag(HolderLookup.Provider reg) { return saveWithoutMetadata(reg); }

  @Override
  public Packet<ClientGamePacketListener> getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }

  @Override
  public Component getDisplayName() { return getBlockState().getBlock().getName(); }

  @Override
  public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) { return new SimulationMenu(id, inv, this); }
}
