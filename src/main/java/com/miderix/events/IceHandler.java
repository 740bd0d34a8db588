/*
 * Two independent handlers, each treating the mod's blue ice like vanilla ice and packed ice. One
 * adds a single-pick pool of the three ice blocks to igloo chests, and the other empties the drop
 * list when any of the three is broken with Silk Touch.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class IceHandler
{
    // Adds ice, packed ice and blue ice to igloo chests.
    @SubscribeEvent
    public void onLootLoad(LootTableLoadEvent event)
    {
        // Compares the full id, namespace included, so only the vanilla igloo table matches.
        if (!"minecraft:chests/igloo_chest".equals(event.getName().toString()))
            return;
        // Weights 85, 40 and 10 out of 135 give about 63, 30 and 7 percent per roll. Quality 0
        // means luck leaves these odds unchanged, and with no functions each pick yields one item.
        LootPool pool = new LootPool(new LootEntry[]{
                new LootEntryItem(Item.func_150898_a(Blocks.field_150432_aD), 85, 0, new LootFunction[0], new LootCondition[0], "ice"),
                new LootEntryItem(Item.func_150898_a(Blocks.field_150403_cj), 40, 0, new LootFunction[0], new LootCondition[0], "packed_ice"),
                new LootEntryItem(Item.func_150898_a(ModBlocks.BLUE_ICE), 10, 0, new LootFunction[0], new LootCondition[0], "blue_ice")
        }, new LootCondition[0], new RandomValueRange(1), new RandomValueRange(1), "bth_ice_pool");
        event.getTable().addPool(pool);
    }

    // Ice broken with a Silk Touch tool drops nothing.
    @SubscribeEvent
    public void onIceDrops(BlockEvent.HarvestDropsEvent event)
    {
        Block block = event.getState().func_177230_c();
        if (block != Blocks.field_150432_aD && block != Blocks.field_150403_cj && block != ModBlocks.BLUE_ICE)
            return;
        // Drops from a break with no harvesting player, such as an explosion, are left as they
        // are.
        if (event.getHarvester() == null)
            return;
        ItemStack tool = event.getHarvester().func_184614_ca();
        if (tool.func_190926_b())
            return;
        // Any Silk Touch level on the main-hand item clears the whole list, including anything
        // already added to it.
        if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0)
            event.getDrops().clear();
    }
}
