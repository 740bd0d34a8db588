package com.miderix.events;

import net.minecraft.item.ItemTool;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Denna klass minskar gräv-hastigheten för alla ItemTool-verktyg i huvudhanden
// Just update SPEED_MULTIPLIER to set how much the speed is supposed to decrease, lower is slower!
@Mod.EventBusSubscriber(modid = "bth")
public class ToolMiningSpeedEvents {

    /**
     * Speed is multiplied after any earlier handlers, so 8.0 becomes 7.2.
     */
    private static final float SPEED_MULTIPLIER = 0.9F; // Easier to read (90% speed 10% slower)

    /**
     * Only the main hand is checked, and only items that are ItemTool are slowed.
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {

        // If hand is empty, do nothing
        if (event.getEntityPlayer().func_184614_ca().func_190926_b()) return;

        // If it is a tool
        if (event.getEntityPlayer().func_184614_ca().func_77973_b() instanceof ItemTool) {
            // Reduce the mining speed
            event.setNewSpeed(event.getNewSpeed() * SPEED_MULTIPLIER);
        }
    }
}
