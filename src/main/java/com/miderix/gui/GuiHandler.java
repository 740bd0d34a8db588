/*
 * Forge GUI handler that maps a numeric ID and block position to a server-side container or a
 * client-side screen. Both methods look up the tile entity at the position and walk ordered
 * checks, returning the first match: machine screens need both the ID and the matching tile entity
 * type, while crafting-table screens need only the ID and take the world and position instead. The
 * server and client branches must pair up by ID, because Forge opens the server container and the
 * client screen for the same request.
 */
package com.miderix.gui;

import com.miderix.inventory.ContainerDiamondCraftingTable;
import com.miderix.inventory.ContainerEasyCraftingTable;
import com.miderix.inventory.ContainerIronCraftingTable;
import com.miderix.inventory.ContainerMediumCraftingTable;
import com.miderix.inventory.ContainerNephriteCraftingTable;
import com.miderix.inventory.ContainerNetheriteCraftingTable;
import com.miderix.tileentity.TileEntityBarrel;
import com.miderix.tileentity.TileEntityBrickFurnace;
import com.miderix.tileentity.TileEntityClayFurnace;
import com.miderix.tileentity.TileEntityFridge;
import com.miderix.tileentity.TileEntityIronAlloyFurnace;
import com.miderix.tileentity.TileEntitySmithingTable;
import com.miderix.tileentity.TileEntitySmoker;
import com.miderix.tileentity.TileEntityStoneFurnace;
import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    /**
     * IDs 1 to 15 are distinct; a new screen needs a constant here plus a matching branch in both
     * methods, or one side returns null.
     */
    public static final int SMITHING_TABLE = 1;
    public static final int CLAY_FURNACE = 2;
    public static final int EASY_CRAFTING_TABLE = 3;
    public static final int MEDIUM_CRAFTING_TABLE = 4;
    public static final int IRON_CRAFTING_TABLE = 5;
    public static final int DIAMOND_CRAFTING_TABLE = 6;
    public static final int NETHERITE_CRAFTING_TABLE = 7;
    public static final int NEPHRITE_CRAFTING_TABLE = 8;
    public static final int BRICK_FURNACE = 9;
    public static final int BARREL = 10;
    public static final int STONE_FURNACE = 11;
    public static final int IRON_ALLOY_FURNACE = 12;
    public static final int FRIDGE = 13;
    public static final int STONECUTTER = 14;
    public static final int SMOKER = 15;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // The lookup may yield null where no tile entity exists; instanceof is false for null, so
        // every tile-bound branch is skipped and only ID-only branches can match.
        TileEntity te = world.func_175625_s(pos);

        // The instanceof test guards the cast, so an ID that reaches a different block type falls
        // through to later checks instead of throwing.
        if (ID == SMITHING_TABLE && te instanceof TileEntitySmithingTable) {
            return new ContainerSmithingTable(player.field_71071_by, (TileEntitySmithingTable) te);
        }
        if (ID == SMOKER && te instanceof TileEntitySmoker) {
            return new ContainerSmoker(player.field_71071_by, (TileEntitySmoker) te);
        }
        if (ID == CLAY_FURNACE && te instanceof TileEntityClayFurnace) {
            return new ContainerClayFurnace(player.field_71071_by, (TileEntityClayFurnace) te);
        }
        if (ID == IRON_ALLOY_FURNACE && te instanceof TileEntityIronAlloyFurnace) {
            return new ContainerIronAlloyFurnace(player.field_71071_by, (TileEntityIronAlloyFurnace) te);
        }
        if (ID == BRICK_FURNACE && te instanceof TileEntityBrickFurnace) {
            return new ContainerBrickFurnace(player.field_71071_by, (TileEntityBrickFurnace) te);
        }
        if (ID == BARREL && te instanceof TileEntityBarrel) {
            return new ContainerBarrel(player.field_71071_by, (TileEntityBarrel) te);
        }
        if (ID == FRIDGE && te instanceof TileEntityFridge) {
            return new ContainerFridge(player.field_71071_by, (TileEntityFridge) te);
        }
        // This branch tests only the tile entity type, not the ID, so at a stonecutter position it
        // is returned for any ID, ahead of the crafting-table branches below.
        if (te instanceof TileEntityStonecutter) {
            return new ContainerStonecutter(player.field_71071_by, (TileEntityStonecutter) te);
        }

        // Crafting-table containers are built from world and position alone, so they open for
        // their ID whether or not a tile entity is present.
        if (ID == EASY_CRAFTING_TABLE) {
            return new ContainerEasyCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == MEDIUM_CRAFTING_TABLE) {
            return new ContainerMediumCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == IRON_CRAFTING_TABLE) {
            return new ContainerIronCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == DIAMOND_CRAFTING_TABLE) {
            return new ContainerDiamondCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == NETHERITE_CRAFTING_TABLE) {
            return new ContainerNetheriteCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == NEPHRITE_CRAFTING_TABLE) {
            return new ContainerNephriteCraftingTable(player.field_71071_by, world, pos);
        }

        // Its ID differs from every crafting-table ID, so placing it after them does not change
        // which container it returns.
        if (ID == STONE_FURNACE && te instanceof TileEntityStoneFurnace) {
            return new ContainerStoneFurnace(player.field_71071_by, (TileEntityStoneFurnace) te);
        }

        // Null means no container exists for this ID and position.
        return null;
    }

    /**
     * Mirror of the server method: each branch returns the screen whose constructor builds the
     * matching container on the client, so branch conditions here must agree with those above for
     * the same ID.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        TileEntity te = world.func_175625_s(pos);

        if (ID == SMITHING_TABLE && te instanceof TileEntitySmithingTable) {
            return new GuiSmithingTable(player.field_71071_by, (TileEntitySmithingTable) te);
        }
        if (ID == SMOKER && te instanceof TileEntitySmoker) {
            return new GuiSmoker(player.field_71071_by, (TileEntitySmoker) te);
        }
        if (ID == BARREL && te instanceof TileEntityBarrel) {
            return new GuiBarrel(player.field_71071_by, (TileEntityBarrel) te);
        }
        // As on the server side, matched on tile entity type alone and checked before the
        // crafting-table branches, so both sides pick the stonecutter for the same requests.
        if (te instanceof TileEntityStonecutter) {
            return new GuiStonecutter(player.field_71071_by, (TileEntityStonecutter) te);
        }
        if (ID == FRIDGE && te instanceof TileEntityFridge) {
            return new GuiFridge(player.field_71071_by, (TileEntityFridge) te);
        }
        if (ID == CLAY_FURNACE && te instanceof TileEntityClayFurnace) {
            return new GuiClayFurnace(player.field_71071_by, (TileEntityClayFurnace) te);
        }
        if (ID == IRON_ALLOY_FURNACE && te instanceof TileEntityIronAlloyFurnace) {
            return new GuiIronAlloyFurnace(player.field_71071_by, (TileEntityIronAlloyFurnace) te);
        }
        if (ID == STONE_FURNACE && te instanceof TileEntityStoneFurnace) {
            return new GuiStoneFurnace(player.field_71071_by, (TileEntityStoneFurnace) te);
        }
        if (ID == BRICK_FURNACE && te instanceof TileEntityBrickFurnace) {
            return new GuiBrickFurnace(player.field_71071_by, (TileEntityBrickFurnace) te);
        }

        // Crafting-table screens receive world and position to construct their own container.
        if (ID == EASY_CRAFTING_TABLE) {
            return new GuiEasyCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == MEDIUM_CRAFTING_TABLE) {
            return new GuiMediumCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == IRON_CRAFTING_TABLE) {
            return new GuiIronCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == DIAMOND_CRAFTING_TABLE) {
            return new GuiDiamondCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == NETHERITE_CRAFTING_TABLE) {
            return new GuiNetheriteCraftingTable(player.field_71071_by, world, pos);
        }
        if (ID == NEPHRITE_CRAFTING_TABLE) {
            return new GuiNephriteCraftingTable(player.field_71071_by, world, pos);
        }

        // Null here means no screen is produced for the request.
        return null;
    }
}
