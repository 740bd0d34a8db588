/*
 * Client screen for the barrel: it draws the vanilla hopper background at 176 by 133 pixels over a
 * ContainerBarrel built from the same player inventory and tile, then adds two grey labels.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityBarrel;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiBarrel extends GuiContainer
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("textures/gui/container/hopper.png");

    private final InventoryPlayer playerInv;

    public GuiBarrel(InventoryPlayer playerInv, TileEntityBarrel tile)
    {
        super(new ContainerBarrel(playerInv, tile));
        this.playerInv = playerInv;

        this.field_146999_f = 176;
        // The height matches the hopper background, and it puts the player label at 133 - 96 + 2 =
        // 39.
        this.field_147000_g = 133;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Binds the texture and resets the tint to opaque white, then copies the whole panel from
        // the texture origin in one blit.
        field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        field_146289_q.func_78276_b("Barrel", 8, 6, 0x404040);
        field_146289_q.func_78276_b(
                playerInv.func_145748_c_().func_150260_c(),
                8,
                field_147000_g - 96 + 2,
                0x404040
        );
    }
}
