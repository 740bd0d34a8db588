// Stand-in for Minecraft 1.12.2's GuiGameOver (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

/** The death screen: 0 respawn, 1 title screen, and the cause of death. */
public class GuiGameOver extends GuiScreen {
    private final ITextComponent causeOfDeath;

    public GuiGameOver(ITextComponent causeOfDeath) {
        this.causeOfDeath = causeOfDeath;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 72, "Respawn"));
        // Both buttons start enabled here, while in the game they stay disabled for the screen's
        // first 20 ticks.
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 4 + 96, "Title screen"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, "You died!", field_146294_l / 2, 60, 0xFFFFFF);
        if (causeOfDeath != null) {
            func_73732_a(field_146289_q, causeOfDeath.func_150260_c(), field_146294_l / 2, 85, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
