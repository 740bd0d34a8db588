/*
 * Sword item built on the NEPHRITE tool material with registry id nephrite_sword, placed in
 * creative tab field_78037_j, not field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSword;

public class NephriteSword extends ItemSword{

	public NephriteSword() 
	{
		super(ModToolMaterials.NEPHRITE);
		setRegistryName("nephrite_sword");
		func_77655_b("nephrite_sword");
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

}
