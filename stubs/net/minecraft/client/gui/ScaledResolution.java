// Stand-in for Minecraft 1.12.2's ScaledResolution (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The screen size in GUI units: the display at a GUI scale of 2. */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc) {
        // Scale fixed at 2, while the game derives it from the GUI settings.
        scaledWidth = mc.displayWidth / 2;
        scaledHeight = mc.displayHeight / 2;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
