// Stand-in for Minecraft 1.12.2's FontRenderer (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures text at 6 pixels a character (formatting codes take none) and keeps each string it
 * is asked to draw, as nothing is drawn here.
 */
public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<>();

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        // A flat 6 per character, while the game's font measures each glyph's own width.
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        drawnStrings.add(text);
        return (int) x + func_78256_a(text);
    }
}
