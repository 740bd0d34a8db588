/*
 * Food item that, once eaten on the server by a non-creative player, may hand back a second item.
 * The chance roll happens after vanilla eating has already shrunk the stack. A returned item
 * replaces an emptied hand stack; otherwise it goes into the inventory, or is dropped when the
 * inventory has no room.
 */
package com.miderix.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBTHFood extends ItemFood {
    private final Item returnItem;
    /**
     * Probability from 0 to 1. A chance of 0 or a null item turns the return off, which is what
     * the three-argument constructor sets up.
     */
    private final float returnChance;

    public ItemBTHFood(String name, int amount, float saturation) {
        this(name, amount, saturation, null, 0.0F);
    }

    public ItemBTHFood(String name, int amount, float saturation, Item returnItem, float returnChance) {
        super(amount, saturation, false);
        this.returnItem = returnItem;
        this.returnChance = returnChance;
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(CreativeTabs.field_78039_h);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        ItemStack result = super.func_77654_b(stack, worldIn, entityLiving);
        if (worldIn.field_72995_K) {
            return result;
        }
        // Checked before the roll so items with no return never consume a random number.
        if (returnItem == null || returnChance <= 0.0F) {
            return result;
        }
        if (!(entityLiving instanceof EntityPlayer)) {
            return result;
        }
        EntityPlayer player = (EntityPlayer) entityLiving;
        if (player.field_71075_bZ.field_75098_d) {
            return result;
        }
        // nextFloat lies in [0,1). With returnChance 0.25, a roll of 0.3 returns nothing and a
        // roll of 0.1 returns the item; a chance of 1 always returns it.
        if (worldIn.field_73012_v.nextFloat() >= returnChance) {
            return result;
        }
        ItemStack returnStack = new ItemStack(returnItem);
        // When the last one was eaten, the returned item takes its place in the hand.
        if (result.func_190926_b()) {
            return returnStack;
        }
        // If the inventory cannot take the stack, it is dropped at the player instead.
        if (!player.field_71071_by.func_70441_a(returnStack)) {
            player.func_71019_a(returnStack, false);
        }
        return result;
    }
}
