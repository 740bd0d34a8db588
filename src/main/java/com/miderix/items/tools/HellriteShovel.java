/*
 * Shovel item, an ItemSpade built on the HELLRITE tool material, with registry id hellrite_shovel
 * and creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSpade;

public class HellriteShovel extends ItemSpade{
	
	public HellriteShovel()
	{
		super(ModToolMaterials.HELLRITE);
		setRegistryName("hellrite_shovel");
		func_77655_b("hellrite_shovel");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
