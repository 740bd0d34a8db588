/*
 * Client screen for the clay furnace with the same layout and drawing as the brick furnace screen.
 * A flame overlay is scaled against a fixed 1600 ticks and a 24-pixel arrow is scaled against the
 * synced cook total. The labels are drawn in grey 4210752 (0x404040).
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityClayFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiClayFurnace extends GuiContainer {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/clay_furnace_gui.png");

    private final InventoryPlayer playerInv;
    private final TileEntityClayFurnace tile;

    public GuiClayFurnace(InventoryPlayer playerInv, TileEntityClayFurnace tile) {
        super(new ContainerClayFurnace(playerInv, tile));
        this.playerInv = playerInv;
        this.tile = tile;

        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        int x = this.field_147003_i;
        int y = this.field_147009_r;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // The flame is drawn only while burn time is positive. Burn 400 gives 400 * 13 / 1600 = 3,
        // so 4 rows from texture v = 9 are drawn at screen y + 45.
        if (this.tile.getBurnTime() > 0) {
            int flame = this.getBurnLeftScaled(13);
            this.func_73729_b(x + 56, y + 36 + 12 - flame, 176, 12 - flame, 14, flame + 1);
        }

        // The arrow always draws at least one column. Cook 50 of 200 gives 50 * 24 / 200 = 6, so 7
        // columns.
        int progress = this.getCookProgressScaled(24);
        this.func_73729_b(x + 79, y + 34, 176, 14, progress + 1, 16);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Clay Furnace", 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    /**
     * This uses a fixed 1600-tick maximum. The result stops at pixels - 1, as the flame is drawn one
     * row taller than it, so a full 1600 fills the 13 rows.
     */
    private int getBurnLeftScaled(int pixels) {
        int burnTime = this.tile.getBurnTime();
        // Negative or zero burn returns 0 early, though the caller already skips the flame in that
        // case.
        if (burnTime <= 0) return 0;
        int maxBurn = 1600;
        return Math.min(burnTime * pixels / maxBurn, pixels - 1);
    }

    private int getCookProgressScaled(int pixels) {
        int cookTime = this.tile.getCookTime();
        int cookTimeTotal = this.tile.getCookTimeTotal();
        // Substituting 200 for a non-positive total prevents division by zero before the tile has
        // synced a real total.
        if (cookTimeTotal <= 0) cookTimeTotal = 200;
        return cookTime * pixels / cookTimeTotal;
    }
}
