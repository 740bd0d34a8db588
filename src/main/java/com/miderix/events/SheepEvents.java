/*
 * Replaces sheep wool with mod items in two places, death drops and shearing. onSheepDrops strips
 * drops whose block is Blocks.field_150325_L and adds one ModItems.BLOOD_COAT_WOOL. onShear
 * intercepts interactions made with iron or flint shears, spawns one ModItems.COAT_WOOL, wears the
 * shears and cancels the event.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class SheepEvents {

    //-- Undvik att sheep alltid drops vanilla woll
    @SubscribeEvent
    public static void onSheepDrops(LivingDropsEvent event) {
        // Any other entity leaves the drop list untouched.
        if (!(event.getEntityLiving() instanceof EntitySheep)) return;

        // Remove vanilla wool drops
        event.getDrops().removeIf(drop -> {
            // func_92059_d gives the dropped stack; only ItemBlock items can name a block, so
            // every other item is kept.
            Item item = drop.func_92059_d().func_77973_b();
            if (item instanceof ItemBlock) {
                return ((ItemBlock) item).func_179223_d() == Blocks.field_150325_L;
            }
            return false;
        });

        EntitySheep sheep = (EntitySheep) event.getEntityLiving();

        // Each death handled here adds exactly one BLOOD_COAT_WOOL at the sheep's position, even
        // when no wool was removed.
        event.getDrops().add(new EntityItem(
                sheep.field_70170_p,
                sheep.field_70165_t, sheep.field_70163_u, sheep.field_70161_v,
                new ItemStack(ModItems.BLOOD_COAT_WOOL)
        ));
    }

    // Shears ger Wool_Coat instead of White Wool
    @SubscribeEvent
    public static void onShear(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof EntitySheep)) return;

        EntitySheep sheep = (EntitySheep) event.getTarget();
        ItemStack held = event.getItemStack();
        // An empty hand cannot be shears, so the interaction passes through uncancelled.
        if (held.func_190926_b()) return;

        boolean isIronShears = held.func_77973_b() == Items.field_151097_aZ;
        boolean isFlintShears = held.func_77973_b() == ModItems.FLINT_SHEARS;

        // Any other held item returns before the cancel, so the normal interaction proceeds.
        if (!isIronShears && !isFlintShears) return;

        // Redan klippt
        if (sheep.func_70892_o()) return;
        // An already sheared sheep returned above without a cancel. From here on, only the side
        // where field_72995_K is false changes the sheep, spawns the drop and wears the shears,
        // while the cancel below runs on both sides.
        if (!event.getWorld().field_72995_K) {
            sheep.func_70893_e(true); // markera fåret som klippt

            // “Wool_Coat” direkt vid shear
            EntityItem drop = new EntityItem(
                    event.getWorld(),
                    sheep.field_70165_t,
                    sheep.field_70163_u + 0.5,
                    sheep.field_70161_v,
                    new ItemStack(ModItems.COAT_WOOL)
            );
            // The drop is spawned into the world at once, 0.5 above the sheep's y, rather than
            // added to a drop list.
            event.getWorld().func_72838_d(drop);

            // Slitage på saxen utanför creative
            if (!event.getEntityPlayer().field_71075_bZ.field_75098_d) {
                // The two shear types wear through different calls: func_190918_g(1) on the stack
                // for flint, and func_77972_a with the player for iron.
                if (isFlintShears)
                    held.func_190918_g(1);
                else
                    held.func_77972_a(1, event.getEntityPlayer());
            }
        }

        // Hindra vanilla shear behavior
        event.setCanceled(true);
    }
}
