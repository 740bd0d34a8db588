/*
 * A warning screen that draws a red title and a white subtitle supplied by the caller, with a quit
 * button and a button that opens the game's mods folder in the system file browser. Key presses
 * are ignored, so only the two buttons act. The screen stays open after the folder is opened.
 */
package com.miderix.client;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

public class GuiCheatWarning extends GuiScreen {

    /**
     * Button ids, matched in the click handler.
     */
    private static final int BUTTON_QUIT = 0;
    private static final int BUTTON_OPEN_MODS = 1;

    private final String title;
    private final String subtitle;

    public GuiCheatWarning(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;
        // Two 150-pixel buttons, 10 pixels apart around the horizontal centre and 30 pixels below
        // the vertical middle.
        this.field_146292_n.add(new GuiButton(BUTTON_QUIT, centerX - 155, centerY + 30, 150, 20, I18n.func_135052_a("bth.cheat_warning.button.quit")));
        this.field_146292_n.add(new GuiButton(BUTTON_OPEN_MODS, centerX + 5, centerY + 30, 150, 20, I18n.func_135052_a("bth.cheat_warning.button.open_mods")));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == BUTTON_QUIT) {
            this.field_146297_k.func_71400_g();
            return;
        }
        if (button.field_146127_k == BUTTON_OPEN_MODS) {
            // The folder is a mods directory under the field_71412_D directory of the client
            // instance.
            File modsDir = new File(Minecraft.func_71410_x().field_71412_D, "mods");
            openFolder(modsDir);
        }
    }

    private void openFolder(File folder) throws IOException {
        // Created when absent so the opener always gets a real path; the result of mkdirs is not
        // checked.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Chooses the opener by a substring of the OS name: win uses explorer.exe, mac uses open,
        // and anything else uses xdg-open. The path goes as a separate array element, so spaces in
        // it stay within one argument. The process is not waited on, and a failed launch surfaces
        // as an IOException.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.contains("win")) {
            Runtime.getRuntime().exec(new String[]{"explorer.exe", folder.getAbsolutePath()});
        } else if (os.contains("mac")) {
            Runtime.getRuntime().exec(new String[]{"open", folder.getAbsolutePath()});
        } else {
            Runtime.getRuntime().exec(new String[]{"xdg-open", folder.getAbsolutePath()});
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;
        // Title 30 pixels and subtitle 12 pixels above the vertical middle, both centered.
        this.func_73732_a(this.field_146289_q, this.title, centerX, centerY - 30, 0xFF5555);
        this.func_73732_a(this.field_146289_q, this.subtitle, centerX, centerY - 12, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** Keys do nothing here, so Escape does not close the warning. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public boolean func_73868_f() {
        return true;
    }
}
