/*
 * Drives the guide screens on the shared client: each test opens a GuiBTHGuide or GuiBTHGuidePage
 * with func_147108_a, presses buttons by id through press, and then checks the current screen, its
 * button labels or the texture that drawnPage finds bound. Game.start must run first so that mc is
 * set. Every check reads mc.currentScreen after a press, because a press that opens a new screen
 * replaces the current screen, and an old reference would then be stale.
 */
package com.miderix.client;

import static com.miderix.client.LangTest.text;
import static com.miderix.client.MenuTest.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** The guide: its language choice, topics and pages. */
class GuideTest {
    private static Minecraft mc;

    @BeforeAll
    static void start() {
        Game.start();
        mc = Minecraft.func_71410_x();
    }

    /**
     * Keeps the labels in button-list order, so an equality check also fixes the order in which
     * the screen adds its buttons.
     */
    static List<String> labels(GuiScreen screen) {
        return screen.field_146292_n.stream().map(b -> b.field_146126_j).collect(Collectors.toList());
    }

    /** The image the open page draws. */
    static String drawnPage() {
        // Draws first so the page binds its image, then reads the location of whatever texture was
        // bound last.
        mc.drawScreen(0, 0);
        return mc.func_110434_K().getBound().func_110623_a();
    }

    /**
     * Returns whatever screen is current after the press; it is the same object when the press
     * changes nothing, which the arrow test checks with assertSame.
     */
    static GuiScreen press(int id) throws Exception {
        GuiScreen screen = mc.currentScreen;
        screen.press(button(screen, id));
        return mc.currentScreen;
    }

    @Test
    void theLanguageChoiceGivesTopicsInThatLanguage() throws Exception {
        mc.func_147108_a(new GuiBTHGuide());
        assertEquals(Arrays.asList("English", "Russian"), labels(mc.currentScreen));

        // Id 1 picks English; the topics must then come in this fixed order, ending with back.
        GuiScreen guide = press(1);
        List<String> en = labels(guide);
        assertEquals(Arrays.asList(text("bth.guide.bth.en"), text("bth.guide.ores.en"), text("bth.guide.armor_tools.en"),
                text("bth.guide.nephrimb.en"), text("bth.guide.dungeons.en"), text("bth.guide.mobs.en"),
                text("bth.guide.dreams.en"), text("bth.guide.back.en")), en);
        // The title must be the first string drawn.
        assertEquals(text("bth.guide.title.en"), Game.drawn().get(0));

        // A fresh guide is needed because the press above replaced it; id 2 picks Russian, and
        // index 1 must be the ores topic.
        mc.func_147108_a(new GuiBTHGuide());
        assertEquals(text("bth.guide.ores.ru"), labels(press(2)).get(1));
    }

    @Test
    void topicButtonsOpenTheirPages() throws Exception {
        // ids and pages are parallel arrays: id 20 opens the bth page and ids 10 to 15 open the
        // rest, with dungeons starting at its first numbered page.
        int[] ids = { 20, 10, 11, 12, 13, 14, 15 };
        String[] pages = { "bth", "ores", "armor_tools", "nephrimb", "dungeons1", "mobs", "dreams" };
        for (int i = 0; i < ids.length; i++) {
            // Reopened on every round because pressing a topic replaces the guide.
            mc.func_147108_a(new GuiBTHGuide("en"));
            assertTrue(press(ids[i]) instanceof GuiBTHGuidePage);
            assertEquals("textures/gui/guide/" + pages[i] + "_en.png", drawnPage());
        }
    }

    @Test
    void dungeonPagesStepWithTheArrowsWithinOneToThree() throws Exception {
        mc.func_147108_a(new GuiBTHGuidePage("ru", "ores"));
        assertEquals(Arrays.asList("Back"), labels(mc.currentScreen));

        mc.func_147108_a(new GuiBTHGuidePage("ru", "dungeons1"));
        assertEquals(Arrays.asList("<", ">", "Back"), labels(mc.currentScreen));
        GuiScreen first = mc.currentScreen;
        // On page 1 the left arrow, id 1, leaves the same screen current, so paging stops there;
        // id 2 steps forward.
        assertSame(first, press(1));
        press(2);
        assertEquals("textures/gui/guide/dungeons2_ru.png", drawnPage());
        press(2);
        GuiScreen last = mc.currentScreen;
        assertEquals("textures/gui/guide/dungeons3_ru.png", drawnPage());
        // On page 3 the right arrow also changes nothing, and the left arrow then steps back to
        // page 2.
        assertSame(last, press(2));
        press(1);
        assertEquals("textures/gui/guide/dungeons2_ru.png", drawnPage());
    }

    @Test
    void backFromAPageKeepsTheLanguage() throws Exception {
        mc.func_147108_a(new GuiBTHGuidePage("ru", "nephrimb"));
        // On a page, id 0 is Back; the guide it opens must keep the page's language, as the
        // Russian back label at index 7 shows.
        GuiScreen guide = press(0);
        assertTrue(guide instanceof GuiBTHGuide);
        assertEquals(text("bth.guide.back.ru"), labels(guide).get(7));
    }
}
