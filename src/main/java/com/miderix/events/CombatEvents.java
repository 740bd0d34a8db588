/*
 * Applies 999 points of durability damage to sharp flint whenever a player attacks a living entity
 * with it in the main hand; the attack itself is not cancelled.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Has no subscriber annotation and uses an instance handler, so it only runs once an instance is
 * registered on the event bus.
 */
public class CombatEvents {

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {

        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        ItemStack stack = player.func_184614_ca();

        if (stack.func_190926_b()) {
            return;
        }

        if (stack.func_77973_b() != ModItems.SHARP_FLINT) {
            return;
        }

        // 直接破坏
        stack.func_77972_a(999, player);
    }
}
