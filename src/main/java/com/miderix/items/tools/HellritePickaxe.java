/*
 * Pickaxe item built on the HELLRITE tool material; its constructor sets registry id
 * hellrite_pickaxe and creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemPickaxe;

public class HellritePickaxe extends ItemPickaxe{
	
	public HellritePickaxe()
	{
		super(ModToolMaterials.HELLRITE);
		setRegistryName("hellrite_pickaxe");
		func_77655_b("hellrite_pickaxe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
