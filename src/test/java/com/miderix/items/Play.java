package com.miderix.items;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** What the tests of this package share: handing, counting and finding entities. */
final class Play {
    private Play() {
    }

    /** Puts the stack in the player's main hand and gives it back. */
    static ItemStack hold(EntityPlayer player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    /** How many of the item the player carries. */
    static int carried(EntityPlayer player, Item item) {
        int count = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            count += stack.func_77973_b() == item ? stack.func_190916_E() : 0;
        }
        return count;
    }

    /** The living entities of the class in the world. */
    static <T extends Entity> List<T> entities(World world, Class<T> type) {
        return world.loadedEntityList.stream().filter(type::isInstance).filter(e -> !e.field_70128_L).map(type::cast)
                .collect(Collectors.toList());
    }
}
