/*
 * Renders the stone furnace screen over a 176 by 166 background. Each frame it reads the tile's
 * burn and cook times to size a flame and an arrow. The flame grows upward from a fixed bottom
 * row, while the arrow grows rightward and always shows at least one column.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityStoneFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiStoneFurnace extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/clay_furnace_gui.png");

    private final InventoryPlayer playerInv;
    private final TileEntityStoneFurnace tile;

    public GuiStoneFurnace(InventoryPlayer playerInv, TileEntityStoneFurnace tile) {
        super(new ContainerStoneFurnace(playerInv, tile));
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
        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        if (tile.getBurnTime() > 0) {
            int flame = getBurnLeftScaled(13);
            // Example: burnTime 800 gives flame 6, so 7 rows from v 6 are drawn starting at y +
            // 42, keeping the bottom row at y + 48 however tall the flame is.
            func_73729_b(x + 56, y + 36 + 12 - flame, 176, 12 - flame, 14, flame + 1);
        }

        int arrow = getCookProgressScaled(24);
        // Drawn even at zero progress, as one column, since the width is arrow + 1.
        func_73729_b(x + 79, y + 34, 176, 14, arrow + 1, 16);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b("Stone Furnace", 8, 6, 0x404040);
        field_146289_q.func_78276_b(playerInv.func_145748_c_().func_150260_c(),
                8, this.field_147000_g - 96 + 2, 0x404040);
    }

    /**
     * Scales against a fixed 1600, not the fuel item's own time. The result stops at pixels - 1, as
     * the flame is drawn one row taller than it, so 1600 ticks or more fill the 13 rows and no more.
     */
    private int getBurnLeftScaled(int pixels) {
        int burnTime = tile.getBurnTime();
        if (burnTime <= 0) return 0;
        int maxBurnTime = 1600;
        return Math.min(burnTime * pixels / maxBurnTime, pixels - 1);
    }

    private int getCookProgressScaled(int pixels) {
        int cookTime = tile.getCookTime();
        int cookTimeTotal = tile.getCookTimeTotal();
        // A total of zero or less falls back to 200, which avoids dividing by zero. Example:
        // cookTime 100 of 200 gives 100 * 24 / 200 = 12.
        if (cookTimeTotal <= 0) cookTimeTotal = 200;
        return cookTime * pixels / cookTimeTotal;
    }
}
