/*
 * Food item worth 4 hunger at 0.3 saturation, registered and named "tomato", and listed in a
 * creative tab.
 */
package com.miderix.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemTomato extends ItemFood {
    public ItemTomato(){
        super(4,0.3f,false);
        this.func_77655_b("tomato");
        this.setRegistryName("tomato");
        this.func_77637_a(CreativeTabs.field_78039_h);
    }
}
