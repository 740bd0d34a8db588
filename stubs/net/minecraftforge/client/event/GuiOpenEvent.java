// Stand-in for Forge 1.12.2's GuiOpenEvent (not the real class): only what the mod uses.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A screen is about to open; another may be put in its place, and canceling opens none. */
public class GuiOpenEvent extends Event {
    private GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public void setGui(GuiScreen value) {
        gui = value;
    }
}
