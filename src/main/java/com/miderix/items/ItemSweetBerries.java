/*
 * Food item worth 2 hunger and 0.3 saturation that places a sweet berry bush when used on the top
 * face of a Blocks.field_150458_ak block with air above it.
 */
package com.miderix.items;

import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSweetBerries extends ItemFood {
    public ItemSweetBerries() {
        super(2, 0.3f, false);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player,World worldIn,BlockPos pos,EnumHand handIn,EnumFacing facing,
                                          float hitX,float hitY,float hitZ) {
        ItemStack stack = player.func_184586_b(handIn);
        IBlockState state = worldIn.func_180495_p(pos);
        Block block = state.func_177230_c();
        // Checks run in order: block, then face, then the space above. Any failure returns FAIL
        // before the world or the held stack changes.
        if (block!=Blocks.field_150458_ak) return EnumActionResult.FAIL;
        if (facing!=EnumFacing.UP) return EnumActionResult.FAIL;
        BlockPos plusY1= pos.func_177984_a();
        if (!worldIn.func_175623_d(plusY1)) return EnumActionResult.FAIL;
        // Flag 3 notifies neighbours and also sends the change to clients.
        worldIn.func_180501_a(plusY1, ModBlocks.SWEET_BERRY_BUSH.func_176223_P(),3);

        // Creative players keep the stack; everyone else spends one berry per bush.
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1); //Reduce size

        return EnumActionResult.SUCCESS;
    }
}
