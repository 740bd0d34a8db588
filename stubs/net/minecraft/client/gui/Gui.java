// Stand-in for Minecraft 1.12.2's Gui (not the real class): only what the mod uses.
package net.minecraft.client.gui;

/** Drawing helpers. Textures are not drawn here; text goes to the font renderer. */
public class Gui {
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
