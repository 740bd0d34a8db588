/*
 * Plain item that stacks to 64 and adds no behavior.
 */
package com.miderix.items;

import net.minecraft.item.Item;

public class ItemPebble extends Item {

    public ItemPebble() {
        func_77625_d(64);
    }
}
