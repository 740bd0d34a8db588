/*
 * A single recipe-registry hook walks a fixed name list. It registers a fresh DummyRecipe for each
 * name in the minecraft namespace.
 */
package com.miderix.events;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Puts a DummyRecipe in place of vanilla recipes, under their vanilla names: the crafting table
 * and furnace that WorkstationRemoveEvents removes, and the vanilla items that the mod's own
 * tables now make (CraftingTableRecipes). ModRecipes replaces minecraft:paper and
 * minecraft:flint itself.
 */
public class RecipeRemover {

    /**
     * These are bare recipe paths, and the namespace is added at registration. Adding a name here
     * also replaces that vanilla recipe.
     */
    private static final String[] REPLACED = {
            "crafting_table", "furnace",
            // Easy table
            "map",
            // Medium table
            "stone_pickaxe", "stone_sword", "stone_axe", "stone_shovel", "wool",
            // Iron table
            "iron_helmet", "iron_chestplate", "iron_leggings", "iron_boots",
            "iron_pickaxe", "iron_axe", "iron_shovel", "iron_hoe", "iron_sword",
            "iron_ingot_from_nuggets", "iron_ingot_from_block", "iron_block",
            "anvil", "cauldron", "bone_meal_from_bone", "white_stained_glass"
    };

    @SubscribeEvent
    public void onRegisterRecipes(RegistryEvent.Register<IRecipe> event) {
        for (String name : REPLACED) {
            // A new DummyRecipe is made per name, because one registry entry carries only one
            // registry name.
            event.getRegistry().register(new DummyRecipe().setRegistryName(new ResourceLocation("minecraft", name)));
        }
    }
}
