/*
 * Runs two schedules. onPlayerTick handles each player's inventory on world-time multiples of an
 * interval chosen from the biome at the player's position. onWorldTick runs every 10800 ticks over
 * a copy of field_147482_g. Both choose one qualifying food slot at random, remove one item from
 * it, and add one Items.field_151078_bh. They differ in where the rotten flesh goes.
 */
package com.miderix.events;

import com.miderix.blocks.BlockFridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Each pass turns one food item that feeds into rotten flesh, in player inventories and in
 * containers that are not fridges.
 */
public class FoodRotEvents
{

    /**
     * One RANDOM shared by both handlers.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {

        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.field_70170_p.field_72995_K)
        {
            return;
        }

        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Food rots three times slower in cold biomes
        int interval = 3600;
        // The biome is looked up at the player's position on every tick, before the interval
        // check; the interval is 3600 ticks, or 10800 in the two listed biomes.
        if (world.func_180494_b(player.func_180425_c()) == Biomes.field_76774_n || world.func_180494_b(player.func_180425_c()) == Biomes.field_150584_S)
        {
            interval *= 3;
        }

        // Example: at world time 7200 a player elsewhere rots and a player in those biomes does
        // not; at 10800 both rot.
        if (world.func_82737_E() % interval != 0)
        {
            return;
        }

        List<Integer> foodSlots = new ArrayList<>();

        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
        {
            ItemStack stack = player.field_71071_by.func_70301_a(i);

            // Rotten flesh is excluded so it never rots into itself, and so is what feeds nothing
            // (yarn and a bowl of water are ItemFood only for their use action).
            if (!stack.func_190926_b() &&
                    stack.func_77973_b() != Items.field_151078_bh &&
                    stack.func_77973_b() instanceof ItemFood &&
                    ((ItemFood) stack.func_77973_b()).func_150905_g(stack) > 0)
            {
                foodSlots.add(i);
            }
        }

        if (foodSlots.isEmpty())
        {
            return;
        }

        // The pick is uniform over slots, not items, so a slot of 64 bread and a slot of one apple
        // are equally likely.
        int slot = foodSlots.get(RANDOM.nextInt(foodSlots.size()));
        ItemStack stack = player.field_71071_by.func_70301_a(slot);

        // Shrinking a single item leaves an empty stack in that slot.
        stack.func_190918_g(1);

        // The rotten flesh goes through func_70441_a, so it can stack onto existing rotten flesh
        // instead of taking the food's slot.
        player.field_71071_by.func_70441_a(new ItemStack(Items.field_151078_bh));
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event)
    {

        if (event.phase != TickEvent.Phase.END) return;
        if (event.world.field_72995_K)
        {
            return;
        }

        World world = event.world;

        // 10800 ticks, the same rate as the slow player interval.
        int interval = 9 * 1200;

        // Each world checks its own total time, so every loaded world rots its containers on its
        // own schedule.
        if (world.func_82737_E() % interval != 0)
            return;

        // Copy so inventories changing the list do not break iteration
        List<TileEntity> tiles = new ArrayList<>(world.field_147482_g);

        for (TileEntity tile : tiles)
        {

            // Non-inventory tiles are skipped, and so are tiles whose func_145838_q is a
            // BlockFridge, so a fridge block's contents never rot.
            if (!(tile instanceof IInventory) ||
                    tile.func_145838_q() instanceof BlockFridge)
            {
                continue;
            }

            IInventory inv = (IInventory) tile;

            List<Integer> foodSlots = new ArrayList<>();
            for (int i = 0; i < inv.func_70302_i_(); i++)
            {
                ItemStack stack = inv.func_70301_a(i);

                if (!stack.func_190926_b() &&
                        stack.func_77973_b() != Items.field_151078_bh &&
                        stack.func_77973_b() instanceof ItemFood &&
                        ((ItemFood) stack.func_77973_b()).func_150905_g(stack) > 0)
                {
                    foodSlots.add(i);
                }
            }

            if (foodSlots.isEmpty())
            {
                continue;
            }

            // Same uniform slot pick as the player handler, made separately for each inventory.
            int slot = foodSlots.get(RANDOM.nextInt(foodSlots.size()));
            ItemStack stack = inv.func_70301_a(slot);

            stack.func_190918_g(1);

            ItemStack rotten = new ItemStack(Items.field_151078_bh);
            // If the last item was used, the rotten flesh takes the emptied slot.
            if (stack.func_190926_b())
            {
                inv.func_70299_a(slot, rotten);
            }
            else
            {
                // Keep the rest of the food stack and put the rotten flesh in a free slot
                for (int i = 0; i < inv.func_70302_i_(); i++)
                {
                    if (inv.func_70301_a(i).func_190926_b())
                    {
                        inv.func_70299_a(i, rotten);
                        break;
                    }
                }
            }
        }
    }
}
