/*
 * Reshapes vanilla menus on Forge GUI events. On the create-world screen it uses reflection to
 * write hardcore mode, no cheats and no bonus chest into private fields, relabels the related
 * buttons, and hands the seed text field an empty string and false; it repeats the forcing around
 * each button action. On the first main-menu init where listed map or client mods are found, it
 * replaces the menu with GuiCheatWarning. Otherwise it relabels button 1, disables button 2 and
 * adds a guide button that opens GuiBTHGuide. In the in-game menu, button 7 is disabled.
 */
package com.miderix.client;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MenuHandler {

    /**
     * onButtonPost matches this id on any screen without checking the screen type, so it must not
     * equal a button id used elsewhere.
     */
    private static final int GUIDE_BUTTON_ID = 9001;
    /**
     * Static, so the warning appears at most once per client run, and later main-menu inits go
     * straight to the normal setup.
     */
    private static boolean warningShown = false;

    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof GuiCreateWorld) {
            GuiCreateWorld gui = (GuiCreateWorld) event.getGui();
            // Forcing runs at init too, so the screen first appears with the fixed settings and
            // labels.
            forceHardcoreWorld(gui, event.getButtonList());
            disableSeedField(gui);
        }

        if (event.getGui() instanceof GuiMainMenu) {
            if (!warningShown) {
                List<String> forbiddenMods = getForbiddenMods();
                if (!forbiddenMods.isEmpty()) {
                    // Set before the warning opens, so returning to the main menu later does not
                    // show it again.
                    warningShown = true;
                    Minecraft.func_71410_x().func_147108_a(new GuiCheatWarning(
                            I18n.func_135052_a("bth.cheat_warning.title"),
                            I18n.func_135052_a("bth.cheat_warning.subtitle", joinNames(forbiddenMods))
                    ));
                    // Returns because the main menu is being replaced, so its buttons are left
                    // alone.
                    return;
                }
            }

            for (GuiButton button : event.getButtonList()) {
                if (button.field_146127_k == 1) {
                    // Дополнительно фиксируем локализованное имя кнопки
                    button.field_146126_j = I18n.func_135052_a("bth.menu.singleplayer");
                }
                if (button.field_146127_k == 2) {
                    button.field_146124_l = false;
                    button.field_146126_j = I18n.func_135052_a("bth.menu.disabled");
                }
            }

            int x = event.getGui().field_146294_l / 2 - 100;
            // A 200-pixel button centered horizontally, at a quarter of the height plus 168.
            int y = event.getGui().field_146295_m / 4 + 168;
            event.getButtonList().add(new GuiBTHGuideButton(GUIDE_BUTTON_ID, x, y, 200, 20, I18n.func_135052_a("bth.menu.guide")));
        }

        if (event.getGui() instanceof GuiIngameMenu) {
            for (GuiButton button : event.getButtonList()) {
                if (button.field_146127_k == 7) {
                    button.field_146124_l = false;
                    button.field_146126_j = I18n.func_135052_a("bth.menu.disabled");
                }
            }
        }
    }

    @SubscribeEvent
    public void onButtonPre(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        if (event.getGui() instanceof GuiCreateWorld) {
            GuiCreateWorld gui = (GuiCreateWorld) event.getGui();
            // Runs before the screen handles the click, and onButtonPost forces again afterwards,
            // so a click on a settings toggle is overwritten either way.
            forceHardcoreWorld(gui, event.getButtonList());

            if (event.getButton().field_146127_k == 0) {
                forceHardcoreWorld(gui, event.getButtonList());
            }
        }
    }

    @SubscribeEvent
    public void onButtonPost(GuiScreenEvent.ActionPerformedEvent.Post event) {
        // Forced again after each action too: Enter creates the world with no button event.
        if (event.getGui() instanceof GuiCreateWorld) {
            forceHardcoreWorld((GuiCreateWorld) event.getGui(), event.getButtonList());
        }
        if (event.getButton().field_146127_k == GUIDE_BUTTON_ID) {
            Minecraft.func_71410_x().func_147108_a(new GuiBTHGuide());
        }
    }

    /**
     * Writes each setting under two field names because only one of them may exist in the running
     * class; a lookup of the other fails and is swallowed. Buttons 2, 6 and 7 get fixed labels,
     * and 6 and 7 are disabled while 2 stays clickable.
     */
    private static void forceHardcoreWorld(GuiCreateWorld gui, List<GuiButton> buttons) {
        // Жёстко фиксируем хардкор и отключаем читы/бонус-сундук
        setString(gui, "gameMode", "hardcore");
        setString(gui, "field_146342_r", "hardcore");
        setBoolean(gui, "hardCoreMode", true);
        setBoolean(gui, "field_146337_w", true);

        setBoolean(gui, "allowCheats", false);
        setBoolean(gui, "field_146340_t", false);

        setBoolean(gui, "bonusChestEnabled", false);
        setBoolean(gui, "field_146338_v", false);

        for (GuiButton button : buttons) {
            if (button.field_146127_k == 2) {
                button.field_146126_j = I18n.func_135052_a("bth.world.survival_no");
            }
            if (button.field_146127_k == 6) {
                button.field_146124_l = false;
                button.field_146126_j = I18n.func_135052_a("bth.world.cheats");
            }
            if (button.field_146127_k == 7) {
                button.field_146124_l = false;
                button.field_146126_j = I18n.func_135052_a("bth.world.bonus_chest");
            }
        }
    }

    /**
     * Tries three field names for the same reason as forceHardcoreWorld, and names that are absent
     * are skipped.
     */
    private static void disableSeedField(GuiCreateWorld gui) {
        disableTextField(gui, "seedField");
        disableTextField(gui, "worldSeedField");
        disableTextField(gui, "field_146335_h");
    }

    private static void disableTextField(GuiCreateWorld gui, String fieldName) {
        try {
            // getDeclaredField sees only fields declared on GuiCreateWorld itself, not inherited
            // ones.
            Field field = GuiCreateWorld.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(gui);
            if (value instanceof GuiTextField) {
                GuiTextField text = (GuiTextField) value;
                text.func_146180_a("");
                text.func_146184_c(false);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Catches Throwable, so a missing field or a type mismatch leaves the value unchanged without
     * error.
     */
    private static void setBoolean(GuiCreateWorld gui, String fieldName, boolean value) {
        try {
            Field field = GuiCreateWorld.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.setBoolean(gui, value);
        } catch (Throwable ignored) {
        }
    }

    private static void setString(GuiCreateWorld gui, String fieldName, String value) {
        try {
            Field field = GuiCreateWorld.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(gui, value);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checks by mod id through Loader and by the presence of known class names. Results are
     * de-duplicated by display name, so a mod found both ways is listed once. The list keeps the
     * order of the checks.
     */
    private static List<String> getForbiddenMods() {
        List<String> found = new ArrayList<>();

        addIfLoaded(found, "journeymap", "JourneyMap");
        addIfLoaded(found, "xaerominimap", "Xaero's Minimap");
        addIfLoaded(found, "xaeroworldmap", "Xaero's World Map");
        addIfLoaded(found, "xaeroplus", "XaeroPlus");
        addIfLoaded(found, "voxelmap", "VoxelMap");
        addIfLoaded(found, "dynmap", "Dynmap");
        addIfLoaded(found, "kamiblue", "KAMI Blue");
        addIfLoaded(found, "liquidbounce", "LiquidBounce");

        addIfClassExists(found, "com.mamiyaotaru.voxelmap.VoxelMap", "VoxelMap");
        addIfClassExists(found, "journeymap.client.JourneymapClient", "JourneyMap");
        addIfClassExists(found, "net.ccbluex.liquidbounce.LiquidBounce", "LiquidBounce");
        addIfClassExists(found, "baritone.BaritoneProvider", "Baritone");
        addIfClassExists(found, "baritone.api.BaritoneAPI", "Baritone");
        addIfClassExists(found, "net.minecraftxray.loader.XRayTweaker", "XRay");
        addIfClassExists(found, "net.minecraftxray.loader.a", "XRay");
        addIfClassExists(found, "me.zero.clarinet.Clarinet", "Impact");
        addIfClassExists(found, "me.zero.clarinet.hook.mixin.plugin.ImpactMixinPluginCompatibilityPartnerRegistryProxy", "Impact");
        addIfClassExists(found, "net.impactclient.Impact", "Impact");
        addIfClassExists(found, "net.impactclient.client.Client", "Impact");

        return found;
    }

    private static void addIfLoaded(List<String> found, String modId, String name) {
        if (Loader.isModLoaded(modId)) {
            addIfMissing(found, name);
        }
    }

    private static void addIfClassExists(List<String> found, String className, String name) {
        try {
            // Class.forName loads and initialises the class if it exists, and any failure counts
            // as not found.
            Class.forName(className);
            addIfMissing(found, name);
        } catch (Throwable ignored) {
        }
    }

    private static void addIfMissing(List<String> found, String name) {
        if (!found.contains(name)) {
            found.add(name);
        }
    }

    /**
     * Example: JourneyMap and Baritone become "JourneyMap, Baritone", and an empty list gives an
     * empty string.
     */
    private static String joinNames(List<String> names) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(names.get(i));
        }
        return builder.toString();
    }
}
