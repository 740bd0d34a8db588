/*
 * Single-stack item with durability. The no-argument form registers iron_alloy_form with 15; the
 * other constructor takes any name and durability.
 */
package com.miderix.items;

import net.minecraft.item.Item;

public class ItemIronAlloyForm extends Item {

    public ItemIronAlloyForm() {
        this("iron_alloy_form", 15);
    }

    public ItemIronAlloyForm(String registryName, int durability) {
        setRegistryName(registryName);
        func_77655_b(registryName);
        func_77625_d(1);
        func_77656_e(durability);
    }
}
