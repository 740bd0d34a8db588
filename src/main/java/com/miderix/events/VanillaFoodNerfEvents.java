/*
 * Halves the hunger restored by eating foods registered under the "minecraft" namespace, for
 * players only. onFoodStart records the player's food level and saturation in SNAPSHOTS when
 * eating begins, and onFoodFinish takes that record out and rewrites both values from it. The
 * calls must come in that order: a finish without a start changes nothing. For eleven listed
 * items, saturation is rolled back to its value from before eating; other vanilla foods keep
 * whatever saturation the stats hold at finish. Both values are written straight into FoodStats'
 * private fields by reflection.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class VanillaFoodNerfEvents {

    /**
     * Keyed by player UUID. An entry lives from the start of eating until the matching finish, and
     * a finish with no entry is ignored. Only the server's events use it: the client's player has
     * the same UUID, and its events come on another thread.
     */
    private static final Map<UUID, FoodSnapshot> SNAPSHOTS = new HashMap<>();

    @SubscribeEvent
    public static void onFoodStart(LivingEntityUseItemEvent.Start event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        ItemStack stack = event.getItem();
        if (stack.func_190926_b()) return;

        Item item = stack.func_77973_b();
        if (!(item instanceof ItemFood)) return;
        if (!isVanillaItem(item)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;
        FoodStats stats = player.func_71024_bL();
        // put replaces any earlier entry for the same player, so a start that never reached a
        // finish is simply overwritten by the next start.
        SNAPSHOTS.put(player.func_110124_au(), new FoodSnapshot(stats.func_75116_a(), stats.func_75115_e()));
    }

    @SubscribeEvent
    public static void onFoodFinish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        ItemStack stack = event.getItem();
        if (stack.func_190926_b()) return;

        Item item = stack.func_77973_b();
        if (!(item instanceof ItemFood)) return;
        if (!isVanillaItem(item)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;
        // Removing rather than reading makes each snapshot usable once, so a second finish without
        // a new start returns here.
        FoodSnapshot snapshot = SNAPSHOTS.remove(player.func_110124_au());
        if (snapshot == null) return;

        ItemFood food = (ItemFood) item;
        FoodStats stats = player.func_71024_bL();

        int vanillaHeal = food.func_150905_g(stack);
        // Integer division rounds down, with a floor of 1: a heal of 8 gives 4, 5 gives 2, and 1
        // gives 0, which is raised to 1.
        int nerfedHeal = Math.max(1, vanillaHeal / 2);
        // The new level builds on the level from before eating, not the current one, so whatever
        // was added by the time of finish is replaced: 18 plus 4 gives 22, capped to 20.
        int targetFoodLevel = Math.min(20, snapshot.foodLevel + nerfedHeal);

        float targetSaturation;
        if (shouldRemoveSaturation(item)) {
            // Saturation is never left above the new food level: a snapshot of 5.0 with a target
            // of 3 gives 3.0.
            targetSaturation = Math.min(snapshot.saturationLevel, targetFoodLevel);
        } else {
            targetSaturation = Math.min(stats.func_75115_e(), targetFoodLevel);
        }

        setFoodLevel(stats, targetFoodLevel);
        setSaturationLevel(stats, targetSaturation);
    }

    private static boolean isVanillaItem(Item item) {
        if (item.getRegistryName() == null) return false;
        // Only the namespace part of the registry name is compared; an item with no registry name
        // counts as not vanilla.
        return "minecraft".equals(item.getRegistryName().func_110624_b());
    }

    private static boolean shouldRemoveSaturation(Item item) {
        return item == Items.field_151082_bd
                || item == Items.field_151147_al
                || item == Items.field_151076_bf
                || item == Items.field_179561_bm
                || item == Items.field_179558_bo
                || item == Items.field_151077_bg
                || item == Items.field_179559_bp
                || item == Items.field_151172_bF
                || item == Items.field_151174_bG
                || item == Items.field_185164_cV
                || item == Items.field_151170_bI;
    }

    private static void setFoodLevel(FoodStats stats, int value) {
        // Sets the private field by reflection, trying the name "foodLevel" and then
        // "field_75127_a", whichever the running environment has.
        ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, stats, value, "foodLevel", "field_75127_a");
    }

    private static void setSaturationLevel(FoodStats stats, float value) {
        ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, stats, value, "foodSaturationLevel", "field_75125_b");
    }

    /**
     * Immutable pair of the two values captured in onFoodStart.
     */
    private static class FoodSnapshot {
        private final int foodLevel;
        private final float saturationLevel;

        private FoodSnapshot(int foodLevel, float saturationLevel) {
            this.foodLevel = foodLevel;
            this.saturationLevel = saturationLevel;
        }
    }
}
