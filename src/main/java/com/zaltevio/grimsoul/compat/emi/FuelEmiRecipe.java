/*
 * Shows one Reaper Generator fuel as an entry in EMI's FUEL category. The fuel item is the only
 * input, and the output list is empty, so the entry lists the item under its uses but never as a
 * way to make anything. addWidgets draws the item slot and, beside it, two text lines: the rate
 * and the burn time with total energy.
 */
package com.zaltevio.grimsoul.compat.emi;

import com.zaltevio.grimsoul.client.GuiStyle;
import com.zaltevio.grimsoul.generator.GeneratorFuel;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Renderer for a single generator fuel. */
public record FuelEmiRecipe(ResourceLocation id, Item item, GeneratorFuel fuel) implements EmiRecipe {

    @Override
    public EmiRecipeCategory getCategory() {
        return GrimSoulEmiPlugin.FUEL;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return List.of(EmiStack.of(item));
    }

    @Override
    public List<EmiStack> getOutputs() {
        // A fuel produces no item, so the list is empty.
        return List.of();
    }

    @Override
    public int getDisplayWidth() {
        return 150;
    }

    @Override
    public int getDisplayHeight() {
        return 22;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addSlot(EmiStack.of(item), 2, 3);
        widgets.addText(Component.translatable("jei.grimsoul.fuel_rate", fuel.fePerTick())
                        .withStyle(ChatFormatting.GOLD),
                24, 4, 0xFFFFFF, false);
        // burnTime is in ticks at 20 per second, so 1600 ticks shows as "80.0". totalFe is capped
        // at Integer.MAX_VALUE before the int cast, so a larger total shows as that maximum
        // instead of wrapping.
        widgets.addText(Component.translatable("jei.grimsoul.fuel_total",
                        String.format("%.1f", fuel.burnTime() / 20.0D),
                        GuiStyle.compact((int) Math.min(Integer.MAX_VALUE, fuel.totalFe())))
                        .withStyle(ChatFormatting.GRAY),
                24, 13, 0xFFFFFF, false);
    }
}
