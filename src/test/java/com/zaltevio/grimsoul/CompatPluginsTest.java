/*
 * Checks that the JEI and EMI plugins list the same soul forge and generator fuel recipes. Each
 * recipe is laid out through test hosts, and its slots and text are compared as strings. A slot
 * reads as x,y, then > for an output, the item path, and * when the stack is soulbound; drawn text
 * follows in draw order. FORGE_EGG_ENABLED is reset after each test so turning it off does not
 * leak into other tests.
 */
package com.zaltevio.grimsoul;

import static com.zaltevio.grimsoul.compat.jei.GrimSoulJeiPlugin.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevio.grimsoul.blockentity.SoulForgeRecipe.Example;
import com.zaltevio.grimsoul.compat.emi.*;
import com.zaltevio.grimsoul.compat.jei.GrimSoulJeiPlugin;
import com.zaltevio.grimsoul.item.DataCoreItem;
import dev.emi.emi.EmiHost;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.*;
import java.util.*;
import mezz.jei.JeiHost;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class CompatPluginsTest {
  final TestWorld w = new TestWorld();
  /**
   * Every spawn egg item in registry order; the forge lists one example per egg before the others.
   */
  final List<Item> eggs = BuiltInRegistries.ITEM.stream().filter(i -> i instanceof SpawnEggItem).toList();
  final int n = eggs.size();
  /**
   * Expected layout of the soulbound sword example: two inputs, the soulbound sword output, the
   * input hint, then the time and energy line.
   */
  static final List<String> SWORD = List.of("4,4 diamond_sword", "4,22 soul_steel", "120,12> diamond_sword*", "Any single item", "15.0s, 30k FE");

  @AfterEach
  void restore() {
    Config.FORGE_EGG_ENABLED.set(true);
  }

  static String slot(int x, int y, boolean out, ItemStack s) {
    return x + "," + y + (out ? "> " : " ") + BuiltInRegistries.ITEM.getKey(s.getItem()).getPath() + (s.has(Registration.SOULBOUND.get()) ? "*" : "");
  }

  <T> List<String> row(IRecipeCategory<T> category, Object recipe) {
    var out = new ArrayList<String>();
    // Only the first stack of each slot is compared.
    JeiHost.layout(category, recipe).forEach(s -> out.add(slot(s.x(), s.y(), s.output(), s.stacks().get(0))));
    var g = new GuiGraphics(w.mc);
    // Draws at 0,0 into a test GuiGraphics that records the strings it is given.
    category.draw(category.getRecipeType().getRecipeClass().cast(recipe), null, g, 0, 0);
    out.addAll(g.strings());
    return out;
  }

  static List<String> widgets(EmiRecipe recipe) {
    // An EMI slot widget counts as an output when it carries a recipe. A text widget gives its
    // text, anything else its toString.
    return EmiHost.widgets(recipe).stream().map(o -> o instanceof SlotWidget s ? slot(s.x, s.y, s.recipe != null, ((EmiStack) s.stack).getItemStack())
        : o instanceof TextWidget t ? t.text().getString() : o.toString()).toList();
  }

  @Test
  void jeiListsForgeExamplesAndFuelsHighestTotalFirst() {
    JeiHost jei = new JeiHost(new GrimSoulJeiPlugin());
    var forge = jei.categories.get(FORGE);
    List<Object> rows = jei.recipes.get(FORGE);
    // n egg examples, two boss examples and the sword.
    assertEquals(n + 3, rows.size());
    assertEquals(eggs, rows.subList(0, n).stream().map(r -> ((Example) r).output().getItem()).toList());
    // An egg example takes a data core and soul steel and shows 30 s and 60k FE.
    assertEquals(List.of("4,4 data_core", "4,22 soul_steel", slot(120, 12, true, new ItemStack(eggs.get(0))), "30.0s, 60k FE"), row(forge, rows.get(0)));
    assertEquals(List.of(EntityType.WITHER, EntityType.ENDER_DRAGON),
        rows.subList(n, n + 2).stream().map(r -> DataCoreItem.getMob(((Example) r).input()).get()).toList());
    // The boss example outputs a boss core card and costs 60 s and 240k FE.
    assertEquals(List.of("4,4 data_core", "4,22 soul_steel", "120,12> boss_core_card", "60.0s, 240k FE"), row(forge, rows.get(n)));
    assertEquals(SWORD, row(forge, rows.get(n + 2)));
    var fuels = jei.recipes.get(FUEL).stream().map(f -> row(jei.categories.get(FUEL), f)).toList();
    // Fuels sort by total FE, highest first. The coal block at 60 FE/t for 800 s, that is 16,000
    // ticks, totals 960k.
    assertEquals(List.of("2,3 coal_block", "60 FE/t", "800.0s, 960k FE total"), fuels.get(0));
    assertEquals(List.of("120.0s, 192k FE total", "80.0s, 64k FE total", "80.0s, 64k FE total"), fuels.subList(1, 4).stream().map(f -> f.get(2)).toList());
    assertEquals(List.of(Registration.SOUL_FORGE_ITEM.get()), jei.catalysts.get(FORGE).stream().map(s -> ((ItemStack) s).getItem()).toList());

    Config.FORGE_EGG_ENABLED.set(false);
    // With eggs disabled, only the two boss examples and the sword remain.
    assertEquals(3, new JeiHost(new GrimSoulJeiPlugin()).recipes.get(FORGE).size());
  }

  @Test
  void emiListsTheSameWithWidgets() {
    EmiHost emi = new EmiHost(new GrimSoulEmiPlugin());
    assertEquals(List.of(GrimSoulEmiPlugin.FORGE, GrimSoulEmiPlugin.FUEL), emi.categories);
    // n + 3 forge recipes, then 4 fuels.
    assertEquals(n + 3 + 4, emi.recipes.size());
    var sword = new ArrayList<>(widgets(emi.recipes.get(n + 2)));
    // EMI adds a filling arrow as the third widget, with a time of 15000 ms to match the 15.0s
    // line; the rest equals JEI's layout.
    assertEquals("FillingArrowWidget[x=50, y=12, time=15000]", sword.remove(2));
    assertEquals(SWORD, sword);
    // Blaze rod: 80 FE/t over 120 s, that is 2,400 ticks, totals 192k.
    assertTrue(emi.recipes.stream().anyMatch(r -> widgets(r).equals(List.of("2,3 blaze_rod", "80 FE/t", "120.0s, 192k FE total"))));
  }
}
