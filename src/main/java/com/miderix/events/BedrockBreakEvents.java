/*
 * Lets a server-side right click on bedrock with a raw netherite ingot spend 10 experience levels
 * and one ingot for a 60% chance to turn the bedrock into air. Every such click is cancelled, even
 * when the player lacks the levels.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class BedrockBreakEvents {

    private static final Random RANDOM = new Random();
    private static final int REQUIRED_LEVELS = 10;
    private static final float BREAK_CHANCE = 0.60F; // 60%

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

        if (event.getWorld().isRemote) return;

        if (event.getWorld().getBlockState(event.getPos()).getBlock() != Blocks.BEDROCK)
            return;

        ItemStack stack = event.getItemStack();
        if (stack.isEmpty() || stack.getItem() != ModItems.RAW_NETHERITE_INGOT)
            return;

        // Block vanilla behavior
        event.setCanceled(true);
        // Cancelling before the level check means a player below 10 levels only gets the status
        // message; the ingot's normal use on bedrock never runs.
        event.setCancellationResult(EnumActionResult.SUCCESS);

        // Not enough XP levels
        if (event.getEntityPlayer().experienceLevel < REQUIRED_LEVELS) {
            event.getEntityPlayer().sendStatusMessage(
                    new TextComponentTranslation("message.bth.not_enough_levels_bedrock"),
                    true
            );
            return;
        }

        // Drain 10 levels
        event.getEntityPlayer().addExperienceLevel(-REQUIRED_LEVELS);

        // Consume 1 Raw Netherite Ingot
        stack.shrink(1);
        if (stack.isEmpty()) {
            // A stack shrunk to zero is replaced with ItemStack.EMPTY in the used hand; the levels
            // and the ingot are spent whether or not the break roll succeeds.
            event.getEntityPlayer().setHeldItem(event.getHand(), ItemStack.EMPTY);
        }

        // 60% chance to break bedrock
        if (RANDOM.nextFloat() <= BREAK_CHANCE) {
            // nextFloat is in [0, 1), so values up to 0.60 pass, about 60 clicks in 100.
            event.getWorld().setBlockToAir(event.getPos());
        }
    }
}
