/*
 * Declares seven deferred registers under the grimsoul namespace and fills them from static field
 * initializers. Every entry is queued when the class loads, and becomes real only after register
 * attaches each register to the mod bus. The entries are six machine blocks with simple block
 * items, plain items, one upgrade card per UpgradeType, four data components, and a block entity
 * type bound to each machine block. Two menus, the count trigger and the stats attachment follow.
 * Holders must not be resolved with get() before their registry event has run, which is why the
 * block entity and menu factories call get() only inside suppliers.
 */
package com.zaltevio.grimsoul;

import com.zaltevio.grimsoul.block.EssenceSpawnerBlock;
import com.zaltevio.grimsoul.block.ReaperBlock;
import com.zaltevio.grimsoul.block.ReaperGeneratorBlock;
import com.zaltevio.grimsoul.block.SimulationChamberBlock;
import com.zaltevio.grimsoul.block.SoulForgeBlock;
import com.zaltevio.grimsoul.block.SoulForgeCasingBlock;
import com.zaltevio.grimsoul.blockentity.EssenceSpawnerBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperBlockEntity;
import com.zaltevio.grimsoul.blockentity.ReaperGeneratorBlockEntity;
import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.item.GuideBookItem;
import com.zaltevio.grimsoul.item.SettingsCardItem;
import com.zaltevio.grimsoul.item.UpgradeCardItem;
import com.zaltevio.grimsoul.item.UpgradeType;
import com.zaltevio.grimsoul.menu.SimulationMenu;
import com.zaltevio.grimsoul.menu.SoulForgeMenu;
import com.zaltevio.grimsoul.stats.PlayerStats;
import com.zaltevio.grimsoul.trigger.CountTrigger;

import com.mojang.serialization.Codec;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Every block, item, component, block entity, menu, trigger and attachment of the mod. */
public final class Registration {
  /**
   * Every register shares the mod id, so all ids read grimsoul:<name>.
   */
  private static final String ID = GrimSoul.MODID;
  private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
  private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
  private static final DeferredRegister.DataComponents COMPONENTS = DeferredRegister.createDataComponents(ID);
  private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
      DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
  private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ID);
  private static final DeferredRegister<CriterionTrigger<?>> TRIGGERS =
      DeferredRegister.create(Registries.TRIGGER_TYPE, ID);
  private static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
      DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, ID);

  /**
   * Each call returns a fresh Properties. Its hardness of 3.5 and blast resistance of 6.0 equal
   * the casing defaults in Config, and the block drops nothing unless it is mined with the right
   * tool.
   */
  private static BlockBehaviour.Properties machine() {
    return BlockBehaviour.Properties.of().strength(3.5F, 6.0F).requiresCorrectToolForDrops();
  }

  public static final DeferredBlock<SoulForgeBlock> SOUL_FORGE =
      BLOCKS.registerBlock("soul_forge", SoulForgeBlock::new, machine());
  public static final DeferredBlock<SoulForgeCasingBlock> SOUL_FORGE_CASING =
      BLOCKS.registerBlock("soul_forge_casing", SoulForgeCasingBlock::new, machine());
  public static final DeferredBlock<ReaperBlock> REAPER = BLOCKS.registerBlock("reaper", ReaperBlock::new, machine());
  public static final DeferredBlock<EssenceSpawnerBlock> ESSENCE_SPAWNER =
      BLOCKS.registerBlock("essence_spawner", EssenceSpawnerBlock::new, machine());
  public static final DeferredBlock<ReaperGeneratorBlock> REAPER_GENERATOR =
      BLOCKS.registerBlock("reaper_generator", ReaperGeneratorBlock::new, machine());
  public static final DeferredBlock<SimulationChamberBlock> SIMULATION_CHAMBER =
      BLOCKS.registerBlock("simulation_chamber", SimulationChamberBlock::new, machine());

  /**
   * Each block item takes its block's registry path, such as soul_forge, and has default item
   * properties.
   */
  public static final DeferredItem<BlockItem> SOUL_FORGE_ITEM = ITEMS.registerSimpleBlockItem(SOUL_FORGE);
  public static final DeferredItem<BlockItem> SOUL_FORGE_CASING_ITEM = ITEMS.registerSimpleBlockItem(SOUL_FORGE_CASING);
  public static final DeferredItem<BlockItem> REAPER_ITEM = ITEMS.registerSimpleBlockItem(REAPER);
  public static final DeferredItem<BlockItem> ESSENCE_SPAWNER_ITEM = ITEMS.registerSimpleBlockItem(ESSENCE_SPAWNER);
  public static final DeferredItem<BlockItem> REAPER_GENERATOR_ITEM = ITEMS.registerSimpleBlockItem(REAPER_GENERATOR);
  public static final DeferredItem<BlockItem> SIMULATION_CHAMBER_ITEM = ITEMS.registerSimpleBlockItem(SIMULATION_CHAMBER);

  /**
   * Uses default properties, so it stacks to 64.
   */
  public static final DeferredItem<Item> SOUL_STEEL = ITEMS.registerSimpleItem("soul_steel");
  public static final DeferredItem<DataCoreItem> DATA_CORE =
      ITEMS.registerItem("data_core", DataCoreItem::new, new Item.Properties().stacksTo(1));
  /**
   * This field must be declared above the static block: static initializers run in textual order,
   * and the map has to exist before the loop fills it.
   */
  public static final Map<UpgradeType, DeferredItem<UpgradeCardItem>> CARDS = new EnumMap<>(UpgradeType.class);
  public static final DeferredItem<SettingsCardItem> SETTINGS_CARD = ITEMS.registerItem("settings_card", SettingsCardItem::new);
  public static final DeferredItem<GuideBookItem> GUIDE_BOOK =
      ITEMS.registerItem("guide_book", GuideBookItem::new, new Item.Properties().stacksTo(1));

  static {
    for (UpgradeType type : UpgradeType.values()) {
      // A constant FOO gives the item path foo_card, which matches the key Config builds. The
      // lambda captures the loop's type, which is a fresh variable on each pass of the enhanced
      // for.
      CARDS.put(type, ITEMS.registerItem(type.name().toLowerCase(Locale.ROOT) + "_card",
          props -> new UpgradeCardItem(props, type), new Item.Properties().stacksTo(16)));
    }
  }

  /**
   * All four components are persistent, so they are saved with the item stack. DATA_CORE_MOB holds
   * a resource location and DATA_CORE_DATA an integer; for SOULBOUND the Unit value carries
   * nothing, so only its presence matters.
   */
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>> DATA_CORE_MOB =
      COMPONENTS.registerComponentType("data_core_mob", b -> b.persistent(ResourceLocation.CODEC));
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> DATA_CORE_DATA =
      COMPONENTS.registerComponentType("data_core_data", b -> b.persistent(Codec.INT));
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<Unit>> SOULBOUND =
      COMPONENTS.registerComponentType("soulbound", b -> b.persistent(Unit.CODEC));
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> SETTINGS_DATA =
      COMPONENTS.registerComponentType("settings_data", b -> b.persistent(CompoundTag.CODEC));

  /**
   * Each block entity type is tied to exactly one block through the entity helper below.
   */
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoulForgeBlockEntity>> SOUL_FORGE_ENTITY =
      entity("soul_forge", SoulForgeBlockEntity::new, SOUL_FORGE);
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReaperBlockEntity>> REAPER_ENTITY =
      entity("reaper", ReaperBlockEntity::new, REAPER);
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EssenceSpawnerBlockEntity>> ESSENCE_SPAWNER_ENTITY =
      entity("essence_spawner", EssenceSpawnerBlockEntity::new, ESSENCE_SPAWNER);
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReaperGeneratorBlockEntity>> REAPER_GENERATOR_ENTITY =
      entity("reaper_generator", ReaperGeneratorBlockEntity::new, REAPER_GENERATOR);
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SimulationChamberBlockEntity>> SIMULATION_CHAMBER_ENTITY =
      entity("simulation_chamber", SimulationChamberBlockEntity::new, SIMULATION_CHAMBER);

  /**
   * IMenuTypeExtension.create gives a client factory that reads extra data. That pairs with
   * player.openMenu(be, pos), which writes the position into that data.
   */
  public static final DeferredHolder<MenuType<?>, MenuType<SoulForgeMenu>> SOUL_FORGE_MENU =
      MENUS.register("soul_forge", () -> IMenuTypeExtension.create(SoulForgeMenu::new));
  public static final DeferredHolder<MenuType<?>, MenuType<SimulationMenu>> SIMULATION_MENU =
      MENUS.register("simulation_chamber", () -> IMenuTypeExtension.create(SimulationMenu::new));

  public static final DeferredHolder<CriterionTrigger<?>, CountTrigger> COUNT_TRIGGER =
      TRIGGERS.register("count", CountTrigger::new);

  /**
   * The stats are saved through PlayerStats.CODEC and copied to the new player on death, so counts
   * survive respawning.
   */
  public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerStats>> STATS =
      ATTACHMENTS.register("stats", () -> AttachmentType.builder(PlayerStats::new)
          .serialize(PlayerStats.CODEC).copyOnDeath().build());

  private Registration() {}

  /**
   * block.get() runs inside the supplier, so the block is already registered when the type is
   * built. Passing null means no data-fixer type.
   */
  private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> entity(
      String name, BlockEntityType.BlockEntitySupplier<T> factory, DeferredBlock<?> block) {
    return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.<T>of(factory, block.get()).build(null));
  }

  /**
   * Called from the GrimSoul constructor. Nothing above is registered until each register is
   * attached here.
   */
  static void register(IEventBus modBus) {
    BLOCKS.register(modBus);
    ITEMS.register(modBus);
    COMPONENTS.register(modBus);
    BLOCK_ENTITIES.register(modBus);
    MENUS.register(modBus);
    TRIGGERS.register(modBus);
    ATTACHMENTS.register(modBus);
  }
}
