/*
 * On the first main-menu open of a client run, swaps that screen for a WelcomeScreen. The static
 * shown flag lets every later main-menu open pass through unchanged.
 */
package com.miderix.client;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT)
public class TitleScreenHandler {

    private static boolean shown = false;

    @SubscribeEvent
    public static void onGuiOpen(GuiOpenEvent event) {
        if (event.getGui() instanceof GuiMainMenu && !shown) {
            shown = true;
            event.setGui(new WelcomeScreen());
        }
    }
}
