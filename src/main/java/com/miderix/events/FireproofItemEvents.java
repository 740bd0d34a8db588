/*
 * Applies func_184224_h(true) and func_174873_u to each item entity that joins a world carrying
 * one of the netherite or hellrite items or blocks listed in isFireproofItem. onSpawn filters out
 * non-EntityItem entities and empty stacks, then asks isFireproofItem, which is public so other
 * code can use the same list.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class FireproofItemEvents
{

    @SubscribeEvent
    public static void onSpawn(EntityJoinWorldEvent event)
    {

        // No side check, so this runs wherever the event fires.
        if (!(event.getEntity() instanceof EntityItem))
        {
            return;
        }

        EntityItem entity = (EntityItem) event.getEntity();
        net.minecraft.item.ItemStack stack = entity.func_92059_d();
        // Empty stacks are skipped before the item lookup.
        if (stack.func_190926_b())
        {
            return;
        }

        // Checked once, when the entity joins; a stack placed in the entity later is not looked at
        // again here.
        if (isFireproofItem(stack.func_77973_b()))
        {
            // Both calls act on the entity, not the stack, so a picked-up and re-dropped item gets
            // a new entity that is checked again on join.
            entity.func_184224_h(true);
            entity.func_174873_u();
        }
    }

    public static boolean isFireproofItem(net.minecraft.item.Item item)
    {

        // Compares by identity, so any stack of a listed item matches regardless of count or NBT;
        // block entries are compared through their item form from Item.func_150898_a.
        return item == ModItems.NETHERITE_SCRAP ||
                item == ModItems.RAW_NETHERITE_INGOT ||
                item == ModItems.NETHERITE_INGOT ||
                item == ModItems.NETHERITE_UPGRADE ||
                item == Item.func_150898_a(ModBlocks.ANCIENT_DEBRIS) ||
                item == Item.func_150898_a(ModBlocks.NETHERITE_BLOCK) ||

                item == ModItems.NETHERITE_SWORD ||
                item == ModItems.NETHERITE_PICKAXE ||
                item == ModItems.NETHERITE_AXE ||
                item == ModItems.NETHERITE_SHOVEL ||
                item == ModItems.NETHERITE_HOE ||
                item == ModItems.NETHERITE_HELMET ||
                item == ModItems.NETHERITE_CHESTPLATE ||
                item == ModItems.NETHERITE_LEGGINGS ||
                item == ModItems.NETHERITE_BOOTS ||
                item == ModItems.HELLRITE_INGOT ||
                item == ModItems.HELLRITE_UPGRADE ||
                item == Item.func_150898_a(ModBlocks.HELLRITE_BLOCK) ||

                item == ModItems.HELLRITE_SWORD ||
                item == ModItems.HELLRITE_PICKAXE ||
                item == ModItems.HELLRITE_AXE ||
                item == ModItems.HELLRITE_SHOVEL ||
                item == ModItems.HELLRITE_HOE ||
                item == ModItems.HELLRITE_HELMET ||
                item == ModItems.HELLRITE_CHESTPLATE ||
                item == ModItems.HELLRITE_LEGGINGS ||
                item == ModItems.HELLRITE_BOOTS;
    }
}
