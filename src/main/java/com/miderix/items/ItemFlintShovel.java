/*
 * Shovel made from a given tool material. Hitting an entity costs two durability and always
 * reports the hit as handled.
 */
package com.miderix.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;

public class ItemFlintShovel extends ItemSpade {
    public ItemFlintShovel(Item.ToolMaterial material) {
        super(material);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }
}
