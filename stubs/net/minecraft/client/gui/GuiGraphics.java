// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.joml.Matrix4f;

public class GuiGraphics {
    public static final int SCALE = 2;
    private final Minecraft minecraft;
    private final BufferedImage image;
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();
    private final List<String> strings = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft) {
        this.minecraft = minecraft;
        image = new BufferedImage(minecraft.width * SCALE, minecraft.height * SCALE, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public PoseStack pose() { return pose; }
    public List<String> strings() { return strings; }
    public int pixel(int x, int y) { return image.getRGB(x * SCALE, y * SCALE); }
    public void savePng(Path file) throws IOException { ImageIO.write(image, "png", file.toFile()); }

    private void apply() {
        Matrix4f m = pose.last().pose();
        AffineTransform t = AffineTransform.getScaleInstance(SCALE, SCALE);
        t.concatenate(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
        g.setTransform(t);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        apply();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        return text == null ? 0 : drawString(font, FormattedCharSequence.forward(text, Style.EMPTY), x, y, color, shadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getVisualOrderText(), x, y, color, shadow);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        StringBuilder sb = new StringBuilder();
        text.accept((i, s, cp) -> { sb.appendCodePoint(cp); return true; });
        strings.add(sb.toString());
        int c = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        if (shadow) glyphs(font, text, x + 1, y + 1, c, true);
        return glyphs(font, text, x, y, c, false) + (shadow ? 1 : 0);
    }

    private int glyphs(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        apply();
        int[] at = {x};
        text.accept((i, s, cp) -> {
            int c = s.getColor() != null ? color & 0xFF000000 | s.getColor().getValue() : color;
            g.setColor(new Color(shadow ? (c & 0xFCFCFC) >> 2 | c & 0xFF000000 : c, true));
            g.setFont(s.isBold() ? Font.BOLD : Font.PLAIN);
            g.drawString(new String(Character.toChars(cp)), at[0], y + 7);
            at[0] += font.width(cp, s);
            return true;
        });
        return at[0];
    }

    public void drawWordWrap(Font font, FormattedText text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.split(text, width)) {
            drawString(font, line, x, y, color, false);
            y += font.lineHeight;
        }
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        fill(x, y, x + 16, y + 16, Color.HSBtoRGB((path.hashCode() & 255) / 255F, 0.5F, 0.7F));
        FormattedCharSequence letter = FormattedCharSequence.forward(path.substring(0, 1).toUpperCase(Locale.ROOT), Style.EMPTY);
        glyphs(minecraft.font, letter, x + (16 - minecraft.font.width(letter)) / 2, y + 4, 0xFFFFFFFF, false);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.isEmpty() || stack.getCount() == 1) return;
        String count = String.valueOf(stack.getCount());
        drawString(font, count, x + 17 - font.width(count), y + 9, 0xFFFFFF, true);
    }

    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        renderTooltip(font, lines, Optional.empty(), x, y);
    }

    public void renderTooltip(Font font, Component text, int x, int y) {
        renderTooltip(font, List.of(text), Optional.empty(), x, y);
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        if (lines.isEmpty()) return;
        int w = 0;
        for (Component line : lines) w = Math.max(w, font.width(line));
        int h = lines.size() * 10 - (lines.size() > 1 ? 0 : 2);
        int tx = x + 12 + w + 4 > minecraft.width ? Math.max(4, x - 16 - w) : x + 12;
        int ty = Math.max(4, Math.min(y - 12, minecraft.height - h - 4));
        fill(tx - 3, ty - 3, tx + w + 3, ty + h + 3, 0xFF5000FF);
        fill(tx - 2, ty - 2, tx + w + 2, ty + h + 2, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) {
            drawString(font, lines.get(i), tx, ty, 0xFFFFFFFF, true);
            ty += i == 0 ? 12 : 10;
        }
    }
}
