// Stand-in for Minecraft 1.12.2's GuiCreateWorld (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * The new-world screen: buttons 0 create, 1 cancel, 2 game mode, 3 more options, 4 structures,
 * 5 world type, 6 cheats, 7 bonus chest; the seed box; and the choices the buttons set. The game
 * mode button steps survival, hardcore, creative (which allows cheats); Enter creates the world as
 * the create button does, without the button events.
 */
public class GuiCreateWorld extends GuiScreen {
    private String gameMode = "survival";
    private boolean hardCoreMode;
    private boolean allowCheats;
    private boolean bonusChestEnabled;
    private boolean generateStructuresEnabled = true;
    private final GuiTextField worldSeedField = new GuiTextField();

    public GuiCreateWorld(GuiScreen parent) {
    }

    @Override
    public void func_73866_w_() {
        String[] labels = { "Create New World", "Cancel", "Game Mode: Survival", "More World Options...", "Generate Structures: ON",
                "World Type: Default", "Allow Cheats: OFF", "Bonus Chest: OFF" };
        for (int id = 0; id < labels.length; id++) {
            field_146292_n.add(new GuiButton(id, field_146294_l / 2 - 75, 50 + id * 24, 150, 20, labels[id]));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Only the game mode button acts here, while in the game button 0 also creates and loads
        // the world.
        if (button.field_146127_k == 2) {
            gameMode = gameMode.equals("survival") ? "hardcore" : gameMode.equals("hardcore") ? "creative" : "survival";
            hardCoreMode = gameMode.equals("hardcore");
            allowCheats = gameMode.equals("creative");
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_RETURN) {
            func_146284_a(field_146292_n.get(0));
        }
    }
}
