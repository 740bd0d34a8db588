package com.miderix.gui;

import com.miderix.tileentity.TileEntitySmoker;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Smoker GUI: a frame sampled from (1,1) of the texture, a water gauge while fuel burns, and an
 * arrow that grows downward.
 */
public class GuiSmoker extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("bth", "textures/gui/container/smoker.png");

    /** Source coordinate of the empty Smoker frame inside the 256x256 art. */
    private static final int GUI_TEXTURE_X = 1;
    private static final int GUI_TEXTURE_Y = 1;

    /** GUI size sampled from the 256x256 PNG. */
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 198;

    /** Arrow position relative to this GUI's own top-left. */
    private static final int ARROW_X = 80;
    private static final int ARROW_Y = 40;

    /** Animated arrow source in the 256x256 texture. */
    private static final int ARROW_TEXTURE_X = 22;
    private static final int ARROW_TEXTURE_Y = 201;
    private static final int ARROW_WIDTH = 25;
    private static final int ARROW_HEIGHT = 22;

    /** Water animation placement and source. */
    private static final int WATER_X = 82;
    private static final int WATER_Y = 65;
    private static final int WATER_TEXTURE_X = 2;
    private static final int WATER_TEXTURE_Y = 201;
    private static final int WATER_WIDTH = 14;
    private static final int WATER_HEIGHT = 13;

    private final InventoryPlayer playerInv;
    private final TileEntitySmoker tile;

    public GuiSmoker(InventoryPlayer playerInv, TileEntitySmoker tile) {
        super(new ContainerSmoker(playerInv, tile));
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
        // The source starts at (1,1), not (0,0). 1 + 198 = 199 stays below the sprites at v=201,
        // so a taller frame would overlap them.
        func_73729_b(x, y, GUI_TEXTURE_X, GUI_TEXTURE_Y, this.field_146999_f, this.field_147000_g);

        // Fuel animation.
        if (tile.getBurnTime() > 0) {
            // The height and the vertical offset both follow the 0..13 value, so the water sinks
            // from the top. Example: water=6 draws 6 rows at y + 71 from v=208.
            int water = getWaterLeftScaled(WATER_HEIGHT);
            func_73729_b(x + WATER_X - 1, y + WATER_Y - 1 + WATER_HEIGHT - water,
                    WATER_TEXTURE_X, WATER_TEXTURE_Y + WATER_HEIGHT - water,
                    WATER_WIDTH, water);
        }

        // Cooking progress. The 25x22 arrow grows downward as cookTime increases.
        int arrow = getCookProgressScaled(ARROW_HEIGHT);
        // The height is 0..22 and is drawn every frame, even at 0. Example: cookTime 300 of 600
        // gives 11 rows.
        func_73729_b(x + ARROW_X, y + ARROW_Y -2,
                ARROW_TEXTURE_X, ARROW_TEXTURE_Y,
                ARROW_WIDTH, arrow);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Smoker", 8, 6, 0x404040);
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(),
                8, this.field_147000_g - 96 + 2, 0x404040);
    }

    /**
     * Returns 0 unless both times are positive, which also avoids dividing by zero. Example: 800
     * of 1600 scaled to 13 gives 6.
     */
    private int getWaterLeftScaled(int pixels) {
        int burnTime = tile.getBurnTime();
        int maxBurnTime = tile.getCurrentItemBurnTime();
        return (burnTime > 0 && maxBurnTime > 0) ? burnTime * pixels / maxBurnTime : 0;
    }

    /**
     * A non-positive total falls back to 600 so the division never hits zero.
     */
    private int getCookProgressScaled(int pixels) {
        int cookTime = tile.getCookTime();
        int cookTimeTotal = tile.getCookTimeTotal();
        if (cookTimeTotal <= 0) {
            cookTimeTotal = 600;
        }
        return cookTime * pixels / cookTimeTotal;
    }
}
