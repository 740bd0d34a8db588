/*
 * Takes over right-click feeding of adult animals on the server, so each species breeds from its
 * own food list. The handler exits early for client calls, non-animals, empty hands, the states
 * named in its banner comments, and untamed wolves. Food accepted by isCustomBreedingFood starts
 * breeding and is used up outside creative mode. Food that only the animal's own func_70877_b
 * accepts is cancelled with FAIL, which blocks it. Items that neither check accepts pass through
 * untouched.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class AnimalBreedingFoodEvents {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {

        // Client calls exit here, so cancelling and starting breeding happen only on the server.
        if (event.getWorld().field_72995_K) return;

        if (!(event.getTarget() instanceof EntityAnimal)) return;

        EntityPlayer player = event.getEntityPlayer();
        EntityAnimal animal = (EntityAnimal) event.getTarget();
        ItemStack stack = event.getItemStack();

        if (stack.func_190926_b()) return;

        /* =====================================================
         * BABIES, ANIMALS ALREADY IN LOVE AND PARENTS STILL
         * WAITING TO BREED AGAIN ARE LEFT ALONE
         * ===================================================== */
        if (animal.func_70631_g_() || animal.func_70880_s() || animal.func_70874_b() > 0) {
            return;
        }

        /* =====================================================
         * WOLF TAMING CHECK
         * ===================================================== */
        if (animal instanceof EntityWolf) {
            EntityWolf wolf = (EntityWolf) animal;
            // An untamed wolf returns before any cancellation, so the event continues unchanged;
            // only tamed wolves go on to the food checks.
            if (!wolf.func_70909_n()) {
                return; // allow vanilla taming
            }
        }

        /* =====================================================
         * ADULT ANIMAL BREEDING
         * ===================================================== */

        boolean customFood = isCustomBreedingFood(animal, stack);
        // Both checks run before anything is cancelled. A pig offered ModItems.WEED, for example,
        // passes the custom check and breeds.
        boolean vanillaFood = animal.func_70877_b(stack);

        if (!customFood && !vanillaFood) return;

        // Cancel vanilla interaction
        event.setCanceled(true);

        // This is reached when only the vanilla check accepts the item: the event stays cancelled
        // with FAIL and the stack is left unchanged.
        if (!customFood) {
            event.setCancellationResult(EnumActionResult.FAIL);
            return;
        }

        // Allow breeding
        animal.func_146082_f(player);

        // Consume item
        if (!player.field_71075_bZ.field_75098_d) {
            // Creative players keep the stack; everyone else loses one item per feeding.
            stack.func_190918_g(1);
        }

        event.setCancellationResult(EnumActionResult.SUCCESS);
    }

    private static boolean isCustomBreedingFood(EntityAnimal animal, ItemStack stack) {

        Item item = stack.func_77973_b();

        // Mooshroom
        if (animal instanceof EntityMooshroom) {
            // EntityMooshroom is tested before EntityCow because it is a subclass of it and would
            // otherwise take the cow branch, so mooshrooms do not accept WEED.
            return isMushroomBlock(item)
                    || item == ModItems.LINEN;
        }

        // Cow
        if (animal instanceof EntityCow) {
            return item == ModItems.LINEN
                    || item == ModItems.WEED;
        }

        // Sheep
        if (animal instanceof EntitySheep) {
            return item == ModItems.LINEN
                    || item == ModItems.WEED;
        }

        // Pig
        if (animal instanceof EntityPig) {
            return item == Items.field_151172_bF   // carrot
                    || item == ModItems.WEED;
        }

        // Rabbit
        if (animal instanceof EntityRabbit) {
            // Rabbits also accept the item form of Blocks.field_150329_H, besides carrots and
            // WEED.
            return item == Items.field_151172_bF
                    || item == Item.func_150898_a(Blocks.field_150329_H)
                    || item == ModItems.WEED;
        }

        // Wolf
        if (animal instanceof EntityWolf) {
            // Only tamed wolves reach this branch, since untamed ones returned earlier.
            return isCookedMeat(item)
                    || item == ModItems.SEEDS_FOOD;
        }

        // Chicken
        if (animal instanceof EntityChicken) {
            return isSeed(item);
        }

        // Any other animal has no custom food, so any food its own check accepts ends in FAIL.
        return false;
    }

    private static boolean isSeed(Item item) {
        // Besides the four vanilla items, ModItems.LINEN_SEEDS and ModItems.SEEDS_FOOD count as
        // seeds; SEEDS_FOOD also feeds tamed wolves.
        return item == Items.field_151014_N
                || item == Items.field_151080_bb
                || item == Items.field_151081_bc
                || item == Items.field_185163_cU
                || item == ModItems.LINEN_SEEDS
                || item == ModItems.SEEDS_FOOD;
    }

    private static boolean isCookedMeat(Item item) {
        return item == Items.field_151083_be   // cooked beef
                || item == Items.field_151157_am // cooked porkchop
                || item == Items.field_151077_bg // cooked chicken
                || item == Items.field_179557_bn // cooked mutton
                || item == Items.field_179559_bp; // cooked rabbit
    }

    private static boolean isMushroomBlock(Item item) {
        return item == Item.func_150898_a(Blocks.field_150419_aX)
                || item == Item.func_150898_a(Blocks.field_150420_aW);
    }
}
