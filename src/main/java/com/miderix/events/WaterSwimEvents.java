/*
 * Pulls players down while they stand in water at least two blocks deep, unless their boots carry
 * the field_185300_i enchantment. The check runs on each end-phase player tick on the side where
 * field_72995_K is false, and needs func_70090_H to be true. It caps vertical motion at -0.04 so
 * the player cannot rise or hover, and sets field_70133_I whenever the cap is applied.
 */
package com.miderix.events;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WaterSwimEvents {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;
        if (player.field_70170_p == null || player.field_70170_p.field_72995_K) {
            return;
        }

        if (!player.func_70090_H()) {
            return;
        }

        if (hasDepthStrider(player)) {
            return;
        }

        if (!isAtLeastTwoBlocksDeep(player)) {
            return;
        }

        // Only values above -0.04 are changed: 0.1 or 0.0 become -0.04, while -0.2 is left alone
        // so faster sinking is not slowed.
        if (player.field_70181_x > -0.04D) {
            player.field_70181_x = -0.04D;
            player.field_70133_I = true;
        }
    }

    private static boolean hasDepthStrider(EntityPlayer player) {
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if (boots.func_190926_b()) {
            return false;
        }
        return EnchantmentHelper.func_77506_a(Enchantments.field_185300_i, boots) > 0;
    }

    private static boolean isAtLeastTwoBlocksDeep(EntityPlayer player) {
        // The double coordinates are floored into the block holding the player's position; both
        // that block and the one directly above must be field_151586_h material.
        BlockPos feet = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        BlockPos head = feet.func_177984_a();
        return isWater(player, feet) && isWater(player, head);
    }

    private static boolean isWater(EntityPlayer player, BlockPos pos) {
        return player.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
    }
}
