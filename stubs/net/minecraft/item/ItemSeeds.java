// Stand-in for Minecraft 1.12.2's ItemSeeds (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Seeds: used on the top of their soil with air above, they plant their crop. */
public class ItemSeeds extends Item {
    private final Block crops;
    private final Block soilBlockID;

    public ItemSeeds(Block crops, Block soil) {
        this.crops = crops;
        this.soilBlockID = soil;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        // Soil is matched by block identity here, unlike the game, which asks the soil's
        // canSustainPlant; no canPlayerEdit check either.
        if (facing == EnumFacing.UP && world.func_180495_p(pos).func_177230_c() == soilBlockID && world.func_175623_d(pos.func_177984_a())) {
            world.func_180501_a(pos.func_177984_a(), crops.func_176223_P(), 11);
            stack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.FAIL;
    }
}
