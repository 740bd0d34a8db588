/*
 * A guide menu screen in two stages. With no language chosen it shows English and Russian buttons.
 * After a choice it rebuilds itself into a column of topic buttons plus Back, and each topic opens
 * a GuiBTHGuidePage with the chosen language and a page name. Labels and the title come from
 * translation keys suffixed with the language code, and the background texture is stretched over
 * the whole screen.
 */
package com.miderix.client;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class GuiBTHGuide extends GuiScreen {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("bth", "textures/gui/guide_background.png");

    /**
     * Ids for the language and Back buttons. The topic buttons use 10 to 15 and 20, so these must
     * not take those values.
     */
    private static final int ENGLISH = 1;
    private static final int RUSSIAN = 2;
    private static final int BACK = 3;

    private boolean languageSelected = false;
    /**
     * Read only through getText and the page screens, which run only once languageSelected is
     * true, so this default matters only for the no-argument constructor.
     */
    private String language = "ru";

    public GuiBTHGuide() {
    }

    /**
     * Skips the language prompt. GuiBTHGuidePage's Back button uses it to come back with the same
     * language.
     */
    public GuiBTHGuide(String language) {
        this.language = language;
        this.languageSelected = true;
    }

    @Override
    public void func_73866_w_() {
        // Cleared first because init runs again on every resize and after a language choice;
        // otherwise the old buttons would stay under the new ones.
        field_146292_n.clear();

        int x = field_146294_l / 2;
        int y = field_146295_m / 2 - 20;

        if (!languageSelected) {
            field_146292_n.add(new GuiButton(ENGLISH, x - 105, y, 100, 20, "English"));
            field_146292_n.add(new GuiButton(RUSSIAN, x + 5, y, 100, 20, "Russian"));
            return;
        }

        // Topic buttons are stacked in 24-pixel steps from top 40, giving rows at 40, 64, 88, 112,
        // 136, 160 and 184.
        int left = 20;
        int top = 40;
        field_146292_n.add(new GuiButton(20, left, top, 120, 20, getText("bth.guide.bth")));
        field_146292_n.add(new GuiButton(10, left, top + 24, 120, 20, getText("bth.guide.ores")));
        field_146292_n.add(new GuiButton(11, left, top + 48, 120, 20, getText("bth.guide.armor_tools")));
        field_146292_n.add(new GuiButton(12, left, top + 72, 120, 20, getText("bth.guide.nephrimb")));
        field_146292_n.add(new GuiButton(13, left, top + 96, 120, 20, getText("bth.guide.dungeons")));
        field_146292_n.add(new GuiButton(14, left, top + 120, 120, 20, getText("bth.guide.mobs")));
        field_146292_n.add(new GuiButton(15, left, top + 144, 120, 20, getText("bth.guide.dreams")));
        // Anchored 90 pixels from the right edge and 28 from the bottom, so it follows the screen
        // size.
        field_146292_n.add(new GuiButton(BACK, field_146294_l - 90, field_146295_m - 28, 70, 20, getText("bth.guide.back")));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == ENGLISH) {
            language = "en";
            languageSelected = true;
            // Rebuilds the buttons at once so the topic list replaces the two language buttons
            // without waiting for a resize.
            func_73866_w_();
            return;
        }

        if (button.field_146127_k == RUSSIAN) {
            language = "ru";
            languageSelected = true;
            func_73866_w_();
            return;
        }

        if (button.field_146127_k == BACK) {
            // Passing null as the new screen leaves the guide with no screen open.
            field_146297_k.func_147108_a(null);
            return;
        }

        if (button.field_146127_k == 20) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "bth"));
            return;
        }

        if (button.field_146127_k == 10) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "ores"));
            return;
        }

        if (button.field_146127_k == 11) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "armor_tools"));
            return;
        }

        if (button.field_146127_k == 12) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "nephrimb"));
            return;
        }

        if (button.field_146127_k == 13) {
            // The dungeons topic opens the first of the three numbered dungeon pages.
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "dungeons1"));
            return;
        }

        if (button.field_146127_k == 14) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "mobs"));
            return;
        }

        if (button.field_146127_k == 15) {
            field_146297_k.func_147108_a(new GuiBTHGuidePage(language, "dreams"));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field_146297_k.func_110434_K().func_110577_a(BACKGROUND);
        // Draws the whole texture scaled to the full screen width and height.
        func_146110_a(0, 0, 0.0F, 0.0F, field_146294_l, field_146295_m, field_146294_l, field_146295_m);

        if (!languageSelected) {
            func_73732_a(field_146289_q, "Choose language", field_146294_l / 2, field_146295_m / 2 - 50, 0xFFFFFF);
            super.func_73863_a(mouseX, mouseY, partialTicks);
            return;
        }

        func_73732_a(field_146289_q, getText("bth.guide.title"), field_146294_l / 2, 15, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private String getText(String key) {
        // Example: key bth.guide.ores with language en becomes bth.guide.ores.en.
        return I18n.func_135052_a(key + "." + language);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
