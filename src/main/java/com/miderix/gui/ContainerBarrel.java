/*
 * Builds the slot layout for a five-slot barrel screen and handles shift-clicks and closing it.
 * Container slots 0–4 wrap the barrel through an InventoryWrapper, 5–31 hold the player's main
 * inventory and 32–40 the hotbar, and the shift-click ranges rely on that order. ContainerReach
 * decides whether the screen stays usable. Closing it on the server plays a sound and clears the
 * block's OPEN flag.
 */
package com.miderix.gui;

import com.miderix.blocks.BlockBarrel;
import com.miderix.init.ModSounds;
import com.miderix.tileentity.TileEntityBarrel;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;

public class ContainerBarrel extends Container
{
    /**
     * The barrel that backs this screen; on close its position is used to find the block again.
     */
    private final TileEntityBarrel tile;

    public ContainerBarrel(InventoryPlayer playerInv, TileEntityBarrel tile)
    {
        this.tile = tile;

        InventoryWrapper inv = new InventoryWrapper(tile);

        // SLOTS
        for (int i = 0; i < 5; i++)
        {
            // Barrel row: slot i sits at x = 44 + 18i, so slot 4 lands at x = 116, all at y = 20.
            this.func_75146_a(new Slot(inv, i, 44 + i * 18, 20));
        }

        // INVENTÁRIO DO PLAYER
        for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 9; x++)
            {
                // The player index skips the hotbar's 0–8, so row y = 1, column x = 3 is player
                // index 21, drawn at (62, 69).
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9,
                        8 + x * 18, 51 + y * 18));
            }
        }

        // HOTBAR
        for (int x = 0; x < 9; x++)
        {
            // Hotbar uses player indices 0–8 and becomes container slots 32–40, the end of the
            // slot list.
            this.func_75146_a(new Slot(playerInv, x,
                    8 + x * 18, 109));
        }
    }

    // SHIFT CLICK
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        // An empty result tells the caller that nothing moved.
        ItemStack resultado = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack item = slot.func_75211_c();
            resultado = item.func_77946_l();

            // Barril ➜ Inventário
            if (index < 5)
            {
                // Merges into slots 5 to the end, filling from the hotbar end backwards; false
                // means nothing fitted, and the slot is left untouched.
                if (!this.func_75135_a(item, 5, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
            }
            // Inventário ➜ Barril
            else
            {
                // The end index is exclusive, so only barrel slots 0–4 are tried, front to back.
                if (!this.func_75135_a(item, 0, 5, false))
                    return ItemStack.field_190927_a;
            }

            if (item.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // A count equal to the copy's is reported as no transfer.
            if (item.func_190916_E() == resultado.func_190916_E())
                return ItemStack.field_190927_a;

            slot.func_190901_a(player, item);
        }

        return resultado;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return ContainerReach.canUse(player, this.tile);
    }

    @Override
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);

        if (!player.field_70170_p.field_72995_K)
        {
            // A null player here means every nearby player, the closer included, hears the close
            // sound at the barrel.
            player.field_70170_p.func_184133_a(
                    null,
                    tile.func_174877_v(),
                    ModSounds.BARREL_CLOSE,
                    SoundCategory.BLOCKS,
                    1.0F,
                    1.0F
            );
            
            // A block broken while the screen was open has no OPEN state left to reset.
            if (!(player.field_70170_p.func_180495_p(tile.func_174877_v()).func_177230_c() instanceof BlockBarrel))
                return;

            // Flag 3 notifies neighbours and sends the new state to clients, so the closed look
            // shows for everyone.
            player.field_70170_p.func_180501_a(
                    tile.func_174877_v(),
                    player.field_70170_p.func_180495_p(tile.func_174877_v())
                            .func_177226_a(BlockBarrel.OPEN, false),
                    3
            );
        }
    }
}
