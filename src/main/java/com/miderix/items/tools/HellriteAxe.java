package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemAxe;

public class HellriteAxe extends ItemAxe{

	/**
	 * Axes take explicit damage and speed; the -3.0 speed modifier leaves one swing per second.
	 */
	public HellriteAxe()
	{
		super(ModToolMaterials.HELLRITE, 8.0F, -3.0F);
		// Renaming this registry id breaks hellrite axes already stored in saved worlds.
		setRegistryName("hellrite_axe");
		func_77655_b("hellrite_axe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
