/*
 * Shovel item, an ItemSpade built on the NETHERITE tool material, with registry id
 * netherite_shovel and creative tab field_78040_i.
 */
package com.miderix.items.tools;

import com.miderix.init.ModToolMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSpade;

public class NetheriteShovel extends ItemSpade{
	
	public NetheriteShovel()
	{
		super(ModToolMaterials.NETHERITE);
		setRegistryName("netherite_shovel");
		func_77655_b("netherite_shovel");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
}
