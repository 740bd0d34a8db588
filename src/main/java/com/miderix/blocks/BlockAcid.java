/*
 * A Forge classic fluid block that applies three 60-tick potion effects to any living entity in
 * contact with it and shrinks two of that entity's fields, while func_180655_c is overridden with
 * an empty body.
 */
package com.miderix.blocks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockAcid extends BlockFluidClassic {

	public BlockAcid(Fluid fluid) {
		super(fluid, Material.field_151586_h);
		this.setQuantaPerBlock(8);// 流动半径
		this.func_149675_a(true);
		this.func_149713_g(3);
	}

	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// 删除默认水池效果
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Only EntityLivingBase instances are affected; items and other entities pass through with
		// no change.
		if (entity instanceof EntityLivingBase) {
            EntityLivingBase livingBase = (EntityLivingBase) entity;
        	// Every contact call adds all three effects, each at amplifier 0 with both boolean
        	// flags false.
        	livingBase.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0, false, false));
        	livingBase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 60, 0, false, false));
        	livingBase.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, false));
            // The scaling compounds on each call, so a value of 1.0 becomes 0.95 and then 0.9025.
            entity.field_70159_w *= 0.95D;
            entity.field_70179_y *= 0.95D;
        }		
	}
	
}
