/*
 * Shows a full-screen message of three translated, centered lines above one translated button, and
 * pressing that button replaces this screen with a new main menu.
 */
package com.miderix.client;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

public class WelcomeScreen extends GuiScreen
{
    @Override
    public void func_73866_w_()
    {
        // The button is centered by subtracting half of the standard 200-pixel button width; on a
        // 240-pixel-high screen it sits at y 140, below text lines at 60, 80 and 100.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 2 + 20, I18n.func_135052_a("menu.bth.coordinatess", new Object[0])));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // The button id is never checked, so any button opens the menu; this screen adds only one.
        field_146297_k.func_147108_a(new GuiMainMenu());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("menu.bth.coordinates", new Object[0]), field_146294_l / 2, field_146295_m / 2 - 60, 0xFF0000);
        func_73732_a(field_146289_q, I18n.func_135052_a("menu.bth.coordinatesss", new Object[0]), field_146294_l / 2, field_146295_m / 2 - 40, 0xFFAA00);
        func_73732_a(field_146289_q, I18n.func_135052_a("menu.bth.coordinate", new Object[0]), field_146294_l / 2, field_146295_m / 2 - 20, 0xFFAA00);
        // Drawn last so the button appears over the background and text.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
