/*
 * Client screen for the fridge: it builds a ContainerFridge over the player inventory and tile
 * entity, draws a 176 by 133 panel from the vanilla hopper texture, and labels it with a fixed
 * "Fridge" title and the inventory name.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityFridge;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiFridge extends GuiContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/hopper.png");
    private final InventoryPlayer playerInv;
    public GuiFridge(InventoryPlayer playerInv, TileEntityFridge tile) {
        super(new ContainerFridge(playerInv, tile));
        this.playerInv = playerInv;
        this.field_146999_f = 176;
        this.field_147000_g = 133;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1,1,1,1);
        // Drawn at the panel's top-left corner, which GuiContainer centers from the size set in
        // the constructor.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Fridge", 8, 6, 4210752);
        // With ySize 133 the label's y is 133 - 96 + 2 = 39.
        this.field_146289_q.func_78276_b(this.playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }
}
