/*
 * Defines four tool materials, each added to the tool material enum through Forge's EnumHelper
 * when this class loads.
 */
package com.miderix.init;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class ModToolMaterials {
    /**
     * Arguments are name, harvest level, uses, efficiency, damage and enchantability; FLINT gets
     * level 0 and 20 uses, HELLRITE level 7 and 4096.
     */
    public static final Item.ToolMaterial FLINT = EnumHelper.addToolMaterial("flint", 0, 20, 1.0F, 1.0F, 0);
    public static final Item.ToolMaterial NETHERITE = EnumHelper.addToolMaterial("netherite", 5, 2048, 12.0F, 6.0F, 18);
    public static final Item.ToolMaterial NEPHRITE = EnumHelper.addToolMaterial("nephrite", 6, 4096, 14.0F, 7.0F, 25);
    public static final Item.ToolMaterial HELLRITE = EnumHelper.addToolMaterial("hellrite", 7, 4096, 16.0F, 8.0F, 30);
}
