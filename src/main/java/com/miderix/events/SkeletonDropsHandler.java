package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * An instance must be registered on the event bus for this handler to run.
 */
public class SkeletonDropsHandler {

    // Skelett droppar alltid en benbit, med chans till fler

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        // Kolla om entity är skeleton eller stray
        if (!(event.getEntityLiving() instanceof EntitySkeleton)
            && !(event.getEntityLiving() instanceof EntityStray)) {
            return;
        }

        // Ta bort allt loot skelletts droppar vanligt
        event.getDrops().clear();

        // Drops directly from the entity rather than through the cleared list. Together with the
        // two rolls below this gives 1 to 3 pieces, 1.6 on average.
        event.getEntityLiving().func_70099_a(new ItemStack(ModItems.PIECE_BONE), 0);

        if (event.getEntityLiving().field_70170_p.field_73012_v.nextFloat() < 0.50f) { // 50% chans
            event.getEntityLiving().func_70099_a(new ItemStack(ModItems.PIECE_BONE), 0);
        }

        if (event.getEntityLiving().field_70170_p.field_73012_v.nextFloat() < 0.10f) { // 10% chans
            event.getEntityLiving().func_70099_a(new ItemStack(ModItems.PIECE_BONE), 0);
        }
    }
}
