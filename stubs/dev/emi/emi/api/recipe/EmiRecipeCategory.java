// Stand-in for EMI.
package dev.emi.emi.api.recipe;
import dev.emi.emi.api.render.*;
import net.minecraft.resources.*;
public record EmiRecipeCategory(ResourceLocation getId, EmiRenderable icon) {}
