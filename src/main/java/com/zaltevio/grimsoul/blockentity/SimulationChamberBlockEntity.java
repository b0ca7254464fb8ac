package com.zaltevio.grimsoul.blockentity;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.item.UpgradeCardItem;
import com.zaltevio.grimsoul.item.UpgradeType;
import com.zaltevio.grimsoul.menu.SimulationMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Samples the loot table of the mob on its data core into a dossier of average drops per run.
 * Slot 0 holds the core, slots 1-2 Player Kill or Looting cards.
 */
public class SimulationChamberBlockEntity extends BlockEntity implements MenuProvider {
  public static final int SLOT_CORE = 0;
  public static final int SAMPLES = 100;
  // Success chance in percent per core tier 0..4.
  private static final int[] CHANCE = {10, 25, 50, 75, 100};

  private final ItemStackHandler items =
      new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
          setChanged();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
          if (slot == SLOT_CORE) {
            return stack.getItem() instanceof DataCoreItem;
          }
          return stack.getItem() instanceof UpgradeCardItem card
              && (card.getType() == UpgradeType.PLAYER_KILL || card.getType() == UpgradeType.LOOTING);
        }

        @Override
        public int getSlotLimit(int slot) {
          return 1;
        }
      };

  private CompoundTag dossier = new CompoundTag();

  public SimulationChamberBlockEntity(BlockPos pos, BlockState state) {
    super(Registration.SIMULATION_CHAMBER_ENTITY.get(), pos, state);
  }

  public static void serverTick(
      Level level, BlockPos pos, BlockState state, SimulationChamberBlockEntity be) {
    // A swapped or removed core resamples; card changes wait for the Sample button.
    String mob = be.getCoreMob().map(SimulationChamberBlockEntity::id).orElse("");
    if (!mob.equals(be.dossier.getString("Mob"))) {
      be.resample();
    }
  }

  public Optional<EntityType<?>> getCoreMob() {
    return DataCoreItem.getMob(items.getStackInSlot(SLOT_CORE));
  }

  public CompoundTag getDossier() {
    return dossier;
  }

  public IItemHandler getItems() {
    return items;
  }

  public void resample() {
    if (!(level instanceof ServerLevel server)) {
      return;
    }
    dossier = sample(server);
    setChanged();
    level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
  }

  private CompoundTag sample(ServerLevel server) {
    CompoundTag d = new CompoundTag();
    ItemStack core = items.getStackInSlot(SLOT_CORE);
    Optional<EntityType<?>> type = getCoreMob();
    if (type.isEmpty()) {
      return d;
    }
    int looting = 0;
    boolean playerKill = false;
    for (int i = 1; i < items.getSlots(); i++) {
      if (items.getStackInSlot(i).getItem() instanceof UpgradeCardItem card) {
        if (card.getType() == UpgradeType.LOOTING) looting++;
        if (card.getType() == UpgradeType.PLAYER_KILL) playerKill = true;
      }
    }
    int chance = CHANCE[Math.max(0, Math.min(CHANCE.length - 1, DataCoreItem.getTier(core)))];
    d.putString("Mob", id(type.get()));
    d.putInt("Samples", SAMPLES);
    d.putInt("Chance", chance);
    d.putBoolean("PlayerKill", playerKill);
    d.putInt("Looting", looting);
    d.putInt("Xp", 0);

    ListTag list = new ListTag();
    // The victim only feeds the loot context; it never joins the level.
    if (type.get().create(server) instanceof LivingEntity victim) {
      FakePlayer fake = FakePlayerFactory.getMinecraft(server);
      ItemStack weapon = new ItemStack(Items.IRON_SWORD);
      if (looting > 0) {
        weapon.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
            .getOrThrow(Enchantments.LOOTING), looting);
      }
      fake.setItemInHand(InteractionHand.MAIN_HAND, weapon);
      try {
        DamageSource source = playerKill
            ? server.damageSources().playerAttack(fake)
            : server.damageSources().generic();
        LootParams.Builder params = new LootParams.Builder(server)
            .withParameter(LootContextParams.THIS_ENTITY, victim)
            .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(worldPosition))
            .withParameter(LootContextParams.DAMAGE_SOURCE, source);
        // Looting reads the attacker's weapon, so a Looting card alone also names the attacker;
        // only a Player Kill card counts the kill as the player's.
        if (playerKill || looting > 0) {
          params.withParameter(LootContextParams.ATTACKING_ENTITY, fake);
        }
        if (playerKill) {
          params.withParameter(LootContextParams.LAST_DAMAGE_PLAYER, fake);
        }
        LootParams built = params.create(LootContextParamSets.ENTITY);
        LootTable table = server.getServer().reloadableRegistries().getLootTable(victim.getLootTable());

        Map<Item, Integer> counts = new LinkedHashMap<>();
        for (int run = 0; run < SAMPLES; run++) {
          if (server.getRandom().nextInt(100) >= chance) continue;
          for (ItemStack drop : table.getRandomItems(built)) {
            counts.merge(drop.getItem(), drop.getCount(), Integer::sum);
          }
        }
        List<Map.Entry<Item, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        for (Map.Entry<Item, Integer> e : sorted) {
          CompoundTag row = new CompoundTag();
          row.putString("Id", BuiltInRegistries.ITEM.getKey(e.getKey()).toString());
          row.putDouble("Avg", e.getValue() / (double) SAMPLES);
          list.add(row);
        }
        d.putInt("Xp", victim.getExperienceReward(server, fake));
      } finally {
        fake.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
      }
    }
    d.put("Items", list);
    return d;
  }

  private static String id(EntityType<?> type) {
    return BuiltInRegistries.ENTITY_TYPE.getKey(type).toString();
  }

  public void dropContents(Level level, BlockPos pos) {
    for (int i = 0; i < items.getSlots(); i++) {
      Containers.dropItemStack(
          level, pos.getX(), pos.getY(), pos.getZ(), items.getStackInSlot(i).copy());
    }
  }

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.saveAdditional(tag, registries);
    tag.put("Items", items.serializeNBT(registries));
    tag.put("Dossier", dossier.copy());
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    super.loadAdditional(tag, registries);
    items.deserializeNBT(registries, tag.getCompound("Items"));
    dossier = tag.getCompound("Dossier");
  }

  // The client copy needs the dossier (DossierScreen) and the slots it is compared with.
  @Override
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
    return saveWithoutMetadata(registries);
  }

  @Override
  public Packet<ClientGamePacketListener> getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.create(this);
  }

  @Override
  public Component getDisplayName() {
    return getBlockState().getBlock().getName();
  }

  @Nullable
  @Override
  public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
    return new SimulationMenu(id, inventory, this);
  }
}
