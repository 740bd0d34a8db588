/*
 * Axe item built on the NEPHRITE tool material, passing damage 8.0 and speed -3.0 to ItemAxe, with
 * registry id nephrite_axe.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemAxe;

public class NephriteAxe extends ItemAxe{

	public NephriteAxe()
	{
		super(ModToolMaterials.NEPHRITE, 8.0F, -3.0F);
		setRegistryName("nephrite_axe");
		func_77655_b("nephrite_axe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
