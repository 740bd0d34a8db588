/*
 * Sword item built on the HELLRITE tool material with registry id hellrite_sword, placed in
 * creative tab field_78037_j, not field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSword;

public class HellriteSword extends ItemSword{

	public HellriteSword() 
	{
		super(ModToolMaterials.HELLRITE);
		setRegistryName("hellrite_sword");
		func_77655_b("hellrite_sword");
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

}
