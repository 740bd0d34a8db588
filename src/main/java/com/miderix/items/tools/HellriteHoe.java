/*
 * Hoe item built on the HELLRITE tool material; its constructor sets registry id hellrite_hoe and
 * creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemHoe;

public class HellriteHoe extends ItemHoe{

	public HellriteHoe()
	{
		super(ModToolMaterials.HELLRITE);
		setRegistryName("hellrite_hoe");
		func_77655_b("hellrite_hoe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
}
