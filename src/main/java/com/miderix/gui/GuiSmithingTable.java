/*
 * Shows the smithing table screen over a container built from the player's inventory and the tile.
 * The background is copied straight from the texture and the labels are fixed text, with no
 * progress overlay.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntitySmithingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiSmithingTable extends GuiContainer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/smithing_table.png");

    private final InventoryPlayer playerInv;
    private final TileEntitySmithingTable tile;

    public GuiSmithingTable(InventoryPlayer playerInv, TileEntitySmithingTable tile) {
        super(new ContainerSmithingTable(playerInv, tile));
        this.playerInv = playerInv;
        this.tile = tile;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // 166 - 96 + 2 puts the inventory name at y 72.
        field_146289_q.func_78276_b(playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 0x404040);

        // The title is a literal string, not a translation key as on the crafting table screens.
        this.field_146289_q.func_78276_b("Smithing Table", 8, 6, 0x404040);
    }
}
