/*
 * Pickaxe item built on the NETHERITE tool material; its constructor sets registry id
 * netherite_pickaxe and puts it in creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemPickaxe;

public class NetheritePickaxe extends ItemPickaxe{
	
	public NetheritePickaxe()
	{
		super(ModToolMaterials.NETHERITE);
		setRegistryName("netherite_pickaxe");
		func_77655_b("netherite_pickaxe");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
