/*
 * Hoe item built on the NETHERITE tool material; its constructor sets registry id netherite_hoe
 * and puts it in creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemHoe;

public class NetheriteHoe extends ItemHoe{

	public NetheriteHoe()
	{
		super(ModToolMaterials.NETHERITE);
		setRegistryName("netherite_hoe");
		func_77655_b("netherite_hoe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
}
