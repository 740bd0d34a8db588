/*
 * Applies status effects to a player on the server, once per tick at the END phase, when all four
 * armor slots hold one complete mod armor set. The slot items come from getArmorItem and are
 * compared by identity with the ModArmor fields. The matching set's effects are reapplied through
 * addEffect with a fixed duration: a full nephrite set gets one effect, and a full hellrite set
 * gets four.
 */
package com.miderix.events;

import com.miderix.init.ModArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ArmorEffectEvents {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Player ticks fire in both START and END phases, so filtering to END runs the body once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K) return;

        Item head = getArmorItem(player, EntityEquipmentSlot.HEAD);
        Item chest = getArmorItem(player, EntityEquipmentSlot.CHEST);
        Item legs = getArmorItem(player, EntityEquipmentSlot.LEGS);
        Item feet = getArmorItem(player, EntityEquipmentSlot.FEET);

        // FULL NEPHRITE SET
        if (isNephriteSet(head, chest, legs, feet)) {
            addEffect(player, MobEffects.field_76426_n);
            // The return ends the handler after the nephrite effect, so the hellrite check is
            // skipped for that tick.
            return;
        }

        // FULL HELLRITE SET
        if (isHellriteSet(head, chest, legs, feet)) {
            addEffect(player, MobEffects.field_76426_n);
            addEffect(player, MobEffects.field_76429_m);
            addEffect(player, MobEffects.field_76420_g);
            addEffect(player, MobEffects.field_76421_d);
        }
    }

    // ========================================================== Helpers ===================================================================

    private static Item getArmorItem(EntityPlayer player, EntityEquipmentSlot slot) {
        ItemStack stack = player.func_184582_a(slot);
        // An empty slot becomes null, so a set missing any piece fails the identity comparisons,
        // provided the ModArmor fields are set.
        if (stack.func_190926_b()) return null;
        return stack.func_77973_b();
    }

    private static boolean isNephriteSet(Item head, Item chest, Item legs, Item feet) {
        return head == ModArmor.NEPHRITE_HELMET
                && chest == ModArmor.NEPHRITE_CHESTPLATE
                && legs == ModArmor.NEPHRITE_LEGGINGS
                && feet == ModArmor.NEPHRITE_BOOTS;
    }

    private static boolean isHellriteSet(Item head, Item chest, Item legs, Item feet) {
        return head == ModArmor.HELLRITE_HELMET
                && chest == ModArmor.HELLRITE_CHESTPLATE
                && legs == ModArmor.HELLRITE_LEGGINGS
                && feet == ModArmor.HELLRITE_BOOTS;
    }

    private static void addEffect(EntityPlayer player, Potion potion) {
        // Reapplying every tick keeps the 240-tick duration topped up while the set is worn; after
        // a piece comes off, the effect runs out within 240 ticks. Amplifier 0 is the first level,
        // and the two false flags turn off ambient mode and particles.
        player.func_70690_d(new PotionEffect(potion, 240, 0, false, false));
    }
}
