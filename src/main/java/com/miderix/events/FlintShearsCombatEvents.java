/*
 * Sets the damage of every hit whose func_76346_g is a player holding ModItems.FLINT_SHEARS in
 * func_184614_ca to exactly 1.0.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class FlintShearsCombatEvents
{

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event)
    {

        // Keyed on func_76346_g, so any damage credited to the player counts, not only direct
        // melee.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
        {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        ItemStack held = player.func_184614_ca();

        if (held.func_190926_b())
        {
            return;
        }

        if (held.func_77973_b() == ModItems.FLINT_SHEARS)
        {
            // The amount is replaced, not capped: a 7.0 hit becomes 1.0, and a 0.5 hit also
            // becomes 1.0.
            event.setAmount(1.0F);
            return;
        }
    }
}
