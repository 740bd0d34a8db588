// Stand-in for Minecraft 1.12.2's ItemBlock (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * A block's item form. It places the block against the clicked face (or into the clicked block
 * if that can be replaced); Forge's PlaceEvent may cancel it, and then the old block is put back.
 */
public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public String getTranslationKey(ItemStack stack) {
        return block.func_149739_a();
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos target = world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(facing);
        // No canPlayerEdit check, entity-collision check or placement sound here, unlike the game.
        if (stack.func_190926_b() || !world.func_180495_p(target).func_177230_c().func_176200_f(world, target)) {
            return EnumActionResult.FAIL;
        }
        IBlockState old = world.func_180495_p(target);
        // Metadata 0 is passed whatever the stack's damage, unlike the game, which passes the
        // item's getMetadata of that damage.
        IBlockState state = block.getStateForPlacement(world, target, facing, hitX, hitY, hitZ, 0, player, hand);
        world.func_180501_a(target, state, 11);
        BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(world, target, state, old, world.func_180495_p(pos), player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            world.func_180501_a(target, old, 3);
            return EnumActionResult.FAIL;
        }
        block.func_180633_a(world, target, state, player, stack);
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
