// Stand-in for Minecraft 1.12.2's ItemHoe (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A hoe tills grass, dirt and paths with air above into farmland, wearing by one. */
public class ItemHoe extends Item {
    protected final ToolMaterial toolMaterial;

    public ItemHoe(ToolMaterial material) {
        toolMaterial = material;
        maxStackSize = 1;
        func_77656_e(material.getMaxUses());
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78040_i);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // Every dirt variant becomes farmland here, unlike the game, which turns coarse dirt into
        // plain dirt; no Forge UseHoeEvent, canPlayerEdit check or till sound either.
        if (facing != EnumFacing.DOWN && world.func_175623_d(pos.func_177984_a())
                && (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_185774_da)) {
            if (!world.field_72995_K) {
                world.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 11);
                player.func_184586_b(hand).func_77972_a(1, player);
            }
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }
}
