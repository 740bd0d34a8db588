/*
 * Ties farming to glass overhead, judged by hasWhiteGlassAbove, which both paths below share so
 * they apply the same rule. onRightClickBlock refuses a hoe on dirt or grass that fails the check.
 * onNeighborNotify and onPlayerTick both feed positions into checkFarmland, which turns failing
 * farmland into dirt. Every handler returns early on client worlds.
 */
package com.miderix.events;

import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

// Tilling and keeping farmland needs white stained glass a few blocks above it.
public class GreenhouseHoeEvents
{
    /**
     * Also sets how far below a changed block onNeighborNotify rechecks, so glass and farmland
     * stay in step.
     */
    private static final int GLASS_CHECK_HEIGHT = 4;

    // Stops hoeing dirt or grass that has no white glass above it.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
    {
        World world = event.getWorld();
        if (world.field_72995_K)
            return;
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b())
            return;
        // Hoes.
        if (stack.func_77973_b() != Items.field_151017_I &&
                stack.func_77973_b() != Items.field_151018_J &&
                stack.func_77973_b() != Items.field_151019_K &&
                stack.func_77973_b() != Items.field_151013_M &&
                stack.func_77973_b() != Items.field_151012_L)
            return;
        BlockPos pos = event.getPos();
        // Only dirt and grass are guarded; a hoe used on any other block is left alone.
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150346_d &&
                world.func_180495_p(pos).func_177230_c() != Blocks.field_150349_c)
            return;
        // Example: dirt at y 64 passes with white glass anywhere from y 65 to y 68, and is refused
        // if the nearest white glass is at y 69.
        if (hasWhiteGlassAbove(world, pos))
            return;
        EntityPlayer player = event.getEntityPlayer();
        // The true flag shows the translated message in the action bar instead of chat.
        player.func_146105_b(new TextComponentTranslation("bth.greenhouse.required"), true);
        // Both results are denied and the event is cancelled with FAIL, so neither the block nor
        // the hoe acts on this click.
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);
        event.setCanceled(true);
        event.setCancellationResult(EnumActionResult.FAIL);
    }

    // Rechecks farmland at and below a changed block.
    @SubscribeEvent
    public void onNeighborNotify(BlockEvent.NeighborNotifyEvent event)
    {
        World world = event.getWorld();
        if (world.field_72995_K)
            return;
        BlockPos pos = event.getPos();
        // The changed block may itself be new farmland, and the four blocks below are farmland
        // whose glass it may have been. Example: glass removed at y 68 rechecks y 68 down to y 64.
        checkFarmland(world, pos);
        for (int y = 1; y <= GLASS_CHECK_HEIGHT; y++)
            checkFarmland(world, pos.func_177979_c(y));
    }
    // Periodically rechecks farmland around each player.
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END)
            return;
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        if (world.field_72995_K)
            return;
        // Uses each player's own tick counter, so players are not necessarily scanned on the same
        // tick.
        if (player.field_70173_aa % 40 != 0)
            return;
        BlockPos center = player.func_180425_c();
        // Covers 13 by 5 by 13 positions, 845 per scan, centred on the player's block.
        for (int x = -6; x <= 6; x++)
            for (int y = -2; y <= 2; y++)
                for (int z = -6; z <= 6; z++)
                    checkFarmland(world, center.func_177982_a(x, y, z));
    }

    private void checkFarmland(World world, BlockPos pos)
    {
        // Placing dirt with flag 3 updates neighbours and clients and raises a further notify,
        // which ends here because dirt is not farmland.
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150458_ak)
            return;
        // Farmland under white glass is left alone.
        if (hasWhiteGlassAbove(world, pos))
            return;
        // Anything else turns back into dirt.
        world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 3);
    }

    // Looks for white stained glass up to GLASS_CHECK_HEIGHT blocks above.
    private boolean hasWhiteGlassAbove(World world, BlockPos pos)
    {
        // Starts one block up, so glass at pos itself does not count, and returns at the first
        // white glass found.
        for (int y = 1; y <= GLASS_CHECK_HEIGHT; y++)
        {
            IBlockState state = world.func_180495_p(pos.func_177981_b(y));
            if (state.func_177230_c() == Blocks.field_150399_cn && state.func_177229_b(BlockStainedGlass.field_176547_a) == EnumDyeColor.WHITE)
                return true;
        }
        return false;
    }
}
