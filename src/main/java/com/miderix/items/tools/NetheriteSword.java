/*
 * Sword item built on the NETHERITE tool material with registry id netherite_sword, placed in
 * creative tab field_78037_j, not field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSword;

public class NetheriteSword extends ItemSword{

	public NetheriteSword() 
	{
		super(ModToolMaterials.NETHERITE);
		setRegistryName("netherite_sword");
		func_77655_b("netherite_sword");
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

}
