/*
 * Draws the client screen for a nephrite crafting table. The constructor builds the container from
 * the player's inventory, world and position, and keeps a cast reference to it. The background
 * pass paints the frame centred on screen and adds a progress arrow sized by
 * getCraftProgressScaled(24). The foreground pass writes the title, the inventory name and, when
 * the container asks for them, two-line hints at 0.65 scale.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerNephriteCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiNephriteCraftingTable extends GuiContainer {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/crafting_table_gui3.png");
    private final InventoryPlayer playerInventory;
    private final ContainerNephriteCraftingTable container;

    public GuiNephriteCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerNephriteCraftingTable(playerInventory, world, pos));
        this.playerInventory = playerInventory;
        // The cast reuses the container handed to super, so the hint checks and progress below
        // query the same object this screen drives.
        this.container = (ContainerNephriteCraftingTable) this.field_147002_h;
        // 193 by 199 is used below both to centre the background and to place the inventory label
        // at 199 - 96 + 2 = 105.
        this.field_146999_f = 193;
        this.field_147000_g = 199;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.nephrite_crafting_table.name"), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(),
                8, this.field_147000_g - 96 + 2, 4210752);

        // Keep status hints inside the blank area of the GUI art.
        if (this.container.shouldShowWeakerCraftingHint()) {
            drawTwoLineHint(
                    I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line2"),
                    0xAA7700
            );
        }

        if (this.container.shouldShowBetterCraftingHint()) {
            drawTwoLineHint(
                    I18n.func_135052_a("gui.bth.need_better_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_better_crafting_table.line2"),
                    0xAA0000
            );
        }
    }

    private void drawTwoLineHint(String line1, String line2, int color) {
        // Positions are divided by scale so that, once the 0.65 factor applies, each line lands
        // centred on x 157. Example: if func_78256_a gives 100 for a line, x is (157 - 32.5) /
        // 0.65 = 191 and the first row's y is 80 / 0.65 = 123.
        float scale = 0.65F;

        int centerX = 157;
        int firstLineY = 80;
        int secondLineY = 88;

        // The matching func_179121_F call at the end closes this bracket, so the 0.65 factor stays
        // confined to the two hint lines.
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, scale);

        this.field_146289_q.func_78276_b(
                line1,
                (int) ((centerX - this.field_146289_q.func_78256_a(line1) * scale / 2.0F) / scale),
                (int) (firstLineY / scale),
                color
        );

        this.field_146289_q.func_78276_b(
                line2,
                (int) ((centerX - this.field_146289_q.func_78256_a(line2) * scale / 2.0F) / scale),
                (int) (secondLineY / scale),
                color
        );

        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // Nothing is drawn at zero; otherwise progress + 1 columns are read from column 193, the
        // first past the background region copied above. Example: progress 12 draws 13 columns by
        // 16 rows at offset 121, 53.
        int progress = this.container.getCraftProgressScaled(24);
        if (progress > 0) {
            this.func_73729_b(guiLeft + 121, guiTop + 53, 193, 0, progress + 1, 16);
        }
    }
}
