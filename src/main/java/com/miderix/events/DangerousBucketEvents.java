/*
 * Hurts survival players on the server who carry lava or acid buckets. Holding one in either hand
 * costs 2 health every 40 ticks, while one kept only in the main inventory costs 1 every 60 ticks.
 * Each tick applies at most one of these, with hand over inventory and lava over acid, and timing
 * comes from the player's own tick count.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class DangerousBucketEvents {

    /**
     * Lava bucket damage is flagged as fire damage; acid bucket damage bypasses armour.
     */
    private static final DamageSource LAVA_BUCKET_DAMAGE = new DamageSource("lava_bucket").func_76361_j();
    private static final DamageSource ACID_BUCKET_DAMAGE = new DamageSource("acid_bucket").func_76348_h();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;

        if (player.field_70170_p.field_72995_K) {
            return;
        }

        // 创造模式直接不扣血
        if (player.field_71075_bZ.field_75098_d) {
            return;
        }

        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();

        boolean holdingLava = isLavaBucket(mainHand) || isLavaBucket(offHand);
        boolean holdingAcid = isAcidBucket(mainHand) || isAcidBucket(offHand);

        // 1. 手持岩浆桶：每两秒扣2点血
        if (holdingLava) {
            damageEveryTicks(player, LAVA_BUCKET_DAMAGE, 40, 2.0F);
            // Returning here means a player holding lava while also carrying acid takes only the
            // held-lava damage.
            return;
        }

        // 2. 手持酸桶：每两秒扣2点血
        if (holdingAcid) {
            damageEveryTicks(player, ACID_BUCKET_DAMAGE, 40, 2.0F);
            return;
        }

        // 3. 只放在物品栏里：每三秒扣1点血
        boolean hasLavaInInventory = hasBucketInInventory(player, Items.field_151129_at);
        boolean hasAcidInInventory = hasBucketInInventory(player, ModItems.ACID_BUCKET);

        if (hasLavaInInventory) {
            damageEveryTicks(player, LAVA_BUCKET_DAMAGE, 60, 1.0F);
            return;
        }

        if (hasAcidInInventory) {
            damageEveryTicks(player, ACID_BUCKET_DAMAGE, 60, 1.0F);
        }
    }

    private void damageEveryTicks(EntityPlayer player, DamageSource damageSource, int ticks, float damage) {

        // Hits on ticks where the player's age is a multiple of the interval, e.g. ages 40, 80 and
        // 120 for 40; using age rather than world time puts each player on their own schedule.
        if (player.field_70173_aa % ticks != 0) {
            return;
        }

        player.func_70097_a(damageSource, damage);
    }

    private boolean hasBucketInInventory(EntityPlayer player, Item bucketItem) {

        // Scans the main inventory list, hotbar included; the offhand and armour slots are not in
        // it.
        for (ItemStack stack : player.field_71071_by.field_70462_a) {

            if (stack.func_190926_b()) {
                continue;
            }

            if (stack.func_77973_b() == bucketItem) {
                return true;
            }
        }

        return false;
    }

    private boolean isLavaBucket(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151129_at;
    }

    private boolean isAcidBucket(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == ModItems.ACID_BUCKET;
    }
}
