/*
 * Client screen for the diamond crafting table. It builds its container from the world and
 * position and keeps a typed reference to it. It asks that reference for two hint flags and a
 * crafting progress value. The foreground draws the localized title, the player inventory name
 * and, when flagged, a two-line localized hint at reduced scale. The background draws the panel
 * and, only when progress is positive, a progress bar up to 24 pixels wide.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerDiamondCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiDiamondCraftingTable extends GuiContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/crafting_table_gui.png");
    private final InventoryPlayer playerInventory;
    private final ContainerDiamondCraftingTable container;

    public GuiDiamondCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerDiamondCraftingTable(playerInventory, world, pos));
        this.playerInventory = playerInventory;
        // field_147002_h holds the container just passed to super, so this cast always succeeds.
        // The typed reference reaches the hint and progress methods.
        this.container = (ContainerDiamondCraftingTable) this.field_147002_h;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.diamond_crafting_table.name"), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
        // Both hints use the same position. If both flags are true, the second hint is drawn over
        // the first.
        if (this.container.shouldShowWeakerCraftingHint()) {
            this.drawTwoLineHint(I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1"), I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line2"), 11171584);
        }

        if (this.container.shouldShowBetterCraftingHint()) {
            this.drawTwoLineHint(I18n.func_135052_a("gui.bth.need_better_crafting_table.line1"), I18n.func_135052_a("gui.bth.need_better_crafting_table.line2"), 11141120);
        }

    }

    // Draws two scaled-down lines of text centered on centerX.
    private void drawTwoLineHint(String line1, String line2, int color) {
        // The centre and both line positions are in unscaled GUI pixels and are converted into the
        // scaled space below.
        float scale = 0.65F;
        int centerX = 132;
        int y1 = 56;
        int y2 = 64;
        // The push and pop bracket the scale so that labels drawn afterwards stay at full size.
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, scale);
        this.field_146289_q.func_78276_b(line1, (int) ((centerX - this.field_146289_q.func_78256_a(line1) * scale / 2.0F) / scale), (int) (y1 / scale), color);
        this.field_146289_q.func_78276_b(line2, (int) ((centerX - this.field_146289_q.func_78256_a(line2) * scale / 2.0F) / scale), (int) (y2 / scale), color);
        GlStateManager.func_179121_F();
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // The panel origin is computed from the screen size here instead of read from the stored
        // left and top fields.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        int progressWidth = this.container.getCraftProgressScaled(24);
        // Zero progress draws no bar. A positive value draws value + 1 columns from texture (176,
        // 0) at offset (91, 36).
        if (progressWidth > 0) {
            this.func_73729_b(x + 91, y + 36, 176, 0, progressWidth + 1, 16);
        }

    }
}
