/*
 * Checks what the client does inside the running world through Game.client(): the line the game
 * over screen draws, the hunger hints in the overlay, the ambient sounds, and the fear value that
 * arrives on the server player. All tests share one client and one world, so each sets the time,
 * position, statics or entity data it relies on before it ticks with runTick.
 */
package com.miderix.client;

import static com.miderix.client.LangTest.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.events.WorldAmbientSoundEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/** What the client does in a world: the death line, the hunger hint, ambient sounds, the mood packet. */
class InGameTest {
    @Test
    void theGameOverScreenShowsADeathLine() {
        Minecraft mc = Game.client();
        mc.func_147108_a(new GuiGameOver(null));
        List<String> drawn = Game.drawn();
        // The death line is the last string drawn, and it may be any one of the seven keyed lines.
        String line = drawn.get(drawn.size() - 1);
        assertTrue(Arrays.asList(text("bth.death.1"), text("bth.death.2"), text("bth.death.3"), text("bth.death.4"),
                text("bth.death.5"), text("bth.death.6"), text("bth.death.7")).contains(line), line);
    }

    @Test
    void theOverlayTellsWhatHungerForbids() {
        Minecraft mc = Game.client();
        EntityPlayerSP player = mc.field_71439_g;
        // Clears earlier draws so the list holds only this test's hints; the first render, with
        // food untouched, must add nothing.
        mc.field_71466_p.drawnStrings.clear();
        mc.renderGameOverlay();
        // func_75122_a is called with -5 twice, with a render after each call; each render adds
        // one hint, sprint first and then jump, in that order.
        player.func_71024_bL().func_75122_a(-5, 0.0F);
        mc.renderGameOverlay();
        player.func_71024_bL().func_75122_a(-5, 0.0F);
        mc.renderGameOverlay();
        assertEquals(Arrays.asList(text("bth.hunger.sprint"), text("bth.hunger.jump")), mc.field_71466_p.drawnStrings);
    }

    @Test
    void ambientSoundsFitThePlaceAndWaitBetween() {
        Minecraft mc = Game.client();
        mc.field_71441_e.func_72877_b(6000L);
        mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
        // Zeroing nextAmbientTime lets the next tick play a sound; over two ticks only one sound
        // is played, so the second tick must wait.
        Game.setStatic(WorldAmbientSoundEvents.class, "nextAmbientTime", 0L);
        mc.runTick();
        mc.runTick();
        List<String> played = mc.field_71441_e.playedSounds;
        assertEquals(1, played.size());
        assertTrue(played.get(0).equals("bth:ambient.bird1") || played.get(0).equals("bth:ambient.bird2"), played.get(0));

        // Moved to y 30 with the timer zeroed again, the next sound must be the dungeon one,
        // appended at index 1 after the bird.
        mc.field_71439_g.func_70107_b(0.5D, 30.0D, 0.5D);
        Game.setStatic(WorldAmbientSoundEvents.class, "nextAmbientTime", 0L);
        mc.runTick();
        assertEquals("bth:ambient.dungeon", played.get(1));
    }

    /**
     * Reads bth_fear from the server player's PlayerPersisted compound, where the mood the client
     * sends is stored.
     */
    static int fear(Minecraft mc) {
        return mc.getServerPlayer().getEntityData().func_74775_l("PlayerPersisted").func_74762_e("bth_fear");
    }

    @Test
    void theMoodFromLightAndDepthReachesTheServerWhenItChanges() {
        Minecraft mc = Game.client();
        EntityPlayerSP player = mc.field_71439_g;
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        mc.runTick();
        // Down at y 40 under a roof: no light (15 x 5) and 24 below sea level.
        player.func_70107_b(0.5D, 40.0D, 0.5D);
        // Placed at y 42, two blocks above the player's feet at y 40.
        mc.field_71441_e.func_180501_a(new BlockPos(0, 42, 0), Blocks.field_150348_b.func_176223_P(), 3);
        mc.runTick();
        // 99 is the value expected for the dark spot 24 blocks below sea level.
        assertEquals(99, fear(mc));

        // The server value is overwritten with 5; the player has not moved, so the next tick must
        // leave it at 5, which shows the client sends only when its own mood changes.
        mc.getServerPlayer().getEntityData().func_74775_l("PlayerPersisted").func_74768_a("bth_fear", 5);
        mc.runTick();
        assertEquals(5, fear(mc));

        // Back under the sky: sampled only on every 20th tick of the player's life.
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        // With field_70173_aa at 5 nothing is sent; at 20 the open sky is sampled and gives 0.
        player.field_70173_aa = 5;
        mc.runTick();
        assertEquals(5, fear(mc));
        player.field_70173_aa = 20;
        mc.runTick();
        assertEquals(0, fear(mc));
    }
}
