/*
 * Food item that puts itself on a cooldown once eaten, and whose tooltip shows a fixed description
 * only while left shift is held.
 */
package com.miderix.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemBaseFood extends ItemFood {

    public ItemBaseFood(int amount, float saturation, boolean isWolfFood) {
        super(amount, saturation, isWolfFood);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        super.func_77849_c(stack, worldIn, player);
        // 400 ticks, about 20 seconds at 20 ticks per second, before this item can be used again.
        player.func_184811_cZ().func_185145_a(this, 400);
    }


    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Keyboard state is read directly, so only left shift counts and right shift shows the
        // hint.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            tooltip.add(TextFormatting.GRAY + "Can be eaten raw. Enough to save for a rainy day");
        } else {
            tooltip.add(TextFormatting.DARK_GRAY + "Hold SHIFT...");
        }
    }

}
