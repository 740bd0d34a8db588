/*
 * Shows one guide page as a full-screen image chosen by page name and language, and Back returns
 * to GuiBTHGuide with the same language. Pages named dungeons1 to dungeons3 also get < and >
 * buttons that swap in the neighbouring dungeon page and stop at 1 and 3. Each move creates a new
 * screen, since both fields are final.
 */
package com.miderix.client;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiBTHGuidePage extends GuiScreen {

    private static final int BACK = 0;
    private static final int PREVIOUS = 1;
    private static final int NEXT = 2;

    private final String language;
    private final String page;

    public GuiBTHGuidePage(String language, String page) {
        this.language = language;
        this.page = page;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.clear();

        // Only dungeon pages get arrow buttons, because every other page name maps to 0.
        if (getDungeonPageNumber() > 0) {
            field_146292_n.add(new GuiButton(PREVIOUS, 20, field_146295_m - 28, 30, 20, "<"));
            field_146292_n.add(new GuiButton(NEXT, 55, field_146295_m - 28, 30, 20, ">"));
        }

        field_146292_n.add(new GuiButton(BACK, field_146294_l - 90, field_146295_m - 28, 70, 20, "Back"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == BACK) {
            field_146297_k.func_147108_a(new GuiBTHGuide(language));
            return;
        }

        if (button.field_146127_k == PREVIOUS) {
            int number = getDungeonPageNumber();
            // On dungeons1 the < button does nothing.
            if (number > 1) {
                field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "dungeons" + (number - 1)));
            }
            return;
        }

        if (button.field_146127_k == NEXT) {
            int number = getDungeonPageNumber();
            // Example: dungeons2 moves to dungeons3, while on dungeons3 the > button does nothing.
            if (number > 0 && number < 3) {
                field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "dungeons" + (number + 1)));
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Example: page ores with language en loads textures/gui/guide/ores_en.png. The location
        // is rebuilt on every frame.
        ResourceLocation texture = new ResourceLocation("bth", "textures/gui/guide/" + page + "_" + language + ".png");
        field_146297_k.func_110434_K().func_110577_a(texture);
        func_146110_a(0, 0, 0.0F, 0.0F, field_146294_l, field_146295_m, field_146294_l, field_146295_m);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Maps the three dungeon page names to 1, 2 and 3, and every other page to 0.
     */
    private int getDungeonPageNumber() {
        if (page.equals("dungeons1")) return 1;
        if (page.equals("dungeons2")) return 2;
        if (page.equals("dungeons3")) return 3;
        return 0;
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
