/*
 * Axe made from a given tool material, with attack damage 3 and attack speed -3. It loses two
 * durability per entity hit and always reports the hit as handled.
 */
package com.miderix.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

public class ItemFlintAxe extends ItemAxe {
    public ItemFlintAxe(Item.ToolMaterial material) {
        super(material, 3.0F, -3.0F);
    }
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }
}
