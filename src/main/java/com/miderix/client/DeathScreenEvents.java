/*
 * When a game-over screen is built, picks one of seven translated phrases at random and keeps it
 * in a static field. Each later redraw of that screen draws the kept phrase in red, centered above
 * the middle. The init handler has to run before the draw handler has anything to show.
 */
package com.miderix.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DeathScreenEvents {

    private static final Random RANDOM = new Random();
    private static final int PHRASE_COUNT = 7;
    private static String currentPhrase = "";

    @SubscribeEvent
    public void onDeathScreenOpen(GuiScreenEvent.InitGuiEvent.Post event) {
        if (!(event.getGui() instanceof GuiGameOver)) return;
        // nextInt(7) yields 0 to 6, so the keys run from bth.death.1 to bth.death.7.
        int index = RANDOM.nextInt(PHRASE_COUNT) + 1;
        currentPhrase = I18n.func_135052_a("bth.death." + index);
    }

    @SubscribeEvent
    public void onDeathScreenDraw(GuiScreenEvent.DrawScreenEvent.Post event) {
        if (!(event.getGui() instanceof GuiGameOver)) return;
        // The phrase stays empty until the first game-over screen has been initialised, and until
        // then nothing is drawn.
        if (currentPhrase == null || currentPhrase.isEmpty()) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Centered by taking half the phrase's drawn width from half the screen width, and placed
        // 120 pixels above the vertical middle.
        mc.field_71466_p.func_175063_a(currentPhrase,
                event.getGui().field_146294_l / 2 - mc.field_71466_p.func_78256_a(currentPhrase) / 2,
                event.getGui().field_146295_m / 2 - 120,
                0xFF5555);
    }
}
