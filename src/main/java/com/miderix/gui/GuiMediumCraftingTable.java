/*
 * Client screen for the medium crafting table: it owns a ContainerMediumCraftingTable created from
 * the player inventory, world and position, and reads hint flags and craft progress from it every
 * frame. Background drawing lays down the panel and progress bar first; foreground drawing then
 * adds the localized title, inventory label and any hint.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerMediumCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiMediumCraftingTable extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/crafting_table_gui.png");

    private final InventoryPlayer playerInventory;
    private final ContainerMediumCraftingTable container;

    public GuiMediumCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerMediumCraftingTable(playerInventory, world, pos));
        this.playerInventory = playerInventory;
        // Casting the stored superclass container back to its concrete type exposes the hint and
        // progress queries.
        this.container = (ContainerMediumCraftingTable) this.field_147002_h;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Inventory label y is 166 - 96 + 2 = 72 in panel coordinates.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.medium_crafting_table.name"), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(),
                8,
                this.field_147000_g - 96 + 2,
                4210752);

        if (this.container.shouldShowWeakerCraftingHint()) {
            drawTwoLineHint(I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line2"),
                    0xAA7700);
        }

        if (this.container.shouldShowBetterCraftingHint()) {
            drawTwoLineHint(I18n.func_135052_a("gui.bth.need_better_crafting_table.line1"),
                    I18n.func_135052_a("gui.bth.need_better_crafting_table.line2"),
                    0xAA0000);
        }
    }

    /**
     * Because the matrix is scaled by 0.65, y values are divided by it: 56 / 0.65 = 86 and 64 /
     * 0.65 = 98, landing near 56 and 64 on screen; popping the matrix stops the scale affecting
     * later text.
     */
    private void drawTwoLineHint(String line1, String line2, int color) {
        float scale = 0.65F;
        int lineX = 132;
        int line1Y = 56;
        int line2Y = 64;

        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, scale);
        this.field_146289_q.func_78276_b(line1, (int)((lineX - this.field_146289_q.func_78256_a(line1) * scale / 2.0F) / scale), (int)(line1Y / scale), color);
        this.field_146289_q.func_78276_b(line2, (int)((lineX - this.field_146289_q.func_78256_a(line2) * scale / 2.0F) / scale), (int)(line2Y / scale), color);
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // Centers the panel; the division truncates, so an odd leftover, e.g. 481 - 176 = 305,
        // gives x0 = 152.
        int x0 = (this.field_146294_l - this.field_146999_f) / 2;
        int y0 = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x0, y0, 0, 0, this.field_146999_f, this.field_147000_g);

        // Zero progress draws nothing; otherwise progress + 1 columns are copied from texture
        // (176,0) at x0 + 91.
        int progressPixelWidth = this.container.getCraftProgressScaled(24);
        if (progressPixelWidth > 0) {
            this.func_73729_b(x0 + 91, y0 + 36, 176, 0, progressPixelWidth + 1, 16);
        }
    }
}
