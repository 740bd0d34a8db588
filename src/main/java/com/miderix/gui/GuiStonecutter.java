/*
 * Renders the stonecutter screen over a 176 by 206 background with three overlays sized each
 * frame. One is a progress bar scaled from the tile's progress. The other two are animations whose
 * heights the tile computes itself for a 28-row range.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiStonecutter extends GuiContainer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/stonecutter.png");

    private final InventoryPlayer playerInv;
    private final TileEntityStonecutter tile;

    public GuiStonecutter(InventoryPlayer playerInv, TileEntityStonecutter tile) {
        super(new ContainerStonecutter(playerInv, tile));
        this.playerInv = playerInv;
        this.tile = tile;
        this.field_146999_f = 176;
        this.field_147000_g = 206;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        int x = this.field_147003_i;
        int y = this.field_147009_r;
        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Crushing press progress. The arrow source has a fixed size so it can
        // be cropped vertically from top to bottom as the job progresses.
        int arrow = getProgressScaled(34);
        // Height runs 0 to 34 rows from v 212 while the width stays 22, so the bar extends
        // downward from y + 43.
        func_73729_b(x + 78, y + 43, 15, 212, 22, arrow);

        // Bubble animation in the side container.
        int bubbles = tile.getBubbleAnimationScaled(28);
        // The bottom edge stays at y + 75, and both the screen y and the source v move up as the
        // height grows. Example: bubbles 14 draws rows v 226 to 239 at y + 61.
        func_73729_b(x + 66, y + 47 + 28 - bubbles, 38, 240 - bubbles, 11, bubbles);

        // Spiral animation.
        int spiral = tile.getSpiralAnimationScaled(28);
        func_73729_b(x + 51, y + 57, 50, 212, 11, spiral);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Crusher press", 8, 6, 0x404040);
        // Placed at a fixed 9, 113 rather than derived from the height.
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 9, 113, 4210752);
    }

    private int getProgressScaled(int pixels) {
        int progress = tile.getProgress();
        int progressTotal = tile.getProgressTotal();
        // Zero or negative totals fall back to 80. Example: progress 40 gives 40 * 34 / 80 = 17
        // rows.
        if (progressTotal <= 0) progressTotal = 80;
        return progress * pixels / progressTotal;
    }
}
