/*
 * Every EntitySkeleton that joins the world has its main hand set to a new Items.field_151031_f
 * stack carrying two enchantments, each at level 2. The current hand is not checked, so the held
 * item is overwritten, including on every later join of the same skeleton.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SkeletonGearEvents {

    @SubscribeEvent
    public void onSpawn(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntitySkeleton) {
            EntitySkeleton skeleton = (EntitySkeleton) event.getEntity();

            ItemStack bow = new ItemStack(Items.field_151031_f);
            // A fresh map and bow are built for each skeleton, so no two skeletons share a stack.
            Map<Enchantment, Integer> enchants = new HashMap<>();

            enchants.put(Enchantments.field_185309_u, 2);
            enchants.put(Enchantments.field_185310_v, 2);

            // func_82782_a applies both entries of the map to the bow before it is handed to the
            // slot.
            EnchantmentHelper.func_82782_a(enchants, bow);
            skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, bow);
        }
    }
}
