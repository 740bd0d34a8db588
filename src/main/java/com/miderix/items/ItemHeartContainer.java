/*
 * Consumable item, stacking to 16. Each right click on the server raises the player's base maximum
 * health by one heart until a cap is reached; at the cap it shows a status message and the use
 * fails.
 */
package com.miderix.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class ItemHeartContainer extends Item {
    private static final double HEALTH_PER_USE = 2.0D; // one heart
    /**
     * Compared against the base value before adding, so the result can pass the cap: a base of 15
     * becomes 17.
     */
    private static final double MAX_HEALTH = 16.0D;

    public ItemHeartContainer(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(CreativeTabs.field_78026_f);
        func_77625_d(16);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (worldIn.field_72995_K) {
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        IAttributeInstance attr = playerIn.func_110148_a(SharedMonsterAttributes.field_111267_a);
        // The base value is read, so modifiers on the attribute do not count toward the cap.
        double current = attr.func_111125_b();
        if (current >= MAX_HEALTH) {
            playerIn.func_146105_b(new TextComponentTranslation("message.heart_container.max_health"), true);
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        attr.func_111128_a(current + HEALTH_PER_USE);
        if (!playerIn.field_71075_bZ.field_75098_d) {
            // Creative players keep the stack.
            stack.func_190918_g(1);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
