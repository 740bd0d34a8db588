// Stand-in for Minecraft 1.12.2's GuiIngameMenu (not the real class): only what the mod uses.
package net.minecraft.client.gui;

/** The pause menu: 4 back to game, 5 advancements, 6 statistics, 0 options, 7 open to LAN, 1 save and quit. */
public class GuiIngameMenu extends GuiScreen {
    @Override
    public void func_73866_w_() {
        int y = field_146295_m / 4;
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 100, y + 24, "Back to Game"));
        field_146292_n.add(new GuiButton(5, field_146294_l / 2 - 100, y + 48, 98, 20, "Advancements"));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 + 2, y + 48, 98, 20, "Statistics"));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, y + 96, 98, 20, "Options..."));
        // Always enabled here, while the game disables Open to LAN unless in singleplayer and not
        // yet shared.
        field_146292_n.add(new GuiButton(7, field_146294_l / 2 + 2, y + 96, 98, 20, "Open to LAN"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, y + 120, "Save and Quit to Title"));
    }
}
