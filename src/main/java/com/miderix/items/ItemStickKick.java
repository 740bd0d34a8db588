/*
 * Sword made from a given tool material. It wears one durability per entity hit and shows a
 * tooltip line while left shift is held, or a hold-shift hint otherwise.
 */
package com.miderix.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemStickKick extends ItemSword {
    public ItemStickKick(Item.ToolMaterial material) {
        super(material);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // The hit is always reported as handled once the wear is applied.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Unlike the other tooltips in this package, these lines carry no color code.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            tooltip.add("beautiful stick for grass kick");
        } else { tooltip.add("Hold SHIFT..."); }
    }
}
