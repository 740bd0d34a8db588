/*
 * Client screen for the easy crafting table: it creates its own ContainerEasyCraftingTable from
 * the player inventory, world and position, and each frame reads craft progress and two hint flags
 * from it. The background layer draws the centered panel and progress bar, then the foreground
 * layer draws titles and any hint in panel-relative coordinates.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerEasyCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiEasyCraftingTable extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/crafting_table_gui.png");

    private final InventoryPlayer playerInventory;
    private final ContainerEasyCraftingTable container;

    public GuiEasyCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos) {
        super(new ContainerEasyCraftingTable(playerInventory, world, pos));
        this.playerInventory = playerInventory;
        // GuiContainer stores the container passed to super, so casting it back gives typed access
        // to the hint and progress methods.
        this.container = (ContainerEasyCraftingTable) this.field_147002_h;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    /**
     * Titles come from I18n keys; the inventory label's y is ySize - 96 + 2, here 166 - 96 + 2 =
     * 72.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // 顶部标题：合成台
        this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.easy_crafting_table.name"), 8, 6, 4210752);
        // 底部标题：你的库存
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);

        if (this.container.shouldShowWeakerCraftingHint()) {
            drawTwoLineHint(I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1"), I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line2"), 0xAA7700);
        }

        if (this.container.shouldShowBetterCraftingHint()) {
            drawTwoLineHint(I18n.func_135052_a("gui.bth.need_better_crafting_table.line1"), I18n.func_135052_a("gui.bth.need_better_crafting_table.line2"), 0xAA0000);
        }
    }

    /**
     * Drawing inside a pushed matrix scaled by 0.65 means coordinates are divided by the scale;
     * for an 80-pixel line, x = (132 - 26) / 0.65 = 163, which maps back to about 106, centering
     * the 52-pixel span on 132. Popping restores the scale for later drawing.
     */
    private void drawTwoLineHint(String line1, String line2, int color) {
        // 以缩小的字号居中绘制两行提示
        float scale = 0.65F;
        int lineX = 132;
        int line1Y = 56;
        int line2Y = 64;

        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scale, scale, scale);
        this.field_146289_q.func_78276_b(line1, (int) ((lineX - this.field_146289_q.func_78256_a(line1) * scale / 2.0F) / scale), (int) (line1Y / scale), color);
        this.field_146289_q.func_78276_b(line2, (int) ((lineX - this.field_146289_q.func_78256_a(line2) * scale / 2.0F) / scale), (int) (line2Y / scale), color);
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        int x0 = (this.field_146294_l - this.field_146999_f) / 2;
        int y0 = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x0, y0, 0, 0, this.field_146999_f, this.field_147000_g);

        // getCraftProgressScaled(24) gives the bar width in pixels; nothing is drawn at 0,
        // otherwise one extra column is copied from texture (22,171).
        int progressPixelWidth = this.container.getCraftProgressScaled(24);
        if (progressPixelWidth > 0) {
            this.func_73729_b(x0 + 90, y0 + 36, 22, 171, progressPixelWidth + 1, 16);
        }
    }
}
