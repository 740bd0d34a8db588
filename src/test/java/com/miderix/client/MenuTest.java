/*
 * Sets vanilla screens on the shared client and checks what the mod's handlers change: the create
 * world screen is forced to hardcore, the main and in-game menus are relabelled with multiplayer
 * and LAN locked, a guide button is added, a cheat warning appears for a loaded mod, and a welcome
 * screen appears once. Two session flags, TitleScreenHandler.shown and MenuHandler.warningShown,
 * decide which screen a new main menu turns into, so tests set them through Game.setStatic before
 * opening one. GuideTest and the other client tests reuse button and the text checks.
 */
package com.miderix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.miderix.client.LangTest.text;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import com.miderix.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.common.Loader;

/** MenuHandler's menus, the cheat warning, and the welcome screen. */
class MenuTest {
    private static Minecraft mc;

    @BeforeAll
    static void start() {
        Game.start();
        mc = Minecraft.func_71410_x();
    }

    /**
     * Reads a private field declared on the object's own class; a field declared only on a
     * superclass throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static GuiButton button(GuiScreen screen, int id) {
        // Finds the first button with this id; if there is none, get throws
        // NoSuchElementException, so a missing button fails the test right here.
        return screen.field_146292_n.stream().filter(b -> b.field_146127_k == id).findFirst().get();
    }

    /** The label fits its button as the font draws it. */
    static void fits(GuiButton button) {
        // The label must be strictly narrower than the button, measured with the client font's
        // func_78256_a; the label is the failure message.
        assertTrue(mc.field_71466_p.func_78256_a(button.field_146126_j) < button.width, button.field_146126_j);
    }

    /** Opens a main menu past the once-per-session welcome screen and cheat warning. */
    static GuiScreen openMainMenu() {
        // Only shown is set, so a cheat warning still takes the menu's place when warningShown is
        // false and a listed mod is loaded, which the forbidden mod test relies on.
        Game.setStatic(TitleScreenHandler.class, "shown", true);
        mc.func_147108_a(new GuiMainMenu());
        return mc.currentScreen;
    }

    @Test
    void createWorldIsForcedToHardcoreWithoutCheatsOrSeed() throws Exception {
        GuiCreateWorld gui = new GuiCreateWorld(null);
        ((GuiTextField) field(gui, "worldSeedField")).func_146180_a("12345");
        mc.func_147108_a(gui);

        // The game mode is compared as the string that the screen stores.
        assertEquals("hardcore", field(gui, "gameMode"));
        assertEquals(true, field(gui, "hardCoreMode"));
        assertEquals(false, field(gui, "allowCheats"));
        assertEquals(false, field(gui, "bonusChestEnabled"));
        assertEquals(true, field(gui, "generateStructuresEnabled"));
        GuiTextField seed = (GuiTextField) field(gui, "worldSeedField");
        assertEquals("", seed.getText());
        assertFalse(seed.isEnabled());
        // Button 2 is the game mode button and button 6 the cheats button, both relabelled;
        // buttons 6 and 7 must be disabled.
        assertEquals(text("bth.world.survival_no"), button(gui, 2).field_146126_j);
        assertEquals(text("bth.world.cheats"), button(gui, 6).field_146126_j);
        assertFalse(button(gui, 6).field_146124_l);
        assertFalse(button(gui, 7).field_146124_l);
        // Every label, relabelled or not, must fit its button.
        gui.field_146292_n.forEach(MenuTest::fits);

        // A choice changed behind the screen's back is forced back before the next button acts.
        Field cheats = GuiCreateWorld.class.getDeclaredField("allowCheats");
        cheats.setAccessible(true);
        cheats.setBoolean(gui, true);
        // Button 3 is pressed only to run the handler, which must set allowCheats back to false.
        gui.press(button(gui, 3));
        assertEquals(false, field(gui, "allowCheats"));

        // Enter creates the world with no button event, so the game mode button's step must not stay.
        gui.press(button(gui, 2));
        // Return goes through type, so no button event follows the mode button's press; the fields
        // must still read hardcore and no cheats.
        gui.type('\r', Keyboard.KEY_RETURN);
        assertEquals(true, field(gui, "hardCoreMode"));
        assertEquals(false, field(gui, "allowCheats"));
    }

    @Test
    void mainMenuIsRelabelledLocksMultiplayerAndOpensTheGuide() throws Exception {
        GuiScreen menu = openMainMenu();

        assertEquals(text("bth.menu.singleplayer"), button(menu, 1).field_146126_j);
        assertEquals(text("bth.menu.disabled"), button(menu, 2).field_146126_j);
        assertFalse(button(menu, 2).field_146124_l);
        GuiButton guide = button(menu, 9001);
        // Exactly one button has id 9001, so the guide button is not added twice.
        assertEquals(1, menu.field_146292_n.stream().filter(b -> b.field_146127_k == 9001).count());
        assertTrue(guide instanceof GuiBTHGuideButton);
        assertEquals(text("bth.menu.guide"), guide.field_146126_j);
        menu.field_146292_n.forEach(MenuTest::fits);

        // Pressing it opens GuiBTHGuide, the screen GuideTest starts from.
        menu.press(guide);
        assertTrue(mc.currentScreen instanceof GuiBTHGuide);
    }

    @Test
    void inGameMenuLocksOpenToLan() {
        mc.func_147108_a(new GuiIngameMenu());
        GuiButton lan = button(mc.currentScreen, 7);
        assertFalse(lan.field_146124_l);
        assertEquals(text("bth.menu.disabled"), lan.field_146126_j);
        mc.currentScreen.field_146292_n.forEach(MenuTest::fits);
    }

    @SuppressWarnings("unchecked")
    @Test
    void aForbiddenModOpensTheCheatWarningOncePerSession() throws Exception {
        // LOADED is reached by reflection only to undo markLoaded in finally, so later tests see
        // no forbidden mod.
        Field loaded = Loader.class.getDeclaredField("LOADED");
        loaded.setAccessible(true);
        // False means this session has not shown the warning yet.
        Game.setStatic(MenuHandler.class, "warningShown", false);
        Loader.markLoaded("journeymap");
        try {
            GuiScreen warning = openMainMenu();
            assertTrue(warning instanceof GuiCheatWarning);
            // Escape must leave the warning current, so it cannot be closed that way.
            warning.type('\u001b', Keyboard.KEY_ESCAPE);
            assertTrue(mc.currentScreen == warning);
            List<String> drawn = Game.drawn();
            assertTrue(drawn.contains(text("bth.cheat_warning.title")));
            // The subtitle text takes the display name JourneyMap as its argument.
            assertTrue(drawn.contains(text("bth.cheat_warning.subtitle", "JourneyMap")));

            // A second main menu stays a main menu, so the warning comes only once per session.
            assertTrue(openMainMenu() instanceof GuiMainMenu);
        } finally {
            ((Set<String>) loaded.get(null)).remove("journeymap");
        }
    }

    @Test
    void cheatWarningQuitsOrOpensTheModsFolder() throws Exception {
        // Plain title and subtitle strings; the screen's only buttons are quit, id 0, and open
        // mods, id 1.
        GuiCheatWarning warning = new GuiCheatWarning("title", "subtitle");
        mc.func_147108_a(warning);
        assertEquals(java.util.Arrays.asList(text("bth.cheat_warning.button.quit"), text("bth.cheat_warning.button.open_mods")), GuideTest.labels(warning));

        // No file manager here: the command chosen for the platform shows in the failure to run it.
        String os = System.getProperty("os.name");
        // With a Windows os.name the chosen command is explorer.exe; the previous value is
        // restored in finally.
        System.setProperty("os.name", "Windows 10");
        try {
            IOException e = assertThrows(IOException.class, () -> warning.press(button(warning, 1)));
            assertTrue(e.getMessage().contains("\"explorer.exe\""), e.getMessage());
        } finally {
            System.setProperty("os.name", os);
        }
        // A mods directory must exist under field_71412_D.
        assertTrue(new File(mc.field_71412_D, "mods").isDirectory());

        // Quit, id 0, stops the client, so isRunning turns false.
        warning.press(button(warning, 0));
        assertFalse(mc.isRunning());
    }

    @Test
    void theFirstMainMenuShowsTheWelcomeScreenWhoseButtonGoesOn() throws Exception {
        // With shown false, the next main menu becomes the welcome screen.
        Game.setStatic(TitleScreenHandler.class, "shown", false);
        mc.func_147108_a(new GuiMainMenu());
        GuiScreen welcome = mc.currentScreen;
        assertTrue(welcome instanceof WelcomeScreen);
        // These four lines, in this order, must be the only strings drawn.
        assertEquals(java.util.Arrays.asList(text("menu.bth.coordinates"), text("menu.bth.coordinatesss"),
                text("menu.bth.coordinate"), text("menu.bth.coordinatess")), Game.drawn());

        // Its first button goes on to a main menu that again carries the guide button 9001.
        welcome.press(welcome.field_146292_n.get(0));
        assertTrue(mc.currentScreen instanceof GuiMainMenu);
        assertTrue(mc.currentScreen.field_146292_n.stream().anyMatch(b -> b.field_146127_k == 9001));
    }
}
