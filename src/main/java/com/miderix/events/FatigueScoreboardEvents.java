/*
 * Tracks each player's fear, fatigue and day count in the PlayerPersisted compound and shows them
 * on a scoreboard objective. A right-click on a Blocks.field_150324_C block while func_72935_r is
 * false sets a slept flag. Every 20 player ticks, onPlayerTick may raise fatigue from fear,
 * settles any new day, and then writes the three scores to the sidebar. After a death,
 * onPlayerClone copies the day mark, fatigue and slept flag to the new player, and setFearFromMood
 * stores a clamped fear value.
 */
package com.miderix.events;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FatigueScoreboardEvents
{

    private static final String OBJECTIVE_NAME = "bth_stats";

    private static final String SCORE_DAYS = "Days";
    private static final String SCORE_FATIGUE = "Fatigue";
    private static final String SCORE_FEAR = "Fear";

    private static final String TAG_FEAR = "bth_fear";

    private static final String TAG_LAST_PROCESSED_DAY = "bth_last_processed_day";

    private static final String TAG_FATIGUE = "bth_fatigue";

    private static final String TAG_SLEPT_IN_VANILLA_BED = "bth_slept_in_vanilla_bed";

    /**
     * LOWEST priority with receiveCanceled false means this runs after other handlers, and not at
     * all once a click is cancelled.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = false)
    public void onBedRightClick(PlayerInteractEvent.RightClickBlock event)
    {
        if (event.getWorld().field_72995_K)
        {
            return;
        }

        IBlockState state = event.getWorld().func_180495_p(event.getPos());
        if (state.func_177230_c() != Blocks.field_150324_C)
        {
            return;
        }

        // Clicks while func_72935_r is true are ignored, so only a night-time click sets the flag.
        if (event.getWorld().func_72935_r())
        {
            return;
        }

        // Setting the flag only records the click; the next day change reads and clears it.
        getPersistedData(event.getEntityPlayer()).func_74757_a(TAG_SLEPT_IN_VANILLA_BED, true);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {

        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        if (event.player.field_70170_p.field_72995_K)
        {
            return;
        }

        // field_70173_aa is per player, so players are processed on their own ticks, unlike
        // FatigueDebuffEvents, which checks world time.
        if (event.player.field_70173_aa % 20 != 0)
        {
            return;
        }

        World world = event.player.field_70170_p;

        NBTTagCompound data = getPersistedData(event.player);

        int fear = data.func_74762_e(TAG_FEAR);
        // At fear 100 or more, each check adds one fatigue with a 5 in 100 chance (nextInt(100)
        // returns 0 to 99, and 0 to 4 pass).
        if (fear >= 100 && event.player.func_70681_au().nextInt(100) < 5)
        {
            int fatigue = data.func_74762_e(TAG_FATIGUE);
            data.func_74768_a(TAG_FATIGUE, fatigue + 1);
        }

        // Days are 24000 ticks, so time 50000 gives day 2.
        int currentDay = (int) (world.func_72820_D() / 24000L);

        // Tag type 3 is int
        if (!data.func_150297_b(TAG_LAST_PROCESSED_DAY, 3))
        {
            // On first sight the mark starts at today, so no earlier days count as missed.
            data.func_74768_a(TAG_LAST_PROCESSED_DAY, currentDay);
        }
        int lastProcessedDay = data.func_74762_e(TAG_LAST_PROCESSED_DAY);

        // If the day count goes backwards, the mark follows it; otherwise no day would be settled
        // until the count passed the old, higher mark.
        if (currentDay < lastProcessedDay)
        {
            data.func_74768_a(TAG_LAST_PROCESSED_DAY, currentDay);
            lastProcessedDay = currentDay;
        }

        // Example: mark 5, now day 8, flag not set: fatigue rises by 3 × 2 = 6. With the flag set,
        // fatigue drops to 0 however many days passed.
        if (currentDay > lastProcessedDay)
        {
            boolean sleptInVanillaBed = data.func_74767_n(TAG_SLEPT_IN_VANILLA_BED);

            if (sleptInVanillaBed)
            {
                data.func_74768_a(TAG_FATIGUE, 0);
            }
            else
            {
                int missedNights = currentDay - lastProcessedDay;
                int fatigue = data.func_74762_e(TAG_FATIGUE);
                data.func_74768_a(TAG_FATIGUE, fatigue + (missedNights * 2));
            }

            // Clearing the flag and advancing the mark together ensures each day change is settled
            // exactly once.
            data.func_74757_a(TAG_SLEPT_IN_VANILLA_BED, false);
            data.func_74768_a(TAG_LAST_PROCESSED_DAY, currentDay);
        }

        // The score entries use the fixed names Days, Fatigue and Fear, not player names, so each
        // player's update overwrites the same three lines.
        updateScoreboard(world, currentDay, data.func_74762_e(TAG_FATIGUE), data.func_74762_e(TAG_FEAR));
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event)
    {

        // Non-death clones are left to whatever else carries the data; this copies only after a
        // death.
        if (!event.isWasDeath())
        {
            return;
        }

        NBTTagCompound oldData = getPersistedData(event.getOriginal());
        NBTTagCompound newData = getPersistedData(event.getEntityPlayer());

        // Copies the day mark, fatigue and slept flag; fear is not copied here.
        newData.func_74768_a(TAG_LAST_PROCESSED_DAY, oldData.func_74762_e(TAG_LAST_PROCESSED_DAY));
        newData.func_74768_a(TAG_FATIGUE, oldData.func_74762_e(TAG_FATIGUE));
        newData.func_74757_a(TAG_SLEPT_IN_VANILLA_BED, oldData.func_74767_n(TAG_SLEPT_IN_VANILLA_BED));
    }

    /**
     * Clamps mood to 0 to 100 before storing it as fear, so 130 is stored as 100 and -5 as 0. A
     * null player changes nothing.
     */
    public static void setFearFromMood(EntityPlayer player, int mood)
    {
        if (player == null)
        {
            return;
        }

        NBTTagCompound data = getPersistedData(player);

        if (mood < 0)
        {
            mood = 0;
        }
        if (mood > 100)
        {
            mood = 100;
        }

        data.func_74768_a(TAG_FEAR, mood);
    }

    private void updateScoreboard(World world, int currentDay, int fatigue, int fear)
    {
        Scoreboard scoreboard = world.func_96441_U();

        ScoreObjective objective = scoreboard.func_96518_b(OBJECTIVE_NAME);
        if (objective == null)
        {

            // Created once, on first use, with display name BTH; later calls find it by
            // OBJECTIVE_NAME.
            objective = scoreboard.func_96535_a(OBJECTIVE_NAME, IScoreCriteria.field_96641_b);
            objective.func_96681_a("BTH");
        }

        // Slot 1 is the sidebar
        scoreboard.func_96530_a(1, objective);

        scoreboard.func_96529_a(SCORE_DAYS, objective).func_96647_c(currentDay);
        scoreboard.func_96529_a(SCORE_FATIGUE, objective).func_96647_c(fatigue);
        scoreboard.func_96529_a(SCORE_FEAR, objective).func_96647_c(fear);
    }

    /**
     * Ensures PlayerPersisted exists as a tag of type 10 and returns that stored compound, so
     * writes through the result land in the player's data.
     */
    private static NBTTagCompound getPersistedData(EntityPlayer player)
    {
        NBTTagCompound entityData = player.getEntityData();

        if (!entityData.func_150297_b("PlayerPersisted", 10))
        {
            entityData.func_74782_a("PlayerPersisted", new NBTTagCompound());
        }

        return entityData.func_74775_l("PlayerPersisted");
    }
}
