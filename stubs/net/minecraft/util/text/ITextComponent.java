// Stand-in for Minecraft 1.12.2's ITextComponent (not the real class): only what the mod uses.
package net.minecraft.util.text;

/** Chat text: its own text and style. */
public interface ITextComponent {
    Style func_150256_b();

    /** The text, translated and without formatting. */
    String func_150260_c();
}
