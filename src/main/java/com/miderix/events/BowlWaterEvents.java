package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BowlWaterEvents {

    @SubscribeEvent
    public void onRightClickWater(PlayerInteractEvent.RightClickBlock event) {

        EntityPlayer player = event.getEntityPlayer();
        ItemStack held = event.getItemStack();

        // Must be holding an EMPTY bowl
        if (held.isEmpty() || held.getItem() != Items.BOWL) return;

        // Must be water: a click goes through water to the block behind it, so the water is on the
        // clicked face's side
        if (event.getWorld().getBlockState(event.getPos().offset(event.getFace())).getMaterial() != Material.WATER)
                return;

        // CONSUME EVENT
        event.setCanceled(true);
        // Cancelled on both sides before the side check, so the client does not run its own bowl
        // interaction either.
        event.setCancellationResult(EnumActionResult.SUCCESS);

        // Only the server changes the inventory. The client just acknowledges the click.
        if (event.getWorld().isRemote) return; // server handles the item swap

        // Consume bowl (if not creative)
        if (!player.capabilities.isCreativeMode) {
            // A creative player keeps the empty bowl but still receives a water bowl.
            held.shrink(1);
        }

        ItemStack water = new ItemStack(ModItems.BOWL_WATER);

        // Add safely to inventory
        if (!player.inventory.addItemStackToInventory(water)) {
            player.dropItem(water, false);
        }
    }
}
