/*
 * Shows soul forge recipes in JEI as worked examples. Each entry has two input slots (the example
 * input and soul steel) and an output slot, plus text giving the time and energy.
 * GrimSoulJeiPlugin fills this category from SoulForgeRecipe.examples() under its FORGE type. JEI
 * calls setRecipe to build the slots and draw to add the text, which is read from the recipe held
 * by the example.
 */
package com.zaltevio.grimsoul.compat.jei;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeRecipe;
import com.zaltevio.grimsoul.client.GuiStyle;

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
import net.minecraft.world.item.ItemStack;

/**
 * The soul forge: an input plus soul steel, a worked example of the result,
 * and the time and energy totals.
 */
public class SoulForgeCategory implements IRecipeCategory<SoulForgeRecipe.Example> {
    /**
     * A height of 40 fits the two input slots stacked at y 4 and y 22.
     */
    private static final int WIDTH = 160;
    private static final int HEIGHT = 40;

    private final IDrawable icon;

    public SoulForgeCategory(IGuiHelper guiHelper) {
        // The icon is built from an ItemStack of the soul forge item, whereas the block itself
        // serves as the catalyst.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Registration.SOUL_FORGE_ITEM.get()));
    }

    @Override
    public RecipeType<SoulForgeRecipe.Example> getRecipeType() {
        return GrimSoulJeiPlugin.FORGE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.grimsoul.soul_forge");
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
    public void setRecipe(IRecipeLayoutBuilder builder, SoulForgeRecipe.Example example, IFocusGroup focuses) {
        // The example's own input goes in the top slot, and soul steel, which is the same for
        // every entry, goes in the slot below it.
        builder.addInputSlot(4, 4).setStandardSlotBackground().addItemStack(example.input());
        // second input: soul steel
        builder.addInputSlot(4, 22).setStandardSlotBackground()
                .addItemStack(new ItemStack(Registration.SOUL_STEEL.get()));
        // The output sits on the right, between the heights of the two inputs.
        builder.addOutputSlot(120, 12).setStandardSlotBackground().addItemStack(example.output());
    }

    @Override
    public void draw(SoulForgeRecipe.Example example, IRecipeSlotsView slots, GuiGraphics g, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        SoulForgeRecipe recipe = example.recipe();
        // Only SOULBOUND recipes get the gold "any" line in the top text row; for other kinds that
        // row stays empty.
        if (recipe.kind() == SoulForgeRecipe.Kind.SOULBOUND) {
            g.drawString(font, Component.translatable("jei.grimsoul.forge_any").withStyle(ChatFormatting.GOLD), 26, 4, 0xFFFFFF, false);
        }
        // Time is in ticks, divided by 20 and shown with one decimal (100 ticks gives "5.0"). It
        // is drawn at y 22, level with the soul steel slot, beside the recipe's total energy.
        g.drawString(font, Component.translatable("jei.grimsoul.forge_time",
                        String.format("%.1f", recipe.time() / 20.0), GuiStyle.compact(recipe.totalEnergy()))
                .withStyle(ChatFormatting.GRAY), 26, 22, 0xFFFFFF, false);
    }
}
