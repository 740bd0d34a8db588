/*
 * After a player finishes eating Items.field_151078_bh, gives a 60 percent chance of a 100-tick
 * level I Wither effect, only in worlds where field_72995_K is false.
 */
package com.miderix.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RottenFleshWitherEvents {

    // Den som äter rotten flesh får 60% chans till Wither I (5 sek)

    @SubscribeEvent
    public void onEat(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // The side check comes before the item checks, so the other side never reaches the roll.
        if (player.field_70170_p.field_72995_K) return;

        ItemStack stack = event.getItem();
        if (stack.func_190926_b()) return;

        // Bara rotten flesh
        if (stack.func_77973_b() != Items.field_151078_bh) return;

        // 60%
        if (player.field_70170_p.field_73012_v.nextInt(100) < 60) {
            // nextInt(100) returns 0 to 99 and the values 0 to 59 pass, which is 60 of 100; 100
            // ticks is the 5 seconds at 20 per second.
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 0)); // 5 sek
        }
    }
}
