/*
 * Shows generator fuels as a JEI recipe category, one entry per fuel item, with a slot for the
 * item and two lines of text beside it. GrimSoulJeiPlugin builds the FuelEntry list and registers
 * this category under its FUEL type. JEI calls setRecipe to lay out the item slot and draw to
 * render the energy rate, the burn time and the total energy for that entry.
 */
package com.zaltevio.grimsoul.compat.jei;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.client.GuiStyle;
import com.zaltevio.grimsoul.generator.GeneratorFuel;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Generator fuels: the fuel item with its energy rate, burn time and total energy.
 */
public class FuelCategory implements IRecipeCategory<GrimSoulJeiPlugin.FuelEntry> {
    /**
     * Size in GUI pixels: a height of 22 fits the slot at y 3 and the two text rows at y 4 and 13.
     */
    private static final int WIDTH = 150;
    private static final int HEIGHT = 22;

    private final IDrawable icon;

    public FuelCategory(IGuiHelper guiHelper) {
        // The category icon is the reaper generator, which is also registered as this category's
        // catalyst.
        this.icon = guiHelper.createDrawableItemLike(Registration.REAPER_GENERATOR.get());
    }

    @Override
    public RecipeType<GrimSoulJeiPlugin.FuelEntry> getRecipeType() {
        return GrimSoulJeiPlugin.FUEL;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.grimsoul.generator_fuel");
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GrimSoulJeiPlugin.FuelEntry entry, IFocusGroup focuses) {
        // The slot sits at the far left, and all text is drawn from x 24 so it clears the slot.
        builder.addInputSlot(2, 3).setStandardSlotBackground().addItemStack(entry.stack());
    }

    @Override
    public void draw(GrimSoulJeiPlugin.FuelEntry entry, IRecipeSlotsView slots, GuiGraphics g, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        GeneratorFuel fuel = entry.fuel();
        // The first row is the per-tick energy rate, drawn in gold.
        g.drawString(font, Component.translatable("jei.grimsoul.fuel_rate", fuel.fePerTick())
                .withStyle(ChatFormatting.GOLD), 24, 4, 0xFFFFFF, false);
        // Burn time is in ticks, so it is divided by 20 and shown with one decimal (300 ticks
        // gives "15.0"). The long total is clamped to Integer.MAX_VALUE before the int cast, so a
        // total of 3,000,000,000 shows as 2147483647 and does not wrap negative.
        g.drawString(font, Component.translatable("jei.grimsoul.fuel_total",
                        String.format("%.1f", fuel.burnTime() / 20.0), GuiStyle.compact((int) Math.min(Integer.MAX_VALUE, fuel.totalFe())))
                .withStyle(ChatFormatting.GRAY), 24, 13, 0xFFFFFF, false);
    }
}
