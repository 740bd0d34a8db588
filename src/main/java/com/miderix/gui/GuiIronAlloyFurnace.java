/*
 * Client screen for the iron alloy furnace: it wraps a ContainerIronAlloyFurnace and keeps the
 * tile entity so each frame can read burn and cook timers straight from it. The background layer
 * draws the 176 by 198 panel from texture offset (1,1), a flame that shrinks with remaining fuel,
 * and an arrow whose drawn height grows with cooking progress; the foreground layer adds the
 * labels.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityIronAlloyFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiIronAlloyFurnace extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/alloy_furnace.png");

    private static final int GUI_TEXTURE_X = 1;
    private static final int GUI_TEXTURE_Y = 1;
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 198;

    /**
     * ARROW_X/Y and FIRE_X/Y are offsets from the panel's top-left corner, while the *_TEXTURE_*
     * values locate the sprites inside alloy_furnace.png.
     */
    private static final int ARROW_X = 80;
    private static final int ARROW_Y = 40;
    private static final int ARROW_TEXTURE_X = 22;
    private static final int ARROW_TEXTURE_Y = 201;
    private static final int ARROW_WIDTH = 25;
    private static final int ARROW_HEIGHT = 22;

    private static final int FIRE_X = 82;
    private static final int FIRE_Y = 65;
    private static final int FIRE_TEXTURE_X = 2;
    private static final int FIRE_TEXTURE_Y = 201;
    private static final int FIRE_WIDTH = 14;
    private static final int FIRE_HEIGHT = 13;

    private final InventoryPlayer playerInv;
    private final TileEntityIronAlloyFurnace tile;

    public GuiIronAlloyFurnace(InventoryPlayer playerInv, TileEntityIronAlloyFurnace tile) {
        super(new ContainerIronAlloyFurnace(playerInv, tile));
        this.playerInv = playerInv;
        this.tile = tile;
        this.field_146999_f = GUI_WIDTH;
        this.field_147000_g = GUI_HEIGHT;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        int x = this.field_147003_i;
        int y = this.field_147009_r;

        // Full GUI面板（见 alloy_furnace.png: 左上角坐标是 (1,1)）
        this.func_73729_b(x, y, GUI_TEXTURE_X, GUI_TEXTURE_Y, this.field_146999_f, this.field_147000_g);

        // Furnace flame progress
        if (this.tile.getBurnTime() > 0) {
            // flameScaled sets the drawn height, and the y and v offsets move by 13 - flameScaled,
            // so the flame sinks from the top. At 800 of 1600 burn ticks, flameScaled = 13 * 800 /
            // 1600 = 6, so both shift by 7.
            int flameScaled = this.getBurnLeftScaled(FIRE_HEIGHT);
            this.func_73729_b(
                    x + FIRE_X - 1,
                    y + FIRE_Y - 1 + FIRE_HEIGHT - flameScaled,
                    FIRE_TEXTURE_X,
                    FIRE_TEXTURE_Y + FIRE_HEIGHT - flameScaled,
                    FIRE_WIDTH,
                    flameScaled);
        }

        // Alloying progress arrow
        int progressScaled = this.getCookProgressScaled(ARROW_HEIGHT);
        // The arrow keeps its full 25-pixel width and grows downward from its top: cookTime 300 of
        // 600 gives 300 * 22 / 600 = 11 rows. At 0 progress the draw has zero height.
        this.func_73729_b(
                x + ARROW_X,
                y + ARROW_Y - 2,
                ARROW_TEXTURE_X,
                ARROW_TEXTURE_Y,
                ARROW_WIDTH,
                progressScaled);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Alloy Furnace", 8, 6, 4210752);
        // With ySize 198 the inventory label's y is 198 - 96 + 2 = 104; the title is a fixed
        // English string.
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(),
                8,
                this.field_147000_g - 96 + 2,
                4210752);
    }

    /**
     * Returns remaining fuel as a pixel count, 0 when either timer is non-positive so the division
     * never sees zero; integer division floors, so 1 tick left of 1600 gives 0 rows.
     */
    private int getBurnLeftScaled(int pixels) {
        int burnTime = this.tile.getBurnTime();
        int currentItemBurnTime = this.tile.getCurrentItemBurnTime();

        if (burnTime <= 0 || currentItemBurnTime <= 0) {
            return 0;
        }

        return burnTime * pixels / currentItemBurnTime;
    }

    private int getCookProgressScaled(int pixels) {
        int cookTime = this.tile.getCookTime();
        int cookTimeTotal = this.tile.getCookTimeTotal();

        // A non-positive total falls back to 600 to avoid dividing by zero; cookTime 150 then
        // gives 150 * 22 / 600 = 5 rows.
        if (cookTimeTotal <= 0) {
            cookTimeTotal = 600;
        }

        return cookTime * pixels / cookTimeTotal;
    }
}
