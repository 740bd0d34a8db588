/*
 * Removes every drop whose item is Items.field_190929_cY from an EntityEvoker's death drops and
 * leaves all other drops in place.
 */
package com.miderix.events;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.init.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class TotemDisableEvents {

    // När en evoker dör droppas ingen Totem of Undying
    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        if (!(event.getEntityLiving() instanceof EntityEvoker)) return;

        // removeIf tests each EntityItem's stack, so a list holding several matching stacks loses
        // all of them.
        event.getDrops().removeIf(
                entityItem -> entityItem.func_92059_d().func_77973_b() == Items.field_190929_cY
        );
    }
}
