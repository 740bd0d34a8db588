/*
 * Builds the acid Fluid with still and flowing textures and fixed physical values, then registers
 * it and a bucket for it with Forge's FluidRegistry.
 */
package com.miderix.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ModFluids {

	/**
	 * Stays null until registerFluids has run.
	 */
	public static Fluid ACID;
	
	public static void registerFluids() {
		ACID = new Fluid("acid", new ResourceLocation("bth", "blocks/acid_still"), new ResourceLocation("bth", "blocks/acid_flow"))
				.setDensity(1200)
				.setViscosity(1200)
				.setTemperature(300)
				.setLuminosity(0)
				.setUnlocalizedName("acid");
		
		FluidRegistry.registerFluid(ACID);
		FluidRegistry.addBucketForFluid(ACID);
	}
	
}
