// Stand-in for Minecraft 1.12.2's GuiScreen (not the real class): only what the mod uses.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * A screen. Setting it up clears its buttons and calls initGui, then posts Forge's
 * InitGuiEvent.Post; a click on a button posts ActionPerformedEvent.Pre, runs actionPerformed
 * and posts ActionPerformedEvent.Post.
 */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    public final List<GuiButton> field_146292_n = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.drawButton(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws nothing and posts no event here, while Forge's version draws the default background
     * and posts BackgroundDrawnEvent.
     */
    public void func_146276_q_() {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** Presses the button as a click on it would, if it is enabled. */
    public void press(GuiButton button) throws IOException {
        // Only enabled is checked here, while a click in the game also needs the button visible
        // and under the mouse, and plays the click sound.
        if (!button.field_146124_l) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, field_146292_n))) {
            return;
        }
        func_146284_a(button);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, button, field_146292_n));
    }

    /** A key typed on the screen: Escape closes it. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    /** Types a key on the screen as the keyboard would. */
    public void type(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    public void onGuiClosed() {
    }

    public boolean func_73868_f() {
        return true;
    }

    /** Whether a shift key is held. */
    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
