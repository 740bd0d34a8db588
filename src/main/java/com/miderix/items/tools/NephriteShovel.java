/*
 * Shovel item, an ItemSpade built on the NEPHRITE tool material, with registry id nephrite_shovel
 * and creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSpade;

public class NephriteShovel extends ItemSpade{
	
	public NephriteShovel()
	{
		super(ModToolMaterials.NEPHRITE);
		setRegistryName("nephrite_shovel");
		func_77655_b("nephrite_shovel");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
