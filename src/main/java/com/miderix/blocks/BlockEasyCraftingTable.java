/*
 * A crafting table block whose right-click opens a screen chosen by an id fixed at construction.
 * The public constructor passes the easy table's id, and subclasses pass their own through the
 * protected constructor. Every tier therefore shares the same material, the same two float
 * properties and the same click handling.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.gui.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The easy crafting table. It has no tile entity: its container works on the world and
 * position it is opened at. ModBlocks sets its names and creative tab. The higher tables are the
 * same block with a screen of their own.
 */
public class BlockEasyCraftingTable extends Block {
    /**
     * The screen id handed to openGui on every right-click. It is set once in the constructor and
     * never changes.
     */
    private final int guiId;

    public BlockEasyCraftingTable() {
        this(GuiHandler.EASY_CRAFTING_TABLE);
    }

    protected BlockEasyCraftingTable(int guiId) {
        super(Material.field_151575_d);
        this.guiId = guiId;
        func_149711_c(2.5F);
        func_149752_b(5.0F);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the server opens the screen; both sides count the use as handled.
        if (!world.field_72995_K) {
            // The position goes as three ints, so the screen's container is built later from this
            // same world and these coordinates.
            player.openGui(BTHMod.INSTANCE, guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }
}
