/*
 * On each player tick, in worlds where field_72995_K is false, damages a helmet carrying
 * Enchantments.field_185298_f by its enchantment level, once every 40 ticks of the player's
 * counter, while func_70055_a holds for the given material.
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

public class RespirationDurabilityEvents {

    // En hjälm med Respiration tappar hållbarhet medan spelaren är under vatten

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handling only END keeps this to one run per player tick.
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K) return;

        // Endast under vatten
        if (!player.func_70055_a(Material.field_151586_h)) return;

        // Var 2 sekunder (2 * 20 ticks)
        if (player.field_70173_aa % 40 != 0) return;

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        // An empty head slot ends the handler before the enchantment lookup.
        if (helmet.func_190926_b()) return;

        // Level 0 means the enchantment is absent. At level 3 the helmet takes 3 points every 40
        // ticks, which is 90 points per minute spent in the material.
        int level = EnchantmentHelper.func_77506_a(Enchantments.field_185298_f, helmet);
        if (level <= 0) return;

        // Skada lika med förtrollningens nivå
        helmet.func_77972_a(level, player);
    }
}
