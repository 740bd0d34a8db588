/*
 * Makes players lose breath faster in field_151586_h material unless their helmet carries the
 * field_185298_f enchantment. On every other end-phase tick one extra point of air is taken, never
 * going below 20. Players are skipped when field_75098_d or func_175149_v is set, and when the
 * world is missing or field_72995_K is set.
 */
package com.miderix.events;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WaterBreathingEvents {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;
        if (player.field_70170_p == null || player.field_70170_p.field_72995_K) {
            return;
        }

        if (player.field_71075_bZ.field_75098_d) {
            return;
        }

        if (player.func_175149_v()) {
            return;
        }

        if (!player.func_70055_a(Material.field_151586_h)) {
            return;
        }

        if (hasRespiration(player)) {
            return;
        }

        int air = player.func_70086_ai();
        // At 20 or less it stops, so this only speeds the drain down to 20 and leaves the rest to
        // the game.
        if (air <= 20) {
            return;
        }

        // Acting only on even field_70173_aa values halves the rate: over 20 ticks the extra loss
        // is 10 air.
        if (player.field_70173_aa % 2 != 0) {
            return;
        }

        // Air 300 becomes 299; the floor of 20 matches the early return above, so air 21 ends at
        // 20.
        player.func_70050_g(Math.max(20, air - 1));
    }

    private static boolean hasRespiration(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        if (helmet.func_190926_b()) {
            return false;
        }

        // Any level above zero counts; an empty head slot returns false before the level lookup.
        return EnchantmentHelper.func_77506_a(Enchantments.field_185298_f, helmet) > 0;
    }
}
