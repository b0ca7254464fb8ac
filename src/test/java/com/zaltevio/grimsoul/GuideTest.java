/*
 * Exercises the guide book screen: the book item is used on the client level to open a
 * GuideScreen, then key presses, scrolls and clicks move through it and the strings of each render
 * are compared. Before each test the book is opened and backspace is pressed twice to reach the
 * contents, and the first test shows that closing and reopening resumes at the last spread shown.
 * Other tests check a recipe page, walking the whole book forward by scrolling and back by keys,
 * and falling back to English and then to a placeholder page when the language or resources are
 * broken.
 */
package com.zaltevio.grimsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.lwjgl.glfw.GLFW.*;

import com.zaltevio.grimsoul.client.guide.GuideScreen;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.*;

class GuideTest {
  final TestWorld w = new TestWorld();
  GuideScreen s;
  GuiGraphics g;

  void open() {
    ItemStack book = new ItemStack(Registration.GUIDE_BOOK.get());
    w.mc.player.setItemInHand(MAIN_HAND, book);
    // The use result must consume the action, and the cast that follows fails unless a GuideScreen
    // was opened.
    assertTrue(book.getItem().use(w.mc.level, w.mc.player, MAIN_HAND).getResult().consumesAction());
    s = (GuideScreen) w.mc.screen;
  }

  List<String> view(int x, int y) {
    // The mouse position is passed through so a test can render with the pointer at a chosen spot.
    s.render(g = new GuiGraphics(w.mc), x, y, 0);
    return g.strings();
  }

  List<String> key(int k) {
    // The key must be reported as handled before the page is rendered again at 0,0.
    assertTrue(s.keyPressed(k, 0, 0));
    return view(0, 0);
  }

  @BeforeEach
  void toContents() {
    open();
    // Two backspaces bring the book back to its contents page before every test.
    key(GLFW_KEY_BACKSPACE);
    key(GLFW_KEY_BACKSPACE);
  }

  @Test
  void theItemOpensTheBookToBrowseAndResume() throws Exception {
    w.mc.setScreen(null);
    // Using the book on the server level must leave the client screen unset.
    Registration.GUIDE_BOOK.get().use(w.level, w.player, MAIN_HAND);
    assertNull(w.mc.screen, "the server side opens nothing");
    open();
    assertTrue(view(0, 0).containsAll(List.of("Grim Soul Codex", "1. Getting Started", "2. The Soul Forge", "3. Machines")));
    g.savePng(Path.of("target/guide_contents.png"));
    assertTrue(s.mouseClicked(240, 85, 0));
    assertTrue(view(0, 0).containsAll(List.of("Entries", "Building the Forge", "Forging")));
    assertTrue(s.mouseClicked(240, 65, 0));
    List<String> spread = view(0, 0);
    int i = spread.indexOf("1");
    // The page number "1" is checked together with its neighbours, which pins the drawing order
    // around it.
    assertEquals(List.of("all.", "1", "The two blocks straight"), spread.subList(i - 1, i + 2));
    assertTrue(key(GLFW_KEY_PAGE_DOWN).containsAll(List.of("3", "4")));
    // Scrolling up by one undoes the page-down and gives exactly the same strings back.
    assertTrue(s.mouseScrolled(0, 0, 0, 1));
    assertEquals(spread, view(0, 0));
    assertTrue(s.keyPressed(GLFW_KEY_ESCAPE, 0, 0));
    assertNull(w.mc.screen);
    // Reopening after escape shows the spread that was open before, not the contents.
    open();
    assertEquals(spread, view(0, 0));
  }

  @Test
  void recipePageDrawsGridAndResult() throws Exception {
    key(GLFW_KEY_RIGHT);
    key(GLFW_KEY_RIGHT);
    // Two right presses from the contents reach the recipe page, rendered with the pointer at
    // 252,76.
    List<String> page = view(252, 76);
    g.savePng(Path.of("target/guide_recipe.png"));
    assertTrue(page.containsAll(List.of("Two ingots per craft.", "2", new ItemStack(Items.IRON_INGOT).getHoverName().getString())));
    // The name must appear exactly twice, once as header and once as result name.
    assertEquals(2, Collections.frequency(page, "Soul Steel"), "header and result name");
  }

  @Test
  void keysAndScrollWalkTheBookBothWays() {
    List<List<String>> forward = new ArrayList<>();
    // Scrolls down until a render equals the one before, which happens only once scrolling no
    // longer moves; that repeated view is not added, so forward holds each view once.
    for (List<String> v = view(0, 0); forward.isEmpty() || !v.equals(forward.get(forward.size() - 1)); v = view(0, 0)) {
      forward.add(v);
      assertTrue(s.mouseScrolled(0, 0, 0, -1));
    }
    assertEquals(15, forward.size(), "Building the Forge takes 3 spreads");
    var back = new ArrayList<>(List.of(view(0, 0)));
    // Alternates left arrow for even i and page up for odd i, inserting each render at the front,
    // so back ends up in forward order only if both keys step back exactly one view.
    for (int i = 1; i < forward.size(); i++) back.add(0, key(i % 2 == 0 ? GLFW_KEY_LEFT : GLFW_KEY_PAGE_UP));
    assertEquals(forward, back);
    assertEquals(forward.get(0), key(GLFW_KEY_LEFT));
    key(GLFW_KEY_RIGHT);
    key(GLFW_KEY_RIGHT);
    // After two right presses from the first view, a right-button click (button 1) goes back one
    // view to the second.
    assertTrue(s.mouseClicked(0, 0, 1));
    assertEquals(forward.get(1), view(0, 0));
    assertEquals(forward.get(0), key(GLFW_KEY_BACKSPACE));
  }

  @Test
  void fallsBackToEnglishThenToAPlaceholder() throws Exception {
    List<String> english = view(0, 0);
    // Reaches Minecraft's private res field by reflection and keeps its value, so the finally
    // block can put it back.
    var res = Minecraft.class.getDeclaredField("res");
    res.setAccessible(true);
    Object assets = res.get(w.mc);
    try {
      for (String lang : List.of("de_de", "xx_broken")) {
        w.mc.getLanguageManager().setSelected(lang);
        // invalidate() runs before each open so the guide is loaded again for the newly selected
        // language.
        GuideScreen.invalidate();
        open();
        assertEquals(english, view(0, 0), lang);
      }
      res.set(w.mc, ResourceManager.classpath("broken"));
      GuideScreen.invalidate();
      open();
      // With resources from the broken classpath root, the first page holds the title, a two-line
      // could-not-be-loaded message and the contents heading.
      assertEquals(List.of("Grim Soul Codex", "The guide could not be", "loaded.", "Contents"), key(GLFW_KEY_RIGHT));
    } finally {
      // Resources, language and the guide cache are reset so later tests start from the English
      // guide.
      res.set(w.mc, assets);
      w.mc.getLanguageManager().setSelected("en_us");
      GuideScreen.invalidate();
    }
  }
}
