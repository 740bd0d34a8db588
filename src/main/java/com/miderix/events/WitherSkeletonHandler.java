/*
 * Re-equips wither skeletons when they spawn and rewrites what they drop. onSpawn gives each one
 * an enchanted sword and chestplate with zero drop chance; a 1% roll swaps in a stronger sword, a
 * custom name and func_174805_g(true). onDrops removes weapons, armor, metadata-1 field_151144_bL
 * and field_151103_aS from the drops, thins field_151044_h, then appends between 2 and 14
 * ModItems.PIECE_BONE. One static Random serves both handlers.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WitherSkeletonHandler {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onSpawn(LivingSpawnEvent.SpecialSpawn event) {
        if (!(event.getEntityLiving() instanceof EntityWitherSkeleton)) return;

        EntityWitherSkeleton skeleton = (EntityWitherSkeleton) event.getEntityLiving();

        ItemStack sword;

        // nextFloat lies in 0 up to 1, so values below 0.01 pick this branch about one time in a
        // hundred.
        if (RANDOM.nextFloat() < 0.01f) { // 1% chance
            sword = new ItemStack(Items.field_151048_u);
            sword.func_77966_a(Enchantments.field_180313_o, 5);
            sword.func_77966_a(Enchantments.field_185302_k, 1);
            sword.func_77966_a(Enchantments.field_77334_n, 1);

            skeleton.func_96094_a("entity.bth.bonk.name");
            skeleton.func_174805_g(true);
        } else {
            // The common sword has the rare one's enchantments, except that field_180313_o is
            // level 2 instead of 5.
            sword = new ItemStack(Items.field_151040_l);
            sword.func_77966_a(Enchantments.field_185302_k, 1);
            sword.func_77966_a(Enchantments.field_77334_n, 1);
            sword.func_77966_a(Enchantments.field_180313_o, 2);
        }

        ItemStack chestplate = new ItemStack(Items.field_151030_Z);
        chestplate.func_77966_a(Enchantments.field_92091_k, 3);

        // Apply items to Wither Skeleton
        skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
        skeleton.func_184201_a(EntityEquipmentSlot.CHEST, chestplate);

        // 0% drop chances for all equipment items
        skeleton.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0f);
        skeleton.func_184642_a(EntityEquipmentSlot.CHEST, 0.0f);
        // Canceled, so the game's own spawn setup (onInitialSpawn) does not replace this sword.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        if (!(event.getEntityLiving() instanceof EntityWitherSkeleton)) return;

        // The predicate returns true to remove an entry. Empty stacks are always kept, and the
        // checks run in order, so the first match decides.
        event.getDrops().removeIf(drop -> {
            ItemStack stack = drop.func_92059_d();
            if (stack.func_190926_b()) return false;

            // No Wither Skull drop
            if (stack.func_77973_b() == Items.field_151144_bL && stack.func_77960_j() == 1) return true;

            // Weapons
            if (stack.func_77973_b() instanceof ItemSword) return true;

            // Armor
            if (stack.func_77973_b() instanceof ItemArmor) return true;

            // A single item is kept with 50% chance, larger stacks are halved
            if (stack.func_77973_b() == Items.field_151044_h) {
                // A lone item survives when nextBoolean is false, half the time. Larger stacks are
                // halved in place on the drop itself, with a floor of 1: 5 becomes 2 and 2 becomes
                // 1. A halved stack then falls through to the final check, which keeps it.
                int count = stack.func_190916_E();
                if (count <= 1) {
                    return RANDOM.nextBoolean();
                } else {
                    stack.func_190920_e(Math.max(1, count / 2));
                }
            }

            // Anything not matched above is kept unless it is field_151103_aS.
            return stack.func_77973_b() == Items.field_151103_aS;

        });

        // This 2-piece stack is added after filtering, so removeIf never sees it. With the two
        // independent rolls below, the total is 2, 6, 10 or 14 pieces.
        event.getDrops().add(new EntityItem(event.getEntity().field_70170_p,
                event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v,
                new ItemStack(ModItems.PIECE_BONE, 2)));

        // 50% chance for 4 pieces of bone
        if (RANDOM.nextFloat() < 0.5f) {
            event.getDrops().add(new EntityItem(event.getEntity().field_70170_p,
                    event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v,
                    new ItemStack(ModItems.PIECE_BONE, 4)));
        }

        // 10% chance for 8 pieces of bone
        if (RANDOM.nextFloat() < 0.1f) {
            event.getDrops().add(new EntityItem(event.getEntity().field_70170_p,
                    event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v,
                    new ItemStack(ModItems.PIECE_BONE, 8)));
        }
    }
}
