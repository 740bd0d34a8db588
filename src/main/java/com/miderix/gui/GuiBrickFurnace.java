/*
 * Client screen for the brick furnace. It draws the background, then overlays a flame that shrinks
 * as burn time falls and an arrow that grows with cook progress, using values the container synced
 * into the tile. Both overlays are cut from the texture's column at u = 176: the flame from its
 * top rows, the arrow from v = 14 down.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityBrickFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiBrickFurnace extends GuiContainer {
    /**
     * Uses the same texture file as the clay furnace screen.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/clay_furnace_gui.png");

    private final InventoryPlayer playerInv;
    private final TileEntityBrickFurnace tile;

    public GuiBrickFurnace(InventoryPlayer playerInv, TileEntityBrickFurnace tile) {
        super(new ContainerBrickFurnace(playerInv, tile));
        this.playerInv = playerInv;
        this.tile = tile;

        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks,
                                 int mouseX,
                                 int mouseY) {

        field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        int x = field_147003_i;
        int y = field_147009_r;

        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

        // flame
        if (tile.getBurnTime() > 0) {
            int flame = getBurnLeftScaled(13);
            func_73729_b(
                    x + 56,
                    y + 36 + 12 - flame,
                    176,
                    12 - flame,
                    14,
                    flame + 1
            );
        }

        // progress arrow
        int progress = getCookProgressScaled(24);
        func_73729_b(
                x + 79,
                y + 34,
                176,
                14,
                progress + 1,
                16
        );
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b("Brick Furnace", 8, 6, 0x404040);
        field_146289_q.func_78276_b(
                playerInv.func_145748_c_().func_150260_c(),
                8,
                field_147000_g - 96 + 2,
                0x404040
        );
    }

    /**
     * Scaling is against a fixed 1600 ticks, not the item's own burn time. The result stops at
     * pixels - 1, as the flame is drawn one row taller than it, so a full 1600 fills the 13 rows.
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

        // A zero or negative total falls back to 200 ticks, which also keeps the division below
        // from dividing by zero.
        if (cookTimeTotal <= 0) cookTimeTotal = 200;

        // Cook time is not clamped to the total, so a cook time past the total draws the arrow
        // wider than 25 columns.
        return cookTime * pixels / cookTimeTotal;
    }
}
