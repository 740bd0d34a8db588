/*
 * Players standing on this block take periodic damage, and entities inside it are slowed.
 * func_176199_a calls the parent first and then hurts only an EntityPlayer whose field_75098_d is
 * false, and only when world.field_72995_K is false. func_180634_a scales two motion fields on
 * every call.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockNephrimbMagma extends Block {

    public BlockNephrimbMagma() {
        super(Material.field_151576_e);
        func_149711_c(1.5F);
        func_149752_b(10.0F);
        func_149672_a(SoundType.field_185859_l);
        setHarvestLevel("pickaxe", 2);
        func_149715_a(0.8F);
    }

    @Override
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
        super.func_176199_a(world, pos, entity);

        if (world.field_72995_K) return;
        if (!(entity instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) entity;
        if (player.field_71075_bZ.field_75098_d) return;

        // Damage hits only when field_70173_aa is a multiple of 20. Values 0, 20 and 40 each deal
        // 1.0, while 1 to 19 deal nothing.
        if (player.field_70173_aa % 20 == 0) {
            player.func_70097_a(DamageSource.field_190095_e, 1.0F);
        }
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, net.minecraft.block.state.IBlockState state, Entity entity) {
        super.func_180634_a(world, pos, state, entity);
        // Nothing here checks field_72995_K, so both sides scale the motion. Repeated calls
        // compound: 1.0 becomes 0.4, then 0.16.
        entity.field_70159_w *= 0.4D;
        entity.field_70179_y *= 0.4D;
    }
}
