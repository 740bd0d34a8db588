/*
 * Drinkable item with no food value. Drinking it on the server can add up to two short effects
 * through independent random rolls, and a non-creative player gets the bowl item back in place of
 * the stack.
 */
package com.miderix.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemBowlWater extends ItemFood {
    public ItemBowlWater(String name) {
        super(0, 0.0F, false);
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(CreativeTabs.field_78039_h);
        func_77625_d(1);
        // Lets it be drunk at any hunger level, which matters because it restores nothing.
        func_77848_i();
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        if (worldIn.field_72995_K) {
            return;
        }
        // The rolls are separate, so both effects can land at once: 10% for a 600-tick effect, 5%
        // for a 140-tick one, and about 0.5% for both together.
        if (worldIn.field_73012_v.nextFloat() < 0.1F) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 600, 0));
        }
        if (worldIn.field_73012_v.nextFloat() < 0.05F) {
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 0));
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        ItemStack result = super.func_77654_b(stack, worldIn, entityLiving);
        if (entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).field_71075_bZ.field_75098_d) {
            return result;
        }
        // The stack limit is 1, so the eaten stack is empty and the bowl replaces it outright.
        return new ItemStack(Items.field_151054_z);
    }
}
