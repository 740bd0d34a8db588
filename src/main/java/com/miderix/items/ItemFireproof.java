/*
 * Item with no behavior beyond its tooltip. With left shift held it shows a gold fireproof note;
 * otherwise it shows a dark gray hint to hold shift.
 */
package com.miderix.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemFireproof extends Item {

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, java.util.List<String> tooltip, ITooltipFlag flagIn) {
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            // The note is text only; nothing in this class changes how the item burns.
            tooltip.add(TextFormatting.GOLD + "Fireproof material.");
        } else { tooltip.add(TextFormatting.DARK_GRAY + "Hold SHIFT..."); }
    }
}
