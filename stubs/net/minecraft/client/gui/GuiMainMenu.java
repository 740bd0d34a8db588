// Stand-in for Minecraft 1.12.2's GuiMainMenu (not the real class): only what the mod uses.
package net.minecraft.client.gui;

/** The title screen: 1 singleplayer, 2 multiplayer, 14 realms, 6 mods, 0 options, 4 quit. */
public class GuiMainMenu extends GuiScreen {
    @Override
    public void func_73866_w_() {
        int y = field_146295_m / 4 + 48;
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, y, "Singleplayer"));
        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 100, y + 24, "Multiplayer"));
        field_146292_n.add(new GuiButton(14, field_146294_l / 2 + 2, y + 48, 98, 20, "Minecraft Realms"));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 - 100, y + 48, 98, 20, "Mods"));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, y + 84, 98, 20, "Options..."));
        // The game also adds a language button with id 5, which this stub leaves out.
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 2, y + 84, 98, 20, "Quit Game"));
    }
}
