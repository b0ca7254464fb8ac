/*
 * Registers two EMI categories, Soul Forge crafting and Reaper Generator fuels, and gives each the
 * matching block item as its workstation. Each category's entries come from a deferred callback.
 * The forge callback wraps every SoulForgeRecipe example, and the fuel callback scans the item
 * registry for fuel data-map values.
 */
package com.zaltevio.grimsoul.compat.emi;

import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeRecipe;
import com.zaltevio.grimsoul.generator.GeneratorFuel;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * EMI categories for the Soul Forge and the Reaper Generator.
 */
@EmiEntrypoint
public class GrimSoulEmiPlugin implements EmiPlugin {

    /** What burns in the Reaper Generator and for how long. */
    public static final EmiRecipeCategory FUEL = new EmiRecipeCategory(
            ResourceLocation.fromNamespaceAndPath("grimsoul", "generator_fuel"),
            EmiStack.of(Registration.REAPER_GENERATOR.get()));

    /** Soul Forge crafting. */
    public static final EmiRecipeCategory FORGE = new EmiRecipeCategory(
            ResourceLocation.fromNamespaceAndPath("grimsoul", "soul_forge"),
            EmiStack.of(Registration.SOUL_FORGE_ITEM.get()));

    @Override
    public void register(EmiRegistry registry) {
        // The category has to be added before its workstation and recipes can point to it.
        registry.addCategory(FORGE);
        registry.addWorkstation(FORGE, EmiStack.of(Registration.SOUL_FORGE_ITEM.get()));
        // Entries are built inside the callback when EMI runs it, not while register itself runs.
        registry.addDeferredRecipes(consumer -> {
            // The counter makes the ids soul_forge/0, soul_forge/1 and so on, in the order
            // examples() returns them. A given example keeps its id only while that order stays
            // the same.
            int i = 0;
            for (SoulForgeRecipe.Example example : SoulForgeRecipe.examples()) {
                consumer.accept(new SoulForgeEmiRecipe(
                        ResourceLocation.fromNamespaceAndPath("grimsoul", "soul_forge/" + i++),
                        example));
            }
        });

        registry.addCategory(FUEL);
        registry.addWorkstation(FUEL, EmiStack.of(Registration.REAPER_GENERATOR.get()));
        // One entry per item that has a generator fuel data-map value.
        registry.addDeferredRecipes(consumer -> {
            // Every registered item is checked, and items without a fuel value are skipped.
            for (var holder : BuiltInRegistries.ITEM.holders().toList()) {
                GeneratorFuel fuel = holder.getData(GeneratorFuel.DATA_MAP);
                if (fuel == null) continue;
                Item item = holder.value();
                // The item's namespace and path both go into the id, so minecraft:coal becomes
                // grimsoul:generator_fuel/minecraft/coal. Items with the same path from different
                // mods therefore get different ids.
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath("grimsoul",
                        "generator_fuel/" + BuiltInRegistries.ITEM.getKey(item).getNamespace()
                                + "/" + BuiltInRegistries.ITEM.getKey(item).getPath());
                consumer.accept(new FuelEmiRecipe(id, item, fuel));
            }
        });
    }
}
