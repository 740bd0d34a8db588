/*
 * Charges a player the full level cost shown on an enchanting option, not just the 1 to 3 levels
 * that vanilla takes. At the END phase of each player tick, it saves the player's level and the
 * three shown option levels in a PlayerEnchantState keyed by UUID. On the next tick, a drop of 1
 * to 3 levels while a ContainerEnchantment is still open identifies the option, and the remaining
 * cost is taken. Any tick without that container resets the snapshot.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EnchantingTableEvents
{

    /**
     * One entry per player UUID, created on that player's first qualifying tick and reused on
     * later ticks.
     */
    private final Map<UUID, PlayerEnchantState> states = new HashMap<UUID, PlayerEnchantState>();


    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onPlayerTick(net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent event)
    {
        // PlayerTickEvent fires in both phases, so handling only END counts each tick once.
        if (event.phase != net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END)
        {
            return;
        }

        net.minecraft.entity.player.EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K)
        {
            return;
        }


        // These players return before any state is created, so they are never charged.
        if (player.field_71075_bZ.field_75098_d)
        {
            return;
        }

        UUID uuid = player.func_110124_au();
        PlayerEnchantState state = states.get(uuid);
        if (state == null)
        {
            state = new PlayerEnchantState();
            states.put(uuid, state);
        }

        // Resetting to the current level and zero shown levels means the first open tick can't
        // charge anything: shownLevel 0 minus a spent 1 to 3 is never above 0.
        if (!(player.field_71070_bA instanceof ContainerEnchantment))
        {
            state.reset(player.field_71068_ca);
            return;
        }

        ContainerEnchantment container = (ContainerEnchantment) player.field_71070_bA;
        int currentLevel = player.field_71068_ca;
        // Example: level 30 last tick and 28 now gives vanillaSpent 2 and option index 1; if that
        // option showed 25, extraCost is 23 and the player ends at 5.
        int vanillaSpent = state.lastXpLevel - currentLevel;

        // Vanilla only takes 1-3 levels; the spent amount tells which option was picked
        if (vanillaSpent >= 1 && vanillaSpent <= 3)
        {
            int optionIndex = vanillaSpent - 1;

            if (optionIndex >= 0 && optionIndex < state.lastEnchantLevels.length)
            {
                int shownLevel = state.lastEnchantLevels[optionIndex];
                int extraCost = shownLevel - vanillaSpent;

                if (extraCost > 0)
                {
                    // Charge the rest of the displayed level cost
                    player.func_82242_a(-extraCost);
                    // Re-read after the charge so the snapshot stores the level actually left, not
                    // the pre-charge value.
                    currentLevel = player.field_71068_ca;
                }
            }
        }

        state.lastXpLevel = currentLevel;
        // Copies into the fixed three-slot array, so container.field_75167_g must have no more
        // than three entries.
        for (int i = 0; i < container.field_75167_g.length; i++)
        {
            state.lastEnchantLevels[i] = container.field_75167_g[i];
        }
    }

    /**
     * Memory kept between ticks: the level at the last snapshot and the option levels shown then.
     */
    private static class PlayerEnchantState
    {
        private int lastXpLevel = 0;
        private final int[] lastEnchantLevels = new int[]
        {
            0, 0, 0
        };

        private void reset(int xpLevel)
        {
            this.lastXpLevel = xpLevel;
            for (int i = 0; i < this.lastEnchantLevels.length; i++)
            {
                this.lastEnchantLevels[i] = 0;
            }
        }
    }
}
