/*
 * Makes right-clicking with a vanilla mushroom eat it, giving food, random potion effects and a
 * delayed sound sequence. Both right-click events go through tryEatMushroom. On the server it
 * feeds the player, applies effects, uses up one item unless the player is in creative, and
 * registers the player in MUSHROOM_SOUND_TIMERS; on both sides it cancels the event. onPlayerTick
 * then advances that player's timer each server tick and plays the sounds until it removes the
 * entry.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MushroomEatingEvents {
    // RNG source
    private static final Random RANDOM = new Random();
    /**
     * Per-player tick counters shared by all instances; an entry exists only while a sound
     * sequence runs.
     */
    private static final Map<UUID, Integer> MUSHROOM_SOUND_TIMERS = new HashMap<>();

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        tryEatMushroom(event); // handle mushrooms when used as food
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        tryEatMushroom(event); // handle mushrooms used while clicking a block
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;
        if (player == null || player.field_70170_p.field_72995_K) {
            return;
        }

        UUID playerId = player.func_110124_au();
        if (!MUSHROOM_SOUND_TIMERS.containsKey(playerId)) {
            return;
        }

        // The stored value is incremented before the checks, so the first tick after eating sees
        // 1; the sounds play at 20 and from 40 to 55, and the entry is removed at 60.
        int timer = MUSHROOM_SOUND_TIMERS.get(playerId) + 1;

        if (timer == 20) { // ~1s delay before first sound
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187922_gv, SoundCategory.PLAYERS, 1.0F, 0.8F);
        }

        // gargle-like crunch pattern
        if (timer == 40 || timer == 43 || timer == 46 || timer == 49 || timer == 52 || timer == 55) {
            // Six crunches three ticks apart, each with a random pitch between 0.35 and 0.5.
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187886_fs, SoundCategory.PLAYERS, 0.85F, 0.35F + RANDOM.nextFloat() * 0.15F);
        }

        if (timer >= 60) { // stop after 3 seconds
            MUSHROOM_SOUND_TIMERS.remove(playerId);
            return;
        }

        // Written back only while below 60, so the entry is gone once the sequence ends.
        MUSHROOM_SOUND_TIMERS.put(playerId, timer); // store timer
    }

    private static void tryEatMushroom(PlayerInteractEvent event) {
        // ensure it's a player
        if (!(event.getEntityPlayer() instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = event.getEntityPlayer();

        // ensure the player is holding something
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) {
            return;
        }

        // ensure it's a vanilla mushroom
        if (!isVanillaMushroom(stack)) {
            return;
        }

        // apply effects and consume item
        if (!event.getWorld().field_72995_K) {
            // Adds 6 food points with a saturation modifier of 8.0.
            player.func_71024_bL().func_75122_a(6, 8.0F);
            applyMushroomEffects(player);
            startMushroomSoundSequence(player);

            if (!player.field_71075_bZ.field_75098_d) {
                // Shrinks the held stack in place; when the count reaches 0 the hand slot is set
                // to the shared empty stack.
                stack.func_190918_g(1);
                if (stack.func_190916_E() <= 0) {
                    player.func_184611_a(event.getHand(), ItemStack.field_190927_a);
                }
            }
        }

        // prevent the default interaction
        event.setCanceled(true);
        event.setCancellationResult(EnumActionResult.SUCCESS);
    }

    private static void startMushroomSoundSequence(EntityPlayer player) {
        // Putting 0 restarts any sequence already running for this player, so eating again resets
        // the sounds.
        MUSHROOM_SOUND_TIMERS.put(player.func_110124_au(), 0);
    }

    private static boolean isVanillaMushroom(ItemStack stack) {
        Item item = stack.func_77973_b();
        // Matches only the item forms of the two listed vanilla mushroom blocks.
        return item == Item.func_150898_a(Blocks.field_150337_Q) || item == Item.func_150898_a(Blocks.field_150338_P);
    }

    private static void applyMushroomEffects(EntityPlayer player) {
        // Durations are in ticks at 20 per second; the first two effects are always applied, and
        // amplifier 0 means level I.
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 3600, 0)); // 3 minutes

        player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 2400, 0)); // 2 minutes

        // high chance of nausea
        if (RANDOM.nextInt(100) < 80) { // 80%
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 1800, 0)); // 1.5 minutes
        }

        // chance of wither
        if (RANDOM.nextInt(100) < 50) { // 50%
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 600, 0)); // 30 seconds
        }

        // very low chance of damage
        if (RANDOM.nextInt(100) < 5) { // 5%
            player.func_70097_a(DamageSource.field_76376_m, 4.0F); // 2 hearts
        }

        // very low chance of regeneration
        if (RANDOM.nextInt(100) < 5) { // 5%
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600, 0)); // 30 seconds
        }

        // very low chance of haste
        if (RANDOM.nextInt(100) < 5) { // 5%
            player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600, 1)); // 30 seconds
        }

    }

}
