// Stand-in for Minecraft 1.12.2's GuiButton (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean visible = true;
    public int x;
    public int y;
    public int width;
    public int height;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        field_146126_j = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (visible) {
            // The mouse position is ignored, while the game draws the button texture and draws
            // hovered text in 0xFFFFA0.
            func_73732_a(mc.field_71466_p, field_146126_j, x + width / 2, y + (height - 8) / 2, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
        }
    }
}
