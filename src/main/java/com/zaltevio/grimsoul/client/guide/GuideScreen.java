/*
 * Shows a two-page guide book that browses a GuideBook through three levels: the contents, a
 * category's entry list, and the spreads of one entry. The category, entry and spread fields pick
 * what is drawn. open() changes them, and rebuildPages() then flows the selected entry's text into
 * fixed-capacity render pages. Every frame, render() redraws the whole book and refills the click
 * list that mouseClicked() searches, so hit areas always match the last frame drawn. The loaded
 * book and the last position are kept in static fields, so a new screen reuses the book and
 * resumes where the last one stopped.
 */
package com.zaltevio.grimsoul.client.guide;

import com.zaltevio.grimsoul.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import org.lwjgl.glfw.GLFW;

/**
 * Positions are kept relative to left/top, which init() computes by centring the fixed-size book
 * on the window.
 */
public class GuideScreen extends Screen {
    // Geometry
    private static final int BOOK_W = 300, BOOK_H = 200;
    /**
     * Also the wrap width for body text, so changing it changes how many lines each entry flows
     * into.
     */
    private static final int PAGE_W = 118;          // text measure; layout margins derive from it
    private static final int PAGE_TOP = 18;
    /**
     * With PAGE_TOP 18 this leaves 154px of text height, which is 15 lines on a plain page.
     */
    private static final int PAGE_BOTTOM = BOOK_H - 28;
    private static final int LINE = 10;             // font.lineHeight (9) + leading 1, MUST match wrapping
    /**
     * Horizontal offsets of the left and right leaves from the book's left edge.
     */
    private static final int LEFT_X = 20, RIGHT_X = 162;
    /**
     * 24px. A two-line title adds one LINE, giving 34px, as headerHeight() computes.
     */
    private static final int HEADER_H = LINE * 2 + 4;   // header height for a one-line title

    // Palette (ARGB).
    private static final int EDGE = 0xFF07050C, COVER = 0xFF2A1450, COVER_TRIM = 0xFF5A2AA8,
            COVER_GEM = 0xFFB98CFF;
    private static final int PAPER = 0xFFF1EBF7, PAPER_EDGE = 0xFFD6CBE3, PAPER_SHADE = 0xFFE2D8EE;
    private static final int INK = 0xFF2A2333, INK_DIM = 0xFF6B6178, INK_ACCENT = 0xFF5A2AA8,
            INK_LINK = 0xFF6A2FC4;
    private static final int HOVER = 0x306A2FC4, SLOT = 0xFFC9BCD9, SLOT_DARK = 0xFF8F82A0;

    /**
     * Half-open hit rectangle: x2 and y2 are excluded, the same as the hover tests in the draw
     * helpers.
     */
    private record Click(int x1, int y1, int x2, int y2, Runnable action) {
        boolean contains(double mx, double my) { return mx >= x1 && mx < x2 && my >= y1 && my < y2; }
    }

    /**
     * When header is true the entry title is drawn above the page. A recipe, if present, is drawn
     * before the lines.
     */
    private record RenderPage(boolean header, List<FormattedCharSequence> lines,
                              Optional<ResourceLocation> recipe) {}

    /**
     * Shared by every GuideScreen instance until invalidate() clears it.
     */
    private static GuideBook cached;
    // Reopening the book returns to the page you were on.
    private static int lastCategory = -1, lastEntry = -1, lastSpread = 0;

    /** Drops the cached book so the next screen loads it again. */
    public static void invalidate() { cached = null; }

    private final GuideBook book;
    private int category = -1;   // -1 means the contents page
    private int entry = -1;      // -1 means on the category page
    /**
     * Clamped by rebuildPages() once the entry's real page count is known.
     */
    private int spread = 0;      // entry currently shows pages[2*spread, 2*spread+1]
    /**
     * Empty except while an entry is open.
     */
    private List<RenderPage> pages = List.of();

    private int left, top;
    /**
     * Refilled on every render, so it only holds targets for the view currently on screen.
     */
    private final List<Click> clicks = new ArrayList<>();
    /**
     * Set by item() while drawing and reset each frame. The tooltip is drawn last so it sits above
     * everything else.
     */
    private ItemStack hoveredStack = ItemStack.EMPTY;

    public GuideScreen() {
        super(Component.translatable("item.grimsoul.guide_book"));
        // The book is loaded only when no cached copy exists, so reopening the screen reuses the
        // same tree.
        if (cached == null) cached = GuideBook.load();
        this.book = cached;
        // Resume where we left off (still validated against the live tree in init()).
        this.category = lastCategory;
        this.entry = lastEntry;
        this.spread = lastSpread;
    }

    /**
     * Runs after the window size is known and again when it is resized. This is why the centring
     * and the page rebuild happen here and not in the constructor.
     */
    @Override
    protected void init() {
        left = (width - BOOK_W) / 2;
        top = (height - BOOK_H) / 2;
        // Guard against a resumed position that no longer exists (e.g. reload shrank the tree).
        if (category >= book.categories.size()
                || (category >= 0 && entry >= book.categories.get(category).entries().size())) {
            // Only category and entry are reset here. An out-of-range spread is clamped later by
            // rebuildPages().
            category = -1;
            entry = -1;
        }
        rebuildPages();
    }

    @Override
    public boolean isPauseScreen() { return false; }

    // ---------------------------------------------------------------- navigation

    private void open(int cat, int ent, int spr) {
        // Each move writes the statics too, so closing and reopening the screen resumes at this
        // spot.
        category = cat;
        entry = ent;
        spread = spr;
        lastCategory = cat;
        lastEntry = ent;
        lastSpread = spr;
        // Must run after the fields change, because it reads category, entry and spread.
        rebuildPages();
        playTurn();
    }

    private void playTurn() {
        Minecraft.getInstance().getSoundManager()
                .play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F));
    }

    /**
     * Pages are shown in pairs and rounded up: 3 pages give 2 spreads. It never returns 0, so
     * spreadCount()-1 is always a valid spread, even with no pages.
     */
    private int spreadCount() { return Math.max(1, (pages.size() + 1) / 2); }

    /** Forward, page-granular: next spread, else the next entry/category's start. */
    private void next() {
        // Forward order: contents, then a category's list, then each of its entries spread by
        // spread, then the next category's list. On the last spread of the last entry of the last
        // category nothing happens.
        if (category < 0) {
            if (!book.categories.isEmpty()) open(0, -1, 0);
        } else if (entry < 0) {
            if (!book.categories.get(category).entries().isEmpty()) open(category, 0, 0);
        } else if (spread < spreadCount() - 1) {
            open(category, entry, spread + 1);
        } else if (entry < book.categories.get(category).entries().size() - 1) {
            open(category, entry + 1, 0);
        } else if (category < book.categories.size() - 1) {
            open(category + 1, -1, 0);
        }
    }

    /** Backward, page-granular: previous spread, else the previous entry's LAST spread. */
    private void previous() {
        // Already on the contents page, so there is nowhere to go back to.
        if (category < 0) return;
        if (entry < 0) {
            if (category == 0) {
                open(-1, -1, 0);
            } else {
                // Previous category's last entry, at its last spread (to show its end).
                GuideBook.Category prev = book.categories.get(category - 1);
                // An empty previous category opens on its list page, because it has no entry to
                // show.
                if (prev.entries().isEmpty()) open(category - 1, -1, 0);
                else openLastSpread(category - 1, prev.entries().size() - 1);
            }
        } else if (spread > 0) {
            open(category, entry, spread - 1);
        } else if (entry > 0) {
            openLastSpread(category, entry - 1);
        } else {
            open(category, -1, 0);
        }
    }

    /**
     * spreadCount() reads pages, so the target entry's pages are built before the one open.
     * Otherwise the count would come from the entry being left.
     */
    private void openLastSpread(int cat, int ent) {
        category = cat;
        entry = ent;
        rebuildPages();  // populate pages so we know how many spreads exist
        open(cat, ent, spreadCount() - 1);
    }

    /**
     * Goes up one level: from an entry to its category list, and from a category to the contents.
     * Does nothing on the contents page.
     */
    private void back() {
        if (entry >= 0) open(category, -1, 0);
        else if (category >= 0) open(-1, -1, 0);
    }

    /**
     * Uses the same conditions as next(), so the forward arrow only shows when next() would
     * actually move.
     */
    private boolean hasNext() {
        if (category < 0) return !book.categories.isEmpty();
        if (entry < 0) return !book.categories.get(category).entries().isEmpty();
        return spread < spreadCount() - 1
                || entry < book.categories.get(category).entries().size() - 1
                || category < book.categories.size() - 1;
    }

    // ---------------------------------------------------------------- text

    private List<FormattedCharSequence> wrap(String text, int width) {
        // The -1 limit keeps trailing empty strings: "a\n\nb" splits to "a", "", "b", which gives
        // a blank line between the two paragraphs.
        List<FormattedCharSequence> out = new ArrayList<>();
        // Split on \n first so intentional breaks survive wrapping; blank paragraphs
        // become blank lines.
        for (String paragraph : text.split("\n", -1)) {
            // Uses the shared EMPTY instance because rebuildPages() finds blank lines by identity
            // (==).
            if (paragraph.isEmpty()) out.add(FormattedCharSequence.EMPTY);
            else out.addAll(font.split(styled(paragraph), width));
        }
        return out;
    }

    /**
     * Parse Minecraft {@code §}-codes into coloured text (§c red,
     * §l bold, §o italic, …; {@code §r} resets).
     */
    static Component styled(String text) {
        // Builds the text as a run of literal pieces, flushing the pending text each time a § code
        // changes the style.
        MutableComponent out = Component.empty();
        Style style = Style.EMPTY;
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A § as the last character has no code after it, so it is kept as plain text.
            if (c == '§' && i + 1 < text.length()) {
                if (!run.isEmpty()) {
                    out.append(Component.literal(run.toString()).withStyle(style));
                    run.setLength(0);
                }
                // ++i consumes the code character so it is never added to the text.
                ChatFormatting fmt = ChatFormatting.getByCode(text.charAt(++i));
                // An unknown code also resets the style to plain.
                if (fmt == null || fmt == ChatFormatting.RESET) {
                    style = Style.EMPTY;
                } else if (fmt.isColor()) {
                    // A colour starts a fresh style (drops bold/italic).
                    style = Style.EMPTY.withColor(fmt);
                } else {
                    // Formatting codes stack on the current style, so §l then §o gives bold italic
                    // text.
                    style = style.applyFormat(fmt);
                }
            } else {
                run.append(c);
            }
        }
        // Flushes the text after the last code. An input with no § codes becomes one plain
        // literal.
        if (!run.isEmpty()) out.append(Component.literal(run.toString()).withStyle(style));
        return out;
    }

    /** The title line(s) as they'll be drawn (icon takes 20px of the first line). */
    private List<FormattedCharSequence> titleLines(String title, boolean icon) {
        // The bold title is wrapped 20px narrower when an icon sits beside it. Anything beyond two
        // lines is dropped.
        List<FormattedCharSequence> lines = font.split(styled(title).copy()
                .withStyle(s -> s.withBold(true)), PAGE_W - (icon ? 20 : 0));
        return lines.size() > 2 ? lines.subList(0, 2) : lines;
    }

    private int headerHeight(String title, boolean icon) {
        // Must match what drawHeader() returns, because rebuildPages() uses it to size the first
        // page.
        return titleLines(title, icon).size() > 1 ? HEADER_H + LINE : HEADER_H;
    }

    /** Flow an entry's pages into render pages with the real per-page capacity. */
    private void rebuildPages() {
        // Outside an entry there are no pages, and spreadCount() still returns 1.
        if (category < 0 || entry < 0) { pages = List.of(); return; }
        GuideBook.Entry e = book.categories.get(category).entries().get(entry);
        int headerH = headerHeight(e.title(), !e.icon().isEmpty());
        List<RenderPage> out = new ArrayList<>();
        boolean first = true;
        for (GuideBook.Page p : e.pages()) {
            List<FormattedCharSequence> lines = wrap(p.text(), PAGE_W);
            if (p.recipe().isPresent()) {
                // 82 is the height drawRecipe() uses for a one- or two-line result name (for
                // example y+10+2+2+54+4+10). This leaves 7 lines on a plain page, or 4 when a
                // one-line header is also present.
                int room = (PAGE_BOTTOM - PAGE_TOP - (first ? headerH : 0) - 82) / LINE;
                out.add(new RenderPage(first, new ArrayList<>(lines.subList(0, Math.min(room, lines.size()))), p.recipe()));
                first = false;
                // The text fit beside the recipe. Otherwise the rest flows onto further text-only
                // pages.
                if (lines.size() <= room) continue;
                lines = lines.subList(room, lines.size());
            }
            while (!lines.isEmpty()) {
                // 15 lines on a plain page, 13 under a one-line header, 12 under a two-line
                // header.
                int capacity = (PAGE_BOTTOM - PAGE_TOP - (first ? headerH : 0)) / LINE;
                int take = Math.min(capacity, lines.size());
                List<FormattedCharSequence> chunk = new ArrayList<>(lines.subList(0, take));
                out.add(new RenderPage(first, chunk, Optional.empty()));
                first = false;
                // Whole lines are moved forward. Blank lines left at the top of the next chunk are
                // then skipped.
                lines = lines.subList(take, lines.size());
                // Drop blanks that would lead the next page.
                while (!lines.isEmpty() && lines.get(0) == FormattedCharSequence.EMPTY) lines = lines.subList(1, lines.size());
            }
        }
        // An entry with no text still gets one page, so its header is drawn.
        if (out.isEmpty()) out.add(new RenderPage(true, List.of(), Optional.empty()));
        pages = out;
        // For example, a resumed spread 3 on an entry that now has 2 spreads is clamped to 1.
        spread = Math.min(spread, spreadCount() - 1);
    }

    // ---------------------------------------------------------------- rendering

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(g, mouseX, mouseY, partialTick);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The parent screen draws first, so the book is painted on top of it.
        super.render(g, mouseX, mouseY, partialTick);
        // Cleared before any drawing, because the draw helpers below add this frame's targets.
        clicks.clear();
        hoveredStack = ItemStack.EMPTY;

        drawBook(g);
        if (category < 0) drawContents(g, mouseX, mouseY);
        else if (entry < 0) drawCategory(g, mouseX, mouseY);
        else drawEntry(g, mouseX, mouseY);

        drawNavigation(g, mouseX, mouseY);
        if (!hoveredStack.isEmpty()) g.renderTooltip(font, hoveredStack, mouseX, mouseY);
    }

    private void drawBook(GuiGraphics g) {
        int x = left, y = top;
        // Layers are filled in order and later fills cover earlier ones: edge, cover, trim, then
        // paper.
        g.fill(x, y, x + BOOK_W, y + BOOK_H, EDGE);
        g.fill(x + 2, y + 2, x + BOOK_W - 2, y + BOOK_H - 2, COVER);
        // Trim + corner studs.
        g.fill(x + 4, y + 4, x + BOOK_W - 4, y + 5, COVER_TRIM);
        g.fill(x + 4, y + BOOK_H - 5, x + BOOK_W - 4, y + BOOK_H - 4, COVER_TRIM);
        // The four corner studs, each 4x4, set 4px in from the cover's corners.
        for (int[] c : new int[][]{{4, 4}, {BOOK_W - 8, 4}, {4, BOOK_H - 8}, {BOOK_W - 8, BOOK_H - 8}}) {
            g.fill(x + c[0], y + c[1], x + c[0] + 4, y + c[1] + 4, COVER_GEM);
        }
        // Two leaves with a soft gutter shade, framed by a paper edge.
        int py = y + 8, pEnd = y + BOOK_H - 8;
        // The centre line between the leaves. Both leaves stop 1px short of it, and the spine
        // fills that 2px gap.
        int gutter = x + BOOK_W / 2;
        g.fill(x + 10, py, gutter - 1, pEnd, PAPER_EDGE);
        g.fill(gutter + 1, py, x + BOOK_W - 10, pEnd, PAPER_EDGE);
        g.fill(x + 11, py + 1, gutter - 1, pEnd - 1, PAPER);
        g.fill(gutter + 1, py + 1, x + BOOK_W - 11, pEnd - 1, PAPER);
        g.fill(gutter - 6, py + 1, gutter - 1, pEnd - 1, PAPER_SHADE);
        g.fill(gutter + 1, py + 1, gutter + 6, pEnd - 1, PAPER_SHADE);
        g.fill(gutter - 1, py, gutter + 1, pEnd, COVER); // spine
    }

    /** Draw pre-wrapped lines downward from (x, y). */
    private void drawLines(GuiGraphics g, List<FormattedCharSequence> lines, int x, int y) {
        // Steps down by LINE, the same spacing the page capacity math assumes.
        for (FormattedCharSequence line : lines) {
            g.drawString(font, line, x, y, INK, false);
            y += LINE;
        }
    }

    /**
     * Draw a header: optional icon + title (up to two lines), then a rule. The icon is
     * centred on the title block. Returns y below.
     */
    private int drawHeader(GuiGraphics g, ItemStack icon, String title,
                           int x, int y, int mouseX, int mouseY) {
        // The icon's y is y-4 for a one-line title and y+1 for a two-line title ((2-1)*10/2 = 5),
        // which centres it on the text block.
        int lines = titleLines(title, !icon.isEmpty()).size();
        int tx = x;
        if (!icon.isEmpty()) {
            item(g, icon, x, y - 4 + (lines - 1) * LINE / 2, mouseX, mouseY);
            tx = x + 20;
        }
        int ly = y;
        for (FormattedCharSequence line : titleLines(title, !icon.isEmpty())) {
            g.drawString(font, line, tx, ly, INK_ACCENT, false);
            ly += LINE;
        }
        // The rule sits 13px below the first title line and moves down one LINE for a second line.
        int rule = y + 13 + (lines - 1) * LINE;
        g.fill(x, rule, x + PAGE_W, rule + 1, PAPER_EDGE);
        return y + headerHeight(title, !icon.isEmpty());
    }

    private void drawContents(GuiGraphics g, int mouseX, int mouseY) {
        // Left page: the cover — book icon, title, rule, intro.
        int lx = left + LEFT_X, ly = top + PAGE_TOP;
        // Drawn at 2x scale, so it is 32px wide. Moving in by PAGE_W/2-16 centres it on the leaf.
        ItemStack icon = new ItemStack(Registration.GUIDE_BOOK.get());
        g.pose().pushPose();
        g.pose().translate(lx + PAGE_W / 2.0 - 16.0, ly, 0);
        g.pose().scale(2.0F, 2.0F, 1.0F);
        g.renderItem(icon, 0, 0);
        g.pose().popPose();
        // 38px clears the 32px icon plus a small gap.
        int y = ly + 38;
        for (FormattedCharSequence line : font.split(
                Component.literal(book.title).withStyle(s -> s.withBold(true)), PAGE_W)) {
            // Each title line is centred separately within the page width.
            g.drawString(font, line, lx + (PAGE_W - font.width(line)) / 2, y, INK_ACCENT, false);
            y += LINE;
        }
        g.fill(lx + 20, y + 2, lx + PAGE_W - 20, y + 3, PAPER_EDGE);
        List<FormattedCharSequence> intro = wrap(book.intro, PAGE_W);
        // Intro lines that would pass PAGE_BOTTOM are cut off, not moved to another page.
        int room = (top + PAGE_BOTTOM - (y + 8)) / LINE;
        drawLines(g, intro.subList(0, Math.min(room, intro.size())), lx, y + 8);

        // Right page: the index.
        int rx = left + RIGHT_X;
        g.drawString(font, Component.translatable("guide.grimsoul.contents")
                .withStyle(s -> s.withBold(true)), rx, ly, INK_ACCENT, false);
        g.fill(rx, ly + 13, rx + PAGE_W, ly + 14, PAPER_EDGE);
        int rowY = ly + 20;
        for (int i = 0; i < book.categories.size(); i++) {
            GuideBook.Category c = book.categories.get(i);
            // A final copy is needed so each row's lambda captures its own index.
            final int idx = i;
            rowY = listRow(g, c.icon(), (i + 1) + ". " + c.title(), rx, rowY, mouseX, mouseY,
                    () -> open(idx, -1, 0));
        }
    }

    /**
     * One row in a table of contents: icon + wrapped label, hover highlight, click
     * target. Returns the y for the next row (seamless, variable height).
     */
    private int listRow(GuiGraphics g, ItemStack icon, String label, int x, int y,
                        int mouseX, int mouseY, Runnable action) {
        // 22px is kept for the 16px icon column and its gap.
        int textW = PAGE_W - 22;
        List<FormattedCharSequence> lines = font.split(styled(label), textW);
        // Rows are at least 18px tall so the icon fits: one line gives 18, two lines give 26.
        int h = Math.max(18, lines.size() * LINE + 6);
        boolean hover = mouseX >= x - 2 && mouseX < x + PAGE_W + 2 && mouseY >= y && mouseY < y + h;
        if (hover) g.fill(x - 2, y, x + PAGE_W + 2, y + h, HOVER);
        if (!icon.isEmpty()) g.renderItem(icon, x, y + 1);
        // Centres the text block vertically within the row.
        int ly = y + (h - lines.size() * LINE) / 2 + 1;
        for (FormattedCharSequence line : lines) {
            g.drawString(font, line, x + 20, ly, hover ? INK_LINK : INK, false);
            ly += LINE;
        }
        // The hit area matches the hover highlight, including the 2px margins on each side.
        clicks.add(new Click(x - 2, y, x + PAGE_W + 2, y + h, action));
        // The extra 1px leaves a gap before the next row.
        return y + h + 1;
    }

    private void drawCategory(GuiGraphics g, int mouseX, int mouseY) {
        GuideBook.Category c = book.categories.get(category);
        int lx = left + LEFT_X, ly = top + PAGE_TOP;
        // The description is not limited to the page height. A long text can run down over the
        // navigation row.
        int y = drawHeader(g, c.icon(), c.title(), lx, ly, mouseX, mouseY);
        drawLines(g, wrap(c.description(), PAGE_W), lx, y);

        // Right page: entry index (same row layout as the contents page).
        int rx = left + RIGHT_X;
        g.drawString(font, Component.translatable("guide.grimsoul.entries")
                .withStyle(s -> s.withBold(true)), rx, ly, INK_ACCENT, false);
        g.fill(rx, ly + 13, rx + PAGE_W, ly + 14, PAPER_EDGE);
        // Same row helper as the contents page, so clicks here go through listRow()'s Click
        // entries too.
        int rowY = ly + 18;
        List<GuideBook.Entry> entries = c.entries();
        for (int i = 0; i < entries.size(); i++) {
            final int idx = i;
            rowY = listRow(g, entries.get(i).icon(), entries.get(i).title(), rx, rowY, mouseX, mouseY,
                    () -> open(category, idx, 0));
        }
    }

    /**
     * Shows render pages 2*spread and 2*spread+1. With an odd page count, the last spread shows
     * the left page only.
     */
    private void drawEntry(GuiGraphics g, int mouseX, int mouseY) {
        GuideBook.Entry e = book.categories.get(category).entries().get(entry);
        for (int side = 0; side < 2; side++) {
            int pi = spread * 2 + side;
            if (pi >= pages.size()) break;
            RenderPage p = pages.get(pi);
            int px = left + (side == 0 ? LEFT_X : RIGHT_X), y = top + PAGE_TOP;
            // Only the first render page has header set, so the title appears once per entry.
            if (p.header()) y = drawHeader(g, e.icon(), e.title(), px, y, mouseX, mouseY);
            if (p.recipe().isPresent()) y = drawRecipe(g, p.recipe().get(), px, y, mouseX, mouseY);
            drawLines(g, p.lines(), px, y);
            // Page numbers are 1-based and count across the whole entry, not per spread.
            String num = String.valueOf(pi + 1);
            g.drawString(font, num, px + (PAGE_W - font.width(num)) / 2, top + BOOK_H - 20, INK_DIM, false);
        }
    }

    /** The title (the recipe result's name, so no duplicate icon) + a 3x3 grid. */
    private int drawRecipe(GuiGraphics g, ResourceLocation id, int x, int y, int mouseX, int mouseY) {
        // With no world loaded, or an id that is not found, a notice is drawn in place of the
        // recipe.
        Minecraft mc = Minecraft.getInstance();
        Optional<RecipeHolder<?>> holder =
                mc.level == null ? Optional.empty() : mc.level.getRecipeManager().byKey(id);
        if (holder.isEmpty()) {
            for (FormattedCharSequence line : font.split(Component.translatable("guide.grimsoul.no_recipe"), PAGE_W)) {
                g.drawString(font, line, x, y, INK_DIM, false);
                y += LINE;
            }
            return y + 4;
        }
        Recipe<?> recipe = holder.get().value();
        // The result stack gives both the bold name above the grid and the framed slot on the
        // right.
        ItemStack result = recipe.getResultItem(mc.level.registryAccess());

        // Result name above the grid, bold like the category/entry headers.
        Component name = result.getHoverName().copy().withStyle(s -> s.withBold(true));
        List<FormattedCharSequence> nameLines = font.split(name, PAGE_W);
        // At most two name lines, the same limit that keeps the block at 82px in rebuildPages().
        for (int i = 0; i < Math.min(2, nameLines.size()); i++) {
            g.drawString(font, nameLines.get(i), x, y, INK_LINK, false);
            y += LINE;
        }
        y += 2;

        NonNullList<Ingredient> ing = recipe.getIngredients();
        int w = 3, h = 3;
        // Shaped recipes store only their own width x height. Every other recipe is mapped row by
        // row onto the 3x3 grid.
        if (recipe instanceof ShapedRecipe shaped) {
            w = shaped.getWidth();
            h = shaped.getHeight();
        }
        int gx = x + 4, gy = y + 2;
        // Whole seconds: an ingredient with 3 options shows each of them for one second in turn.
        long seconds = System.currentTimeMillis() / 1000;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int sx = gx + col * 18, sy = gy + row * 18;
                slot(g, sx, sy);
                // For a 2x2 shaped recipe, row 1 col 1 maps to 1*2+1 = 3. Column 2 is outside the
                // width and gets -1, leaving the slot empty.
                int idx = (recipe instanceof ShapedRecipe) ? (col < w && row < h ? row * w + col : -1) : row * 3 + col;
                if (idx >= 0 && idx < ing.size()) {
                    ItemStack[] opts = ing.get(idx).getItems();
                    if (opts.length > 0) item(g, opts[(int) (seconds % opts.length)], sx + 1, sy + 1, mouseX, mouseY);
                }
            }
        }
        // Arrow + result (vertically centered on the 3x3 grid), with a framed slot so the
        // answer reads as the thing you're after.
        int ax = gx + 58, ay = gy + 18 + 4;
        // The arrow shaft. The loop below draws a head that narrows by 1px per column.
        g.fill(ax, ay + 3, ax + 12, ay + 6, INK_DIM);
        for (int i = 0; i < 5; i++) g.fill(ax + 12 + i, ay - 1 + i, ax + 13 + i, ay + 10 - i, INK_DIM);
        // The result slot is centred on the grid's middle row, with accent bars above and below
        // it.
        int rx = gx + 80, ry = gy + 18 - 1;
        slot(g, rx - 2, ry - 2);
        g.fill(rx - 3, ry - 3, rx + 21, ry - 2, INK_ACCENT);
        g.fill(rx - 3, ry + 20, rx + 21, ry + 21, INK_ACCENT);
        item(g, result, rx, ry, mouseX, mouseY);
        // The count overlay is only drawn when the recipe makes more than one item.
        if (result.getCount() > 1) g.renderItemDecorations(font, result, rx, ry);
        // With one or two name lines the block ends 82px below the starting y, which matches
        // rebuildPages().
        return gy + 18 * 3 + 4 + (nameLines.size() > 1 ? 0 : 10);
    }

    /**
     * An 18px slot: a dark outer frame, a paper inner edge, then the slot fill inset 1px.
     */
    private void slot(GuiGraphics g, int x, int y) {
        g.fill(x, y, x + 18, y + 18, SLOT_DARK);
        g.fill(x + 1, y + 1, x + 18, y + 18, PAPER);
        g.fill(x + 1, y + 1, x + 17, y + 17, SLOT);
    }

    /**
     * Any stack drawn through this becomes the tooltip target when the cursor is over its 16x16
     * area.
     */
    private void item(GuiGraphics g, ItemStack stack, int x, int y, int mouseX, int mouseY) {
        g.renderItem(stack, x, y);
        if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) hoveredStack = stack;
    }

    private void drawNavigation(GuiGraphics g, int mouseX, int mouseY) {
        // 21px above the book's bottom edge.
        int by = top + BOOK_H - 21;  // level with the page numbers
        if (category >= 0) {
            // On the contents page there is neither a back arrow nor a back link.
            arrow(g, left + LEFT_X - 6, by, false, mouseX, mouseY, this::previous);
            // Goes "back" from an entry, or to the "contents" from a category page.
            String label = entry >= 0
                    ? Component.translatable("guide.grimsoul.back").getString()
                    : Component.translatable("guide.grimsoul.contents").getString();
            textButton(g, label, left + LEFT_X + 12, by + 2, mouseX, mouseY, this::back);
        }
        // Drawn at the right-hand edge whenever hasNext() reports a next position.
        if (hasNext()) arrow(g, left + BOOK_W - 30, by, true, mouseX, mouseY, this::next);
    }

    /** A crisp filled chevron; click stays generous via separate hit area. */
    private void arrow(GuiGraphics g, int x, int y, boolean right, int mouseX, int mouseY, Runnable action) {
        // The hover area is the 16x12 glyph, while the Click below adds 2px on every side.
        boolean hover = mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 12;
        int color = hover ? INK_LINK : INK_DIM;
        for (int i = 0; i < 6; i++) {
            // Six columns that get 1px shorter at each end, forming a triangle pointing left or
            // right.
            int col = right ? x + 4 + i : x + 11 - i;
            g.fill(col, y + i, col + 1, y + 12 - i, color);
        }
        // The 2px stub on the open side of the chevron.
        g.fill(right ? x : x + 9, y + 5, right ? x + 5 : x + 14, y + 7, color);
        clicks.add(new Click(x - 2, y - 2, x + 18, y + 14, action));
    }

    private void textButton(GuiGraphics g, String label, int x, int y, int mouseX, int mouseY, Runnable action) {
        int w = font.width(label);
        // The hover area goes 2px above the text and down to the underline row.
        boolean hover = mouseX >= x && mouseX < x + w && mouseY >= y - 2 && mouseY < y + LINE;
        g.drawString(font, label, x, y, hover ? INK_LINK : INK_DIM, false);
        if (hover) g.fill(x, y + LINE - 1, x + w, y + LINE, INK_LINK);  // underline on hover
        clicks.add(new Click(x, y - 2, x + w, y + LINE, action));
    }

    // ---------------------------------------------------------------- input

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Left clicks run the first matching target only. They search a copy, so nothing the
        // action does to clicks can affect the loop.
        if (button == 0) {
            for (Click c : List.copyOf(clicks)) {
                if (c.contains(mouseX, mouseY)) {
                    c.action().run();
                    return true;
                }
            }
        } else if (button == 1 && category >= 0) {
            // A right click anywhere goes up one level. On the contents page it falls through to
            // the default handling.
            back();
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Scrolling down moves forward and scrolling up moves back. The event is always consumed,
        // even when nothing moves.
        if (scrollY < 0 && hasNext()) next();
        else if (scrollY > 0 && category >= 0) previous();
        return true;
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // These keys are always consumed. previous() and back() already do nothing on the contents
        // page, so they need no guard here.
        switch (key) {
            case GLFW.GLFW_KEY_RIGHT, GLFW.GLFW_KEY_PAGE_DOWN -> {
                if (hasNext()) next();
                return true;
            }
            case GLFW.GLFW_KEY_LEFT, GLFW.GLFW_KEY_PAGE_UP -> {
                previous();
                return true;
            }
            case GLFW.GLFW_KEY_BACKSPACE -> {
                back();
                return true;
            }
        }
        // Any other key, Escape included, gets default handling. The position is already stored in
        // the statics, so closing keeps it.
        return super.keyPressed(key, scanCode, modifiers); // ESC closes -> page remembered
    }
}
