// Stand-in for Minecraft 1.12.2's TextComponentBase (not the real class): only what the mod uses.
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
    private Style style;

    @Override
    public Style func_150256_b() {
        if (style == null) {
            style = new Style();
        }
        return style;
    }

    @Override
    public String toString() {
        // Minecraft's toString gives a debug form, not the text.
        return func_150260_c();
    }
}
