/*
 * Shows one SoulForgeRecipe example as an entry in EMI's FORGE category. The inputs are the
 * example's input stack plus one Soul Steel, and the output is the example's output. addWidgets
 * stacks the two input slots on the left and places a timed arrow and the output slot to their
 * right. Below them it draws a time and energy line, plus a gold note for soulbound recipes.
 */
package com.zaltevio.grimsoul.compat.emi;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeRecipe;
import com.zaltevio.grimsoul.client.GuiStyle;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Renderer for a single soul forge recipe. */
public record SoulForgeEmiRecipe(ResourceLocation id, SoulForgeRecipe.Example example)
        implements EmiRecipe {

    @Override
    public EmiRecipeCategory getCategory() {
        return GrimSoulEmiPlugin.FORGE;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // Soul Steel is listed as an input, not just drawn as a slot, so EMI's usage lookup for
        // Soul Steel finds every forge entry.
        return List.of(EmiStack.of(example.input()),
                EmiStack.of(new ItemStack(Registration.SOUL_STEEL.get())));
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(EmiStack.of(example.output()));
    }

    @Override
    public int getDisplayWidth() {
        return 160;
    }

    @Override
    public int getDisplayHeight() {
        return 40;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        SoulForgeRecipe recipe = example.recipe();
        // The input sits at y 4 and Soul Steel at y 22, one 18-pixel slot apart. The arrow and
        // output at y 12 sit between the two rows.
        widgets.addSlot(EmiStack.of(example.input()), 4, 4);
        widgets.addSlot(EmiStack.of(new ItemStack(Registration.SOUL_STEEL.get())), 4, 22);
        // The arrow fills over the recipe time; EMI takes milliseconds, 50 per tick.
        widgets.addFillingArrow(50, 12, recipe.time() * 50);
        // recipeContext ties the output slot to this entry.
        widgets.addSlot(EmiStack.of(example.output()), 120, 12).recipeContext(this);

        // Only SOULBOUND recipes get the extra gold line, placed next to the top input slot.
        if (recipe.kind() == SoulForgeRecipe.Kind.SOULBOUND) {
            widgets.addText(Component.translatable("jei.grimsoul.forge_any")
                            .withStyle(ChatFormatting.GOLD),
                    26, 4, 0xFFFFFF, false);
        }
        // A 200-tick recipe shows "10.0" seconds here, and its arrow runs 10000 ms. The line sits
        // at y 30, under both input slots.
        widgets.addText(Component.translatable("jei.grimsoul.forge_time",
                        String.format("%.1f", recipe.time() / 20.0D),
                        GuiStyle.compact(recipe.totalEnergy()))
                        .withStyle(ChatFormatting.GRAY),
                26, 30, 0xFFFFFF, false);
    }
}
