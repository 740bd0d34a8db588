/*
 * Hoe item built on the NEPHRITE tool material; its constructor sets registry id nephrite_hoe and
 * creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemHoe;

public class NephriteHoe extends ItemHoe{

	public NephriteHoe()
	{
		super(ModToolMaterials.NEPHRITE);
		setRegistryName("nephrite_hoe");
		func_77655_b("nephrite_hoe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
}
