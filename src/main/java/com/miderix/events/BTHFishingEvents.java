/*
 * Enforces fishing rules through three Forge event handlers, each of which returns early when the
 * world's field_72995_K flag is set. A right-click with an Items.field_151112_aM stack is
 * cancelled unless canFishHere accepts the player's block Y and biome, and each refusal sends a
 * translated message. Fished drops are filtered in place: Items.field_151134_bR stacks are always
 * removed, and stacks matching isTreasureDrop are removed unless either hand holds an enchanted
 * Items.field_151112_aM. Finishing use of an Items.field_151115_aP stack has a 20 in 100 chance of
 * giving a 100-tick MobEffects.field_82731_v effect.
 */
package com.miderix.events;

import com.miderix.world.biome.BiomeNephrimbAcidOcean;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Fishing rules:
 *  - Fishing only works at Y 60 or above in ocean and deep ocean biomes
 *  - Some catches are always removed
 *  - Treasure catches are only kept when the rod is enchanted
 *  - Eating fish has a 20% chance of a short potion effect
 */
public class BTHFishingEvents {

    // ── Fishing Rod ───────────────────────────────────────────────────────────

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        EntityPlayer player = event.getEntityPlayer();
        // Returns before any check when field_72995_K is set, so the rule and its messages apply
        // only where that flag is false.
        if (player == null || player.field_70170_p.field_72995_K) return;

        ItemStack stack = event.getItemStack();
        // Only non-empty stacks of Items.field_151112_aM are restricted, and any other right-click
        // passes untouched.
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151112_aM) return;

        if (!canFishHere(player)) {
            // Cancelling the event stops the item's use, and canFishHere has already sent the
            // reason.
            event.setCanceled(true);
        }
    }

    private boolean canFishHere(EntityPlayer player) {
        BlockPos pos = player.func_180425_c();

        // The Y bound is inclusive: a block Y of 60 passes, while 59 fails with the height message
        // before the biome is looked up.
        if (pos.func_177956_o() < 60) {
            player.func_146105_b(
                    new TextComponentTranslation("message.bth.fishing.height"), true);
            return false;
        }

        Biome biome = player.field_70170_p.func_180494_b(pos);
        // Only Biomes.field_76771_b and Biomes.field_150575_M pass. Every other biome returns
        // false, with its own message for Biomes.field_76776_l or a BiomeNephrimbAcidOcean
        // instance and a general message otherwise.
        if (biome != Biomes.field_76771_b && biome != Biomes.field_150575_M) {
            if (biome == Biomes.field_76776_l) {
                player.func_146105_b(
                        new TextComponentTranslation("message.bth.fishing.frozen_ocean"), true);
                return false;
            }
            if (biome instanceof BiomeNephrimbAcidOcean) {
                player.func_146105_b(
                        new TextComponentTranslation("message.bth.fishing.acid_ocean"), true);
                return false;
            }
            player.func_146105_b(
                    new TextComponentTranslation("message.bth.fishing.wrong_biome"), true);
            return false;
        }
        return true;
    }

    // ── Fishing Drops ─────────────────────────────────────────────────────────

    @SubscribeEvent
    public void onItemFished(ItemFishedEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null || player.field_70170_p.field_72995_K) return;

        // Either hand counts, so an enchanted Items.field_151112_aM in the off hand keeps treasure
        // drops even when the main hand holds something else.
        boolean enchanted = isFishingRodEnchanted(player.func_184586_b(EnumHand.MAIN_HAND))
                || isFishingRodEnchanted(player.func_184586_b(EnumHand.OFF_HAND));

        // An explicit iterator lets stacks be removed from the event's own drop list while walking
        // it; removing through the list inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<ItemStack> it = event.getDrops().iterator();
        while (it.hasNext()) {
            ItemStack drop = it.next();
            if (drop.func_190926_b()) continue;

            // This item is removed whether or not the rod is enchanted, and the continue skips the
            // treasure check for it.
            if (drop.func_77973_b() == Items.field_151134_bR) {
                it.remove();
                continue;
            }

            if (!enchanted && isTreasureDrop(drop)) {
                it.remove();
            }
        }
    }

    private boolean isFishingRodEnchanted(ItemStack stack) {
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151112_aM) return false;
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
        // Any enchantment at all counts, since only the map's emptiness is checked and no
        // particular enchantment or level is required.
        return !enchantments.isEmpty();
    }

    private boolean isTreasureDrop(ItemStack stack) {
        // Matches by item identity alone, so stack size and metadata do not change the result.
        return stack.func_77973_b() == Items.field_151031_f
                || stack.func_77973_b() == Items.field_151112_aM
                || stack.func_77973_b() == Items.field_151057_cb
                || stack.func_77973_b() == Items.field_151141_av
                || stack.func_77973_b() == Items.field_151043_k
                || stack.func_77973_b() == Items.field_151074_bl
                || stack.func_77973_b() == Items.field_151045_i
                || stack.func_77973_b() == Items.field_151166_bC;
    }

    // ── Eat Fish ──────────────────────────────────────────────────────────────

    @SubscribeEvent
    public void onEatFish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;

        ItemStack stack = event.getItem();
        // Only a completed use of Items.field_151115_aP reaches the roll, and other items return
        // early.
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151115_aP) return;

        // 20% chance of the effect for 5 seconds (100 ticks)
        if (player.field_70170_p.field_73012_v.nextInt(100) < 20) {
            // The roll uses the world's random source, field_73012_v; nextInt(100) gives 0 to 99,
            // so 20 of 100 values reach this line, and amplifier 0 is the effect's base level.
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 0));
        }
    }
}
