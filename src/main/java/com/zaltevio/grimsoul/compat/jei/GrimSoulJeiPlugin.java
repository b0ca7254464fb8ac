/*
 * Registers GrimSoul's JEI content; JEI finds this class through the @JeiPlugin annotation and
 * calls its register methods. It adds two categories (generator fuels and soul forge examples),
 * fills each with entries, and ties each category to the machine block that acts as its catalyst.
 * The FUEL and FORGE recipe types are the shared keys that link the categories, their entries and
 * the catalysts together.
 */
package com.zaltevio.grimsoul.compat.jei;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeRecipe;
import com.zaltevio.grimsoul.generator.GeneratorFuel;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI integration.
 */
@JeiPlugin
public class GrimSoulJeiPlugin implements IModPlugin {
    /** An item and the generator fuel it maps to. */
    public record FuelEntry(ItemStack stack, GeneratorFuel fuel) {}

    /**
     * Recipe type grimsoul:generator_fuel, which FuelCategory returns from getRecipeType.
     */
    public static final RecipeType<FuelEntry> FUEL =
            RecipeType.create("grimsoul", "generator_fuel", FuelEntry.class);
    /**
     * Recipe type grimsoul:soul_forge, which SoulForgeCategory returns from getRecipeType.
     */
    public static final RecipeType<SoulForgeRecipe.Example> FORGE =
            RecipeType.create("grimsoul", "soul_forge", SoulForgeRecipe.Example.class);

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("grimsoul", "jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Both categories get the same GUI helper, which they use to build their icons.
        registration.addRecipeCategories(
                new FuelCategory(registration.getJeiHelpers().getGuiHelper()),
                new SoulForgeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Fuel entries come from the generator fuel data map, highest total energy first
        List<FuelEntry> fuels = new ArrayList<>();
        // Walks every registered item, not just this mod's, so any item that has a generator fuel
        // data map entry is listed.
        BuiltInRegistries.ITEM.holders().forEach(holder -> {
            GeneratorFuel fuel = holder.getData(GeneratorFuel.DATA_MAP);
            // Items without a data map entry are skipped, and each listed entry shows a
            // single-item stack.
            if (fuel != null) fuels.add(new FuelEntry(new ItemStack(holder.value()), fuel));
        });
        // The arguments are swapped to sort in descending order, so a fuel with 500 total comes
        // before one with 200. Long.compare avoids the overflow that subtracting two longs could
        // cause.
        fuels.sort((a, b) -> Long.compare(b.fuel().totalFe(), a.fuel().totalFe()));
        registration.addRecipes(FUEL, fuels);

        // Soul forge worked examples
        registration.addRecipes(FORGE, SoulForgeRecipe.examples());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each machine becomes a catalyst, so looking up the block in JEI opens its category.
        registration.addRecipeCatalyst(Registration.REAPER_GENERATOR.get(), FUEL);
        registration.addRecipeCatalyst(Registration.SOUL_FORGE.get(), FORGE);
    }
}
