// Stand-in for Minecraft 1.12.2's GuiTextField (not the real class): only what the mod uses.
package net.minecraft.client.gui;

/** A text box. */
public class GuiTextField extends Gui {
    private String text = "";
    private boolean enabled = true;

    public String getText() {
        return text;
    }

    public void func_146180_a(String value) {
        text = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void func_146184_c(boolean value) {
        enabled = value;
    }
}
