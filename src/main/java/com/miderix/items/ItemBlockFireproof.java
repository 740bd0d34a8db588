/*
 * Item form of a block that stacks to 64. While left shift is held it adds a gold fireproof note
 * to the tooltip; otherwise it adds a hold-shift hint.
 */
package com.miderix.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemBlockFireproof extends ItemBlock {

    public ItemBlockFireproof(Block block) {
        super(block);
        func_77625_d(64);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Only left shift is checked, so right shift still shows the hint.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            tooltip.add(TextFormatting.GOLD + "Fireproof block.");
        } else { tooltip.add(TextFormatting.DARK_GRAY + "Hold SHIFT..."); }
    }
}
