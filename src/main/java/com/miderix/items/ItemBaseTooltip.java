/*
 * Plain item whose tooltip shows the text given at construction, in gray, only while left shift is
 * held; otherwise it shows a dark gray hint to hold shift.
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

public class ItemBaseTooltip extends Item {
    /**
     * Shown verbatim after the gray formatting code.
     */
    private final String tooltip;

    public ItemBaseTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltipList, ITooltipFlag flagIn) {
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            tooltipList.add(TextFormatting.GRAY + tooltip);
        } else { tooltipList.add(TextFormatting.DARK_GRAY + "Hold SHIFT..."); }
    }
}
