/*
 * Binds an inventory model to each of the mod's items, and to the item form of each of its blocks,
 * when the client fires ModelRegistryEvent. onModelRegister passes every ModItems entry to
 * registerItem and every ModBlocks entry to registerBlock. registerBlock looks up the block's item
 * and hands it on to registerItem. registerItem skips null and Items.field_190931_a, and otherwise
 * points metadata 0 of the item at the model named by its registry name with the "inventory"
 * variant. Nothing is stored; the class only forwards values to ModelLoader.
 */
package com.miderix.util;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "bth", value = Side.CLIENT)
public class ModelRegistryHandler {
    /**
     * Runs when ModelRegistryEvent fires. An item or block that is not listed here gets no model
     * binding from this class, so each new entry in ModItems or ModBlocks needs its own line.
     */
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        // A null entry, such as a field left unassigned in ModItems, is skipped by registerItem
        // instead of throwing, so a forgotten assignment fails silently here rather than at
        // startup.
        registerItem(ModItems.NETHERITE_SCRAP);
        registerItem(ModItems.RAW_NETHERITE_INGOT);
        registerItem(ModItems.NETHERITE_INGOT);
        registerItem(ModItems.NETHERITE_UPGRADE);
        registerItem(ModItems.CLAY_BRICK);
        registerItem(ModItems.CRUSHED_STONE);
        registerItem(ModItems.IMPURE_SLAG);
        registerItem(ModItems.STONE_HANDLE);
        registerItem(ModItems.PILLOW);
        registerItem(ModItems.PIECE_FLINT);
        registerItem(ModItems.SLICE_FLINT);
        registerItem(ModItems.PEBBLE);
        registerItem(ModItems.SHARP_FLINT);
        registerItem(ModItems.FLINT_SHEARS);
        registerItem(ModItems.HEART_CONTAINER);
        registerItem(ModItems.FIBER_SEEDS);
        registerItem(ModItems.FIBER);
        registerItem(ModItems.REINFORCED_FIBER);
        registerItem(ModItems.DIRT_PIECE);
        registerItem(ModItems.HANDLE);
        registerItem(ModItems.REINFORCED_HANDLE);
        registerItem(ModItems.IRON_HANDLE);
        registerItem(ModItems.CAST_IRON_INGOT);
        registerItem(ModItems.STICK_KICK);
        registerItem(ModItems.FLINT_SHOVEL);
        registerItem(ModItems.FLINT_SPEAR);
        registerItem(ModItems.FLINT_AXE);
        registerItem(ModItems.FLINT_CHISEL);
        registerItem(ModItems.PIG_IRON_ALLOY);
        registerItem(ModItems.SEEDS_FOOD);
        registerItem(ModItems.COAT_WOOL);
        registerItem(ModItems.BLOOD_COAT_WOOL);
        registerItem(ModItems.PIECE_CLOTH);
        registerItem(ModItems.CANVAS);
        registerItem(ModItems.CLOTH_YARN);
        registerItem(ModItems.RAW_NEPHRITE_INGOT);
        registerItem(ModItems.NEPHRITE_INGOT);
        registerItem(ModItems.NEPHRITE_UPGRADE);
        registerItem(ModItems.NEPHRITE_NUGGET);
        registerItem(ModItems.ACID_BUCKET);
        registerItem(ModItems.HELLRITE_UPGRADE);
        registerItem(ModItems.HELLRITE_INGOT);
        registerItem(ModItems.VOLCHOK);
        registerItem(ModItems.COKE_COAL);
        registerItem(ModItems.REINFORCED_IRON_ALLOY);
        registerItem(ModItems.REINFORCED_IRON_INGOT);
        registerItem(ModItems.IRON_ALLOY_FORM);
        registerItem(ModItems.WEED);
        registerItem(ModItems.PIECE_BONE);
        registerItem(ModItems.SWEET_BERRIES);
        registerItem(ModItems.LINEN);
        registerItem(ModItems.LINEN_SEEDS);
        registerItem(ModItems.LINEN_FIBER);
        registerItem(ModItems.LINEN_CLOTH);
        registerItem(ModItems.CLOTH);
        registerItem(ModItems.SOACKED_LEATHER);
        registerItem(ModItems.ROPE);
        registerItem(ModItems.CORD);
        registerItem(ModItems.SKEWER);
        registerItem(ModItems.BELT);
        registerItem(ModItems.BARK);
        registerItem(ModItems.TOMATO);
        registerItem(ModItems.TOMATOS_SEEDS);
        registerItem(ModItems.RABBIT_KEBAB);
        registerItem(ModItems.PORK_KEBAB);
        registerItem(ModItems.LAMB_KEBAB);
        registerItem(ModItems.CHICKEN_KEBAB);
        registerItem(ModItems.BEEF_KEBAB);
        registerItem(ModItems.ANGEL_SCROLL);
        registerItem(ModItems.DEACTIVATED_EYE_ENDER);
        registerItem(ModItems.CHICKEN_BROTH);
        registerItem(ModItems.BOWL_WATER);
        registerItem(ModItems.TOMATO_SOUP);
        registerItem(ModItems.EGG_FOOD);
        registerItem(ModItems.VEGET_STEW);
        registerItem(ModItems.FRIED_EGG);
        registerItem(ModItems.FLOUR);
        registerItem(ModItems.BLACKBARRY_PIE);
        registerItem(ModItems.PASTRIES);
        registerItem(ModItems.GLASS_QUARTZ);
        registerItem(ModItems.GLASS_FORM);
        registerItem(ModItems.GLASS_MASS);
        registerItem(ModItems.HELLRITE_SWORD);
        registerItem(ModItems.HELLRITE_PICKAXE);
        registerItem(ModItems.HELLRITE_AXE);
        registerItem(ModItems.HELLRITE_SHOVEL);
        registerItem(ModItems.HELLRITE_HOE);
        registerItem(ModItems.HELLRITE_HELMET);
        registerItem(ModItems.HELLRITE_CHESTPLATE);
        registerItem(ModItems.HELLRITE_LEGGINGS);
        registerItem(ModItems.HELLRITE_BOOTS);
        registerItem(ModItems.NETHERITE_SWORD);
        registerItem(ModItems.NETHERITE_PICKAXE);
        registerItem(ModItems.NETHERITE_AXE);
        registerItem(ModItems.NETHERITE_SHOVEL);
        registerItem(ModItems.NETHERITE_HOE);
        registerItem(ModItems.NETHERITE_HELMET);
        registerItem(ModItems.NETHERITE_CHESTPLATE);
        registerItem(ModItems.NETHERITE_LEGGINGS);
        registerItem(ModItems.NETHERITE_BOOTS);
        registerItem(ModItems.NEPHRITE_SWORD);
        registerItem(ModItems.NEPHRITE_PICKAXE);
        registerItem(ModItems.NEPHRITE_AXE);
        registerItem(ModItems.NEPHRITE_SHOVEL);
        registerItem(ModItems.NEPHRITE_HOE);
        registerItem(ModItems.NEPHRITE_ARROW);
        registerItem(ModItems.NEPHRITE_HELMET);
        registerItem(ModItems.NEPHRITE_CHESTPLATE);
        registerItem(ModItems.NEPHRITE_LEGGINGS);
        registerItem(ModItems.NEPHRITE_BOOTS);
        // Blocks go through registerBlock, which turns each one into its item first; a block whose
        // lookup yields Items.field_190931_a is skipped, so listing it here does no harm.
        registerBlock(ModBlocks.ANCIENT_DEBRIS);
        registerBlock(ModBlocks.SMITHING_TABLE);
        registerBlock(ModBlocks.SLEEPING_BAG);
        registerBlock(ModBlocks.NETHERITE_BLOCK);
        registerBlock(ModBlocks.NEPHRITE_BLOCK);
        registerBlock(ModBlocks.HELLRITE_BLOCK);
        registerBlock(ModBlocks.DIRT_SLAB);
        registerBlock(ModBlocks.CLAY_FURNACE);
        registerBlock(ModBlocks.CRYING_OBSIDIAN);
        registerBlock(ModBlocks.WOOD_PIECE_BLOCK);
        registerBlock(ModBlocks.SPRUCE_PIECE_BLOCK);
        registerBlock(ModBlocks.BIRCH_PIECE_BLOCK);
        registerBlock(ModBlocks.JUNGLE_PIECE_BLOCK);
        registerBlock(ModBlocks.BIG_OAK_PIECE_BLOCK);
        registerBlock(ModBlocks.ACACIA_PIECE_BLOCK);
        registerBlock(ModBlocks.INDUSTRIAL_STONE);
        registerBlock(ModBlocks.BRICK_FURNACE);
        registerBlock(ModBlocks.EASY_CRAFTING_TABLE);
        registerBlock(ModBlocks.MEDIUM_CRAFTING_TABLE);
        registerBlock(ModBlocks.IRON_CRAFTING_TABLE);
        registerBlock(ModBlocks.DIAMOND_CRAFTING_TABLE);
        registerBlock(ModBlocks.NETHERITE_CRAFTING_TABLE);
        registerBlock(ModBlocks.NEPHRITE_CRAFTING_TABLE);
        registerBlock(ModBlocks.BARREL);
        registerBlock(ModBlocks.RMB_GENERATOR);
        registerBlock(ModBlocks.NEPHRACK);
        registerBlock(ModBlocks.CAST_CAULDRON);
        registerBlock(ModBlocks.CAST_IRON_BLOCK);
        registerBlock(ModBlocks.STONE_FURNACE);
        registerBlock(ModBlocks.IRON_ALLOY_FURNACE);
        registerBlock(ModBlocks.REINFORCED_IRON_BLOCK);
        registerBlock(ModBlocks.BLUE_ICE);
        registerBlock(ModBlocks.FRIDGE);
        registerBlock(ModBlocks.COMPOSTER);
        registerBlock(ModBlocks.SWEET_BERRY_BUSH);
        registerBlock(ModBlocks.LINEN_CROP);
        registerBlock(ModBlocks.NEPHRIMB_MAGMA);
        registerBlock(ModBlocks.STONECUTTER);
        registerBlock(ModBlocks.CAMPFIRE);
        registerBlock(ModBlocks.TOMATOS_BUSH);
        registerBlock(ModBlocks.SMOKER);
        registerBlock(ModBlocks.MINERAL_MIX);
    }

    /**
     * Resolves a block to its item and then reuses registerItem, so blocks follow the same rule as
     * items: only metadata 0 is bound, to the inventory variant.
     */
    private static void registerBlock(Block block) {
        // Null and Blocks.field_150350_a are excluded before the lookup, so neither is ever passed
        // to Item.func_150898_a.
        if (block != null && block != Blocks.field_150350_a) {
            Item item = Item.func_150898_a(block);
            // When the lookup yields Items.field_190931_a the method returns without registering;
            // registerItem applies the same check, so this return only makes the exit explicit.
            if (item == Items.field_190931_a) {
                return;
            }

            registerItem(item);
        }
    }

    /**
     * Binds metadata 0 only; an item that uses other metadata values gets no model for them from
     * this method.
     */
    private static void registerItem(Item item) {
        if (item != null && item != Items.field_190931_a) {
            // The model location reuses the item's registry name with the variant "inventory", so
            // an item whose registry name is bth:pebble is bound to bth:pebble#inventory.
            ModelLoader.setCustomModelResourceLocation(
                    item,
                    0,
                    new ModelResourceLocation(item.getRegistryName(), "inventory")
            );
        }
    }
}
