/*
 * When a player finishes eating one of five listed food items, rolls for Poison and Wither
 * effects, but only in worlds where field_72995_K is false. The cheap type tests run first and the
 * item comparison after them, and each effect then gets its own independent roll.
 */
package com.miderix.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RawMeatEffectsEvents {

    @SubscribeEvent
    public void onEat(LivingEntityUseItemEvent.Finish event) {
        // Bara spelare
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        ItemStack stack = event.getItem();
        // An empty stack ends the handler before its item is read.
        if (stack.func_190926_b()) return;

        // Bara ItemFood
        if (!(stack.func_77973_b() instanceof ItemFood)) return;

        // Only these five exact items pass; any other ItemFood ends the handler on the next line.
        boolean isRawMeat =
                stack.func_77973_b() == Items.field_151082_bd ||
                stack.func_77973_b() == Items.field_151147_al ||
                stack.func_77973_b() == Items.field_151076_bf ||
                stack.func_77973_b() == Items.field_179561_bm ||
                stack.func_77973_b() == Items.field_179558_bo;

        if (!isRawMeat) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // The finish comes on both sides; only the server rolls, so the client shows no effect of its own.
        if (player.field_70170_p.field_72995_K) return;

        // 10% Poison I (30 sek)
        if (player.field_70170_p.field_73012_v.nextInt(10) == 0) {
            // The two rolls are independent draws from the same world random, so one meal can
            // bring both effects, with a chance of 1 in 1000.
            player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 600, 0)); // Poison I
        }

        // 1% Wither I (3 sek)
        if (player.field_70170_p.field_73012_v.nextInt(100) == 0) {
            // 60 ticks at 20 ticks per second is the 3 seconds, and amplifier 0 is level I.
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60, 0)); // Wither I
        }
    }
}
