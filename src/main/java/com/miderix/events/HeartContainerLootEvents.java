/*
 * Adds a pool to certain chest loot tables as they load, in which each roll gives either the heart
 * container or nothing. getWeight maps a table path to a chance out of 100, and isSupportedTable
 * accepts the same paths. Every table that gets the pool therefore has a weight of at least 1.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryEmpty;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HeartContainerLootEvents
{
    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event)
    {
        ResourceLocation table = event.getName();
        // The pool is built for every table but is added only to supported ones. Each roll (one, and
        // one more per point of luck) gives the heart container with a chance of getWeight in 100.
        LootPool pool = new LootPool(
                new LootEntry[] {
                        new LootEntryItem(
                                ModItems.HEART_CONTAINER,
                                getWeight(table),
                                1,
                                new LootFunction[0],
                                new LootCondition[0],
                                "heart_container"),
                        new LootEntryEmpty(100 - getWeight(table), 0, new LootCondition[0], "empty")},
                new LootCondition[0],
                new RandomValueRange(1),
                new RandomValueRange(1),
                "bth_heart_container");
        // Example: chests/nether_bridge gives the heart weight 10 against an empty weight of 90, a
        // 10 percent chance per roll. The heart's quality of 1 also adds the luck value to its
        // weight, so luck 2 makes it 12 against 90.
        if (isSupportedTable(table))
        {
            event.getTable().addPool(pool);
        }
    }

    /**
     * Returns 0 for every path isSupportedTable rejects. Values must stay from 0 to 100 so that
     * the empty entry's weight, 100 minus this value, is never negative.
     */
    private int getWeight(ResourceLocation table)
    {
        // Only the path is compared, so a table in any namespace with a matching path qualifies.
        String path = table.func_110623_a();
        if (path.equals("chests/nether_bridge"))
            return 10;
        if (path.equals("chests/desert_pyramid"))
            return 5;
        if (path.equals("chests/jungle_temple"))
            return 5;
        if (path.equals("chests/abandoned_mineshaft"))
            return 5;
        // Substring tests match any path that contains the word, such as
        // chests/village_blacksmith.
        if (path.contains("village"))
            return 1;
        if (path.contains("simple_dungeon"))
            return 1;
        return 0;
    }

    private boolean isSupportedTable(ResourceLocation table)
    {
        String path = table.func_110623_a();
        return path.equals("chests/desert_pyramid") ||
                path.equals("chests/nether_bridge") ||
                path.equals("chests/jungle_temple") ||
                path.equals("chests/abandoned_mineshaft") ||
                path.contains("village") ||
                path.contains("simple_dungeon");
    }
}
