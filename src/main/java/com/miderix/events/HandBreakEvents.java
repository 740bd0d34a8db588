/*
 * Limits bare-hand mining for players not in creative mode. With no tool held, blocks outside an
 * allowed soft set get zero break speed and their break event is cancelled, while allowed blocks
 * break at a fixed slow speed. Both handlers share isTool and isAllowedHandBlock, so the speed
 * rule and the break rule agree on what counts.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class HandBreakEvents
{
    // Without a tool, only soft blocks can be broken, and slowly.
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event)
    {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null)
            return;
        // Creative players keep normal behaviour in both handlers.
        if (player.func_184812_l_())
            return;
        ItemStack held = player.func_184614_ca();
        // Holding a tool leaves the event's speed as it was.
        if (isTool(held))
            return;
        Block block = event.getState().func_177230_c();
        Material material = event.getState().func_185904_a();
        // Both speeds set below replace the event's value, so anything that raised the original
        // speed has no effect without a tool.
        if (!isAllowedHandBlock(block, material))
        {
            // At zero speed, digging never makes progress on this block.
            event.setNewSpeed(0.0F);
            return;
        }
        // Very slow breaking by hand.
        event.setNewSpeed(0.05F);
    }

    // Without a tool, blocks other than soft ones can't be broken.
    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event)
    {
        EntityPlayer player = event.getPlayer();
        if (player == null)
            return;
        if (player.func_184812_l_())
            return;
        ItemStack held = player.func_184614_ca();
        if (isTool(held))
            return;
        Block block = event.getState().func_177230_c();
        Material material = event.getState().func_185904_a();
        if (isAllowedHandBlock(block, material))
            return;
        // Cancelling keeps the block in place whenever the break itself is reached, whatever
        // onBreakSpeed set.
        event.setCanceled(true);
    }

    // Skip override when holding a tool.
    private static boolean isTool(ItemStack stack)
    {
        // A tool is any non-empty stack whose item belongs to the tools creative tab; items from
        // every other tab count as an empty hand.
        return stack != null &&
                !stack.func_190926_b() &&
                stack.func_77973_b().func_77640_w() == CreativeTabs.field_78040_i;
    }

    // Blocks that can be broken by hand.
    private static boolean isAllowedHandBlock(Block block, Material material)
    {
        // Mixes exact blocks, instanceof tests and materials, so subclasses of the log and tall
        // grass classes, and any block made of the three listed materials, also pass.
        return block == Blocks.field_150346_d ||
                block == Blocks.field_150349_c ||
                block == Blocks.field_185774_da ||
                block == Blocks.field_150458_ak ||
                block == Blocks.field_150391_bh ||
                block == Blocks.field_150351_n ||
                block == ModBlocks.DIRT_SLAB ||
        // Logs and tall grass.
                block instanceof BlockLog ||
                block instanceof BlockTallGrass ||
                material == Material.field_151585_k ||
                material == Material.field_151582_l ||
                material == Material.field_151584_j;
    }
}
