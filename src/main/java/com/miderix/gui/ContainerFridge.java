/*
 * Builds the screen for a five-slot fridge: the fridge's slots come first, followed by the
 * player's main inventory and hotbar, with shift-click moving stacks between the two groups.
 * Container slots 0–4 wrap the tile through an InventoryWrapper, 5–31 are the main inventory and
 * 32–40 the hotbar. Closing on the server plays a sound at the block and, if a fridge still stands
 * there, sets its OPEN property to false.
 */
package com.miderix.gui;

import com.miderix.blocks.BlockFridge;
import com.miderix.init.ModSounds;
import com.miderix.tileentity.TileEntityFridge;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;

public class ContainerFridge extends Container
{
    /**
     * The fridge tile; its position serves both the close sound and the block-state update.
     */
    private final TileEntityFridge tile;

    public ContainerFridge(InventoryPlayer playerInv, TileEntityFridge tile)
    {
        this.tile = tile;

        InventoryWrapper inv = new InventoryWrapper(tile);

        // =========================
        // SLOTS DA GELADEIRA
        // =========================
        for (int i = 0; i < 5; i++)
        {
            // Five slots in a row from x = 44 in 18-pixel steps: slot 2 is at (80, 20).
            this.func_75146_a(
                    new Slot(inv, i, 44 + i * 18, 20)
            );
        }

        // =========================
        // INVENTÁRIO DO PLAYER
        // =========================
        for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 9; x++)
            {
                // Row y, column x maps to player index x + 9y + 9, skipping the hotbar's 0–8; y =
                // 2, x = 0 gives 27 at (8, 87).
                this.func_75146_a(
                        new Slot(playerInv, x + y * 9 + 9,
                                8 + x * 18,
                                51 + y * 18)
                );
            }
        }

        // HOTBAR
        for (int x = 0; x < 9; x++)
        {
            // Hotbar at y = 109, container slots 32–40.
            this.func_75146_a(
                    new Slot(playerInv, x,
                            8 + x * 18,
                            109)
            );
        }
    }

    // =========================
    // SHIFT CLICK
    // =========================
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        // Stays empty when the clicked slot is empty or missing.
        ItemStack resultado = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack item = slot.func_75211_c();
            resultado = item.func_77946_l();

            // Geladeira → inventário
            if (index < 5)
            {
                // Fridge items go to container slots 5 to the end, searched from the end backwards
                // so the hotbar fills first.
                if (!this.func_75135_a(item, 5, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
            }
            // Inventário → geladeira
            else
            {
                // End 5 is exclusive: exactly the five fridge slots are tried.
                if (!this.func_75135_a(item, 0, 5, false))
                    return ItemStack.field_190927_a;
            }

            if (item.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // An unchanged count is reported as no transfer.
            if (item.func_190916_E() == resultado.func_190916_E())
                return ItemStack.field_190927_a;

            slot.func_190901_a(player, item);
        }

        return resultado;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // ContainerReach decides whether the player may keep using the screen.
        return ContainerReach.canUse(player, this.tile);
    }
    
    // =========================
    // FECHAR (SOM + ANIMAÇÃO)
    // =========================
    @Override
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);

        if (!player.field_70170_p.field_72995_K)
        {
            // The sound plays at the fridge's position; a null player means the closing player
            // hears it too.
            player.field_70170_p.func_184133_a(
            	    null,
            	    tile.func_174877_v(),
            	    ModSounds.BARREL_CLOSE,
            	    SoundCategory.BLOCKS,
            	    1.0F,
            	    1.0F
            	);
            
            // A block broken while the screen was open has no OPEN state left to reset.
            if (!(player.field_70170_p.func_180495_p(tile.func_174877_v()).func_177230_c() instanceof BlockFridge))
                return;

            // Flag 3 notifies neighbours and sends the change to clients, so the door closes
            // visibly for everyone.
            player.field_70170_p.func_180501_a(
                    tile.func_174877_v(),
                    player.field_70170_p.func_180495_p(tile.func_174877_v())
                            .func_177226_a(BlockFridge.OPEN, false),
                    3
            );
        }
    }
}
