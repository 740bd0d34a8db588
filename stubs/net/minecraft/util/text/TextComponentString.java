// Stand-in for Minecraft 1.12.2's TextComponentString (not the real class): only what the mod uses.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
