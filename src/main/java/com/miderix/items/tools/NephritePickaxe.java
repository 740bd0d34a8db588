/*
 * Pickaxe item built on the NEPHRITE tool material; its constructor sets registry id
 * nephrite_pickaxe and creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemPickaxe;

public class NephritePickaxe extends ItemPickaxe{
	
	public NephritePickaxe()
	{
		super(ModToolMaterials.NEPHRITE);
		setRegistryName("nephrite_pickaxe");
		func_77655_b("nephrite_pickaxe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
