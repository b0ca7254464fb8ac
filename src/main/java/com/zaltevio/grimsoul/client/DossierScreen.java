/*
 * Shows a centred panel for the chamber at a fixed block position, re-reading its dossier tag on
 * every frame rather than caching it. The dossier is shown only when its "Mob" string matches the
 * registry id of the mob on the item in menu slot 0. Otherwise a single wrapped message takes its
 * place. The sample button sends press id 4 through the parent SimulationScreen, and the back
 * button reopens that parent.
 */
package com.zaltevio.grimsoul.client;

import com.zaltevio.grimsoul.blockentity.SimulationChamberBlockEntity;
import com.zaltevio.grimsoul.item.DataCoreItem;
import com.zaltevio.grimsoul.menu.SimulationMenu;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Shows the chamber's sampled drop dossier for the mob on the inserted data core, with average drops per run. */
public class DossierScreen extends Screen {
	/**
	 * W and H are the panel size in pixels, ROWS caps the listed drop entries, and ROW_H spaces
	 * each row to fit an item icon.
	 */
	private static final int W = 220, H = 218, ROWS = 6, ROW_H = 16;

	/**
	 * The parent is kept so both buttons can act through it: one reopens it, the other forwards a
	 * press to it.
	 */
	private final SimulationScreen parent;
	private final BlockPos pos;
	private final SimulationMenu menu;

	public DossierScreen(SimulationScreen parent, BlockPos pos, SimulationMenu menu) {
		super(Component.translatable("gui.grimsoul.dossier.title"));
		this.parent = parent;
		this.pos = pos;
		this.menu = menu;
	}

	@Override
	protected void init() {
		// Centres the panel, e.g. a 480 wide screen gives x = (480 - 220) / 2 = 130.
		int x = (this.width - W) / 2, y = (this.height - H) / 2;
		// Both buttons sit at y + 192, below the last text drawn in render.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.grimsoul.dossier.sample"),
				b -> parent.press(4)).bounds(x + 12, y + H - 26, 96, 16).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.grimsoul.dossier.back"),
				b -> minecraft.setScreen(parent)).bounds(x + W - 108, y + H - 26, 96, 16).build());
	}

	@Override
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The default background is drawn first so the panel covers it rather than the reverse.
		super.renderBackground(graphics, mouseX, mouseY, partialTick);
		int x = (this.width - W) / 2, y = (this.height - H) / 2;
		GuiStyle.panel(graphics, x, y, x + W, y + H);
	}

	/**
	 * Yields null when there is no level or the block at pos is no longer a chamber, e.g. broken
	 * while open, and render then draws only the title.
	 */
	private SimulationChamberBlockEntity chamber() {
		if (this.minecraft == null || this.minecraft.level == null) return null;
		BlockEntity be = this.minecraft.level.getBlockEntity(pos);
		return be instanceof SimulationChamberBlockEntity c ? c : null;
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		super.render(graphics, mouseX, mouseY, partialTick);
		int x = (this.width - W) / 2, y = (this.height - H) / 2;
		graphics.drawString(this.font, this.title, x + 12, y + 10, GuiStyle.TEXT_ACCENT, false);

		SimulationChamberBlockEntity be = chamber();
		if (be == null) return;
		CompoundTag d = be.getDossier();
		// An empty string stands for "no mob", either because slot 0 is empty or because its item
		// carries no mob.
		String current = DataCoreItem.getMob(menu.slots.get(0).getItem())
				.map(t -> BuiltInRegistries.ENTITY_TYPE.getKey(t).toString()).orElse("");

		// Shows the "empty" text when no mob is set, and the "sampling" text when a mob is set but
		// the dossier is blank or was recorded for a different mob.
		if (d.isEmpty() || !current.equals(d.getString("Mob"))) {
			Component msg = current.isEmpty()
					? Component.translatable("gui.grimsoul.dossier.empty")
					: Component.translatable("gui.grimsoul.dossier.sampling");
			graphics.drawWordWrap(this.font, msg, x + 12, y + 40, W - 24, GuiStyle.TEXT_DIM);
			return;
		}

		// current came from a registry key, so parsing it back yields the same entity type whose
		// name is drawn.
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(current));
		graphics.drawString(this.font, type.getDescription(), x + 12, y + 28, GuiStyle.TEXT, false);
		graphics.drawString(this.font, Component.translatable("gui.grimsoul.dossier.runs",
						d.getInt("Samples"), d.getInt("Chance")),
				x + 12, y + 40, GuiStyle.TEXT_DIM, false);
		// The xp line appears only for player kills that recorded positive xp, otherwise the row
		// is left blank.
		if (d.getBoolean("PlayerKill") && d.getInt("Xp") > 0) {
			graphics.drawString(this.font, Component.translatable("gui.grimsoul.dossier.xp", d.getInt("Xp")),
					x + 12, y + 52, GuiStyle.TEXT_ENERGY, false);
		}
		Component setup = Component.translatable("gui.grimsoul.dossier.setup", d.getInt("Looting"),
				Component.translatable(d.getBoolean("PlayerKill") ? "gui.grimsoul.dossier.on" : "gui.grimsoul.dossier.off"));
		graphics.drawString(this.font, setup, x + 12, y + 64, GuiStyle.TEXT_DIM, false);

		// TAG_COMPOUND asks for a list of compound tags; any other stored list type reads back empty.
		ListTag items = d.getList("Items", Tag.TAG_COMPOUND);
		int rowTop = y + 80;
		// At most ROWS entries and the "more" line fit between the header and the buttons:
		// 80 + 6 * 16 + 2 + 9 = 187 pixels below the top, above the buttons at 192.
		for (int i = 0; i < Math.min(items.size(), ROWS); i++) {
			CompoundTag e = items.getCompound(i);
			Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.getString("Id")));
			int ry = rowTop + i * ROW_H;
			ItemStack stack = new ItemStack(item);
			graphics.renderItem(stack, x + 12, ry);
			graphics.drawString(this.font, stack.getHoverName(), x + 34, ry + 4, GuiStyle.TEXT, false);
			// Locale.ROOT keeps a dot as the decimal mark, so an average of 1.5 always reads
			// "1.50".
			String avg = String.format(Locale.ROOT, "%.2f", e.getDouble("Avg"));
			// Right-aligns the text by subtracting its measured width from the panel's inner right
			// edge.
			graphics.drawString(this.font, Component.translatable("gui.grimsoul.dossier.per_run", avg),
					x + W - 12 - this.font.width(Component.translatable("gui.grimsoul.dossier.per_run", avg)), ry + 4,
					GuiStyle.TEXT_OK, false);
		}
		// Entries past the sixth are summarised by count, e.g. 12 items show 6 rows and "6 more".
		if (items.size() > ROWS) {
			graphics.drawString(this.font, Component.translatable("gui.grimsoul.dossier.more",
					items.size() - ROWS), x + 12, rowTop + ROWS * ROW_H + 2, GuiStyle.TEXT_DIM, false);
		}
	}

	@Override
	public boolean isPauseScreen() {
		// Keeps a singleplayer game running while the dossier is open.
		return false;
	}
}
