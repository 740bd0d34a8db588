/*
 * Checks the tooltip lines of mod and vanilla items by posting ItemTooltipEvent on the Forge bus,
 * and by calling the kicking stick's own method, with left Shift both up and down. Shift is
 * pressed for real with java.awt.Robot and read back through LWJGL's Keyboard, so these tests need
 * a display that takes the key. releaseShift runs after each test so that a held Shift cannot
 * carry over into the next one.
 */
package com.miderix.client;

import static com.miderix.client.LangTest.text;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/** Tooltip lines, with and without Shift held on the keyboard. */
class TooltipTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @AfterEach
    void releaseShift() throws Exception {
        shift(false);
    }

    /** Presses or releases left Shift on the X display, then lets LWJGL read the keyboard as the game loop does. */
    static void shift(boolean down) throws Exception {
        // A new Robot on each call; its key events go to the display, and LWJGL only sees them
        // once it reads its messages.
        Robot robot = new Robot();
        if (down) {
            robot.keyPress(KeyEvent.VK_SHIFT);
        } else {
            robot.keyRelease(KeyEvent.VK_SHIFT);
        }
        robot.waitForIdle();
        // Polls up to 100 times, 10 ms apart, for about one second, until LWJGL reports the wanted
        // state; processMessages runs before poll, as in the game loop.
        for (int i = 0; i < 100 && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) != down; i++) {
            Thread.sleep(10);
            Display.processMessages();
            Keyboard.poll();
        }
        // If the state never arrives, the test fails here rather than later with a wrong tooltip.
        assertEquals(down, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT));
    }

    /** The lines the mod's tooltip handlers add for the item. */
    static List<String> eventLines(Item item) {
        List<String> lines = new ArrayList<>();
        // The list starts empty and the player is null, so it holds only what the handlers add for
        // this stack.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL));
        return lines;
    }

    @Test
    void fireproofItemsTellWhatTheyResistWithShift() throws Exception {
        // Without Shift the ingot shows only a gold hint to hold Shift.
        assertEquals(Arrays.asList(TextFormatting.GOLD + text("bth.tooltip.hold_shift")), eventLines(ModItems.NETHERITE_INGOT));
        shift(true);
        // With Shift the hint gives way to two lines, gold fireproof and then red cactus, each led
        // by its formatting code.
        assertEquals(Arrays.asList(TextFormatting.GOLD + text("bth.tooltip.fireproof"), TextFormatting.RED + text("bth.tooltip.cactus")),
                eventLines(ModItems.NETHERITE_INGOT));
    }

    @Test
    void itemsWithADescriptionShowItWithShift() throws Exception {
        // The heart container's hint is dark green, unlike the fireproof gold one.
        assertEquals(Arrays.asList(TextFormatting.DARK_GREEN + text("bth.tooltip.hold_shift")), eventLines(ModItems.HEART_CONTAINER));
        shift(true);
        assertEquals(Arrays.asList(TextFormatting.GREEN + text("tooltip.heart_container.1"), TextFormatting.GREEN + text("tooltip.heart_container.2")),
                eventLines(ModItems.HEART_CONTAINER));
        // Shift is still held, and the rope gets no line at all.
        assertEquals(new ArrayList<>(), eventLines(ModItems.ROPE));
    }

    @Test
    void foodShowsItsAdjustedFoodAndSaturation() {
        // Expected food 4 and saturation 6.4; both sides format with %.1f under the same default
        // locale, so the decimal mark matches.
        assertEquals(Arrays.asList(TextFormatting.DARK_GRAY + text("tooltip.bth.food_level") + " " + TextFormatting.GREEN + 4,
                TextFormatting.DARK_GRAY + text("tooltip.bth.saturation") + " " + TextFormatting.AQUA + String.format("%.1f", 6.4F)),
                eventLines(Items.field_151083_be));
        // The second food's saturation, line index 1, must be 0.0.
        assertEquals(TextFormatting.DARK_GRAY + text("tooltip.bth.saturation") + " " + TextFormatting.AQUA + String.format("%.1f", 0.0F),
                eventLines(Items.field_151082_bd).get(1));
    }

    @Test
    void theKickingStickHasItsOwnLineWithLeftShift() throws Exception {
        List<String> lines = new ArrayList<>();
        // The first call is made with Shift up and the second with it down, both appending to one
        // list, so the list holds the hint and then the description.
        ModItems.STICK_KICK.func_77624_a(new ItemStack(ModItems.STICK_KICK), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        shift(true);
        ModItems.STICK_KICK.func_77624_a(new ItemStack(ModItems.STICK_KICK), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        // These lines are literals, not lang keys, so they stay the same in every language.
        assertEquals(Arrays.asList("Hold SHIFT...", "beautiful stick for grass kick"), lines);
    }
}
