/*
 * Adds a pool named "bth_netherite_upgrade" to the table whose name equals
 * LootTableList.field_186425_g when that table loads. The pool holds a single
 * ModItems.NETHERITE_UPGRADE entry, and every other table is returned as loaded.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class NetherFortressLootHandler {

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        if (!event.getName().equals(LootTableList.field_186425_g)) {
            return;
        }

        // The pool rolls exactly once with 0 bonus rolls and has no conditions. Its sole entry has
        // weight 2, quality 0 and no functions, so each time the table is rolled this pool yields
        // one upgrade item.
        LootPool pool = new LootPool(
                new LootEntry[] {
                        new LootEntryItem(
                                ModItems.NETHERITE_UPGRADE,
                                2,
                                0,
                                new LootFunction[0],
                                new LootCondition[0],
                                "netherite_upgrade"
                        )
                },
                new LootCondition[0],
                new RandomValueRange(1),
                new RandomValueRange(0),
                "bth_netherite_upgrade"
        );

        // Added to the table object carried by this event, alongside the table's existing pools.
        event.getTable().addPool(pool);
    }
}
