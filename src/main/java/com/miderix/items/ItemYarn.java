/*
 * Knitting item that becomes ModItems.CANVAS after 1200 ticks of uninterrupted use. Use can start
 * only with at least 4 hunger points. Each use tick stores progress as item damage, and on the
 * server it removes 1 hunger point every 300 ticks. Finishing swaps the stack for canvas; stopping
 * early destroys the yarn.
 */
package com.miderix.items;

import com.miderix.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemYarn extends ItemFood {
    /**
     * Total knitting time, also set as the maximum damage so the durability bar shows progress.
     */
    private final static int KNIT_TIME = 1200; //ticks

    public ItemYarn(){
        super(0,0f,false);
        func_77625_d(1);
        func_77656_e(KNIT_TIME);
        func_77848_i();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
        ItemStack stack = player.func_184586_b(handIn);
        if (player.func_71024_bL().func_75116_a()<4) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        player.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return KNIT_TIME;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // The new canvas stack replaces the yarn in hand, and no food is applied because the
        // parent's eating logic is never reached.
        if (!worldIn.field_72995_K && entityLiving instanceof EntityPlayer)
            return new ItemStack(ModItems.CANVAS);

        return stack;
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
        // count is the remaining use time, so count 900 means 300 ticks used, which also triggers
        // a hunger drain below.
        int usedTicks = KNIT_TIME-count;
        if (usedTicks<0) usedTicks = 0;
        if (usedTicks>KNIT_TIME) usedTicks = KNIT_TIME;
        stack.func_77964_b(usedTicks);
        if (player.field_70170_p.field_72995_K) return;
        if (!(player instanceof EntityPlayer)) return;
        EntityPlayer entPlayer = (EntityPlayer)player;
        if (usedTicks>0&&usedTicks%300==0)
            entPlayer.func_71024_bL().func_75122_a(-1,0);
    }

    @Override
    public void func_77615_a(ItemStack stack,World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        if (worldIn.field_72995_K) return;
        int usedTicks = KNIT_TIME-timeLeft;
        // Releasing with 700 ticks left gives 500 used, below 1200, so the yarn is lost; hunger
        // already drained stays spent.
        if (usedTicks<KNIT_TIME) stack.func_190918_g(1);
    }
}
