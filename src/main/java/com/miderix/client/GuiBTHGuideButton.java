/*
 * A GuiButton subclass that adds nothing: every constructor argument goes unchanged to GuiButton.
 */
package com.miderix.client;

import net.minecraft.client.gui.GuiButton;

/**
 * The main menu's guide button. MenuHandler adds it and opens the guide when its id is pressed.
 */
public class GuiBTHGuideButton extends GuiButton {

    public GuiBTHGuideButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
