package com.miderix.events;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ZombieGearEvents {

    @SubscribeEvent
    public void onSpawn(EntityJoinWorldEvent event) {
        // EntityZombieVillager and EntityHusk are EntityZombie subclasses in this API, so the cast
        // below holds for all three.
        if (event.getEntity() instanceof EntityZombie
                || event.getEntity() instanceof EntityZombieVillager
                || event.getEntity() instanceof EntityHusk) {

            EntityZombie zombie = (EntityZombie) event.getEntity();

            // A new sword is built per zombie with the first enchantment at level 1 and the second
            // at level 2. It goes only into an empty main hand, so a weapon the zombie spawned
            // with or picked up stays, and a reloaded zombie keeps its sword.
            ItemStack sword = new ItemStack(Items.field_151041_m);
            Map<Enchantment, Integer> enchants = new HashMap<>();

            enchants.put(Enchantments.field_77334_n, 1);
            enchants.put(Enchantments.field_180313_o, 2);

            EnchantmentHelper.func_82782_a(enchants, sword);
            if (zombie.func_184614_ca().func_190926_b()) {
                zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
            }
        }
    }
}
