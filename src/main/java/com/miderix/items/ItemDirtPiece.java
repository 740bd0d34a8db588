/*
 * Plain item registered and named dirt_piece and placed in a vanilla creative tab, with no
 * behavior of its own.
 */
package com.miderix.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemDirtPiece extends Item {
    public ItemDirtPiece() {
        setRegistryName("dirt_piece");
        func_77655_b("dirt_piece");
        func_77637_a(CreativeTabs.field_78035_l);
    }
}
