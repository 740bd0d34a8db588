package com.miderix.items;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** What the tests of this package share: handing, counting and ticking. */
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

    /** How many of the item lie on the ground. */
    static int dropped(World world, Item item) {
        return entities(world, EntityItem.class).stream().filter(e -> e.func_92059_d().func_77973_b() == item)
                .mapToInt(e -> e.func_92059_d().func_190916_E()).sum();
    }

    /** The living entities of the class in the world. */
    static <T extends Entity> List<T> entities(World world, Class<T> type) {
        return world.loadedEntityList.stream().filter(type::isInstance).filter(e -> !e.field_70128_L).map(type::cast)
                .collect(Collectors.toList());
    }

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.func_70071_h_();
        }
    }
}
