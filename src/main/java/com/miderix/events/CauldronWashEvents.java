/*
 * Washes dropped blood-coated wool and leather in full cauldrons on the server. Once per second,
 * each item entity within 16 blocks of a player is checked, and one resting in a full cauldron has
 * its counter raised. After 60 counted checks, up to three items become their washed form and drop
 * as a new item at the same spot, and the cauldron loses one level per item washed. The counter is
 * kept in the item entity's own data and is cleared whenever the item leaves a full cauldron or a
 * wash finishes.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class CauldronWashEvents {
    private static final String WASH_TIME_TAG = "bth_wash_time";
    /**
     * World ticks between checks; 20 ticks make one second, so the counter advances once a second.
     */
    private static final int CHECK_INTERVAL = 20;
    /**
     * Counted checks needed; at one check per 20 ticks, 60 checks take 60 seconds in a full
     * cauldron.
     */
    private static final int WASH_TIME_SECONDS = 60;
    /**
     * Only level 3 counts, so a partly filled cauldron resets the counter.
     */
    private static final int FULL_CAULDRON_LEVEL = 3;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        World world = event.world;

        // Only the server side washes; clients just see the spawned drop and the block change.
        if (world == null || world.field_72995_K) {
            return;
        }

        // Runs only on ticks whose total world time is a multiple of 20, e.g. 1000 and 1020 but
        // not 1010.
        if (world.func_82737_E() % CHECK_INTERVAL != 0) {
            return;
        }

        // An item near several players is still washed once per check.
        Set<EntityItem> checked = new HashSet<>();
        for (EntityPlayer player : world.field_73010_i) {
            // The player's bounding box is grown by 16 blocks in every direction; an item outside
            // every player's box keeps its counter unchanged.
            List<EntityItem> items = world.func_72872_a(
                    EntityItem.class,
                    player.func_174813_aQ().func_186662_g(16)
            );

            for (EntityItem entityItem : items) {
                if (checked.add(entityItem)) tryWashItem(world, entityItem);
            }
         }
    }

    private static void tryWashItem(World world, EntityItem entityItem) {
        // An item already marked dead, e.g. merged or picked up, is left alone.
        if (entityItem == null || entityItem.field_70128_L) {
            return;
        }

        ItemStack stack = entityItem.func_92059_d();

        if (stack.func_190926_b() || !canWash(stack)) {
            return;
        }

        BlockPos cauldronPos = getCauldronPos(entityItem);

        // Leaving the cauldron, or its water dropping below full, restarts the wash from zero.
        if (!isFullCauldron(world, cauldronPos)) {
            resetWashTime(entityItem);
            return;
        }

        // The count is kept on the item entity, not its stack, so a stack picked up still stacks
        // with others of its kind.
        NBTTagCompound tag = entityItem.getEntityData();
        // A missing tag reads as 0, so the first counted check stores 1.
        int washTime = tag.func_74762_e(WASH_TIME_TAG) + 1;
        tag.func_74768_a(WASH_TIME_TAG, washTime);

        if (washTime < WASH_TIME_SECONDS) {
            return;
        }

        finishWash(world, entityItem, cauldronPos, stack);
    }

    private static boolean canWash(ItemStack stack) {
        return stack.func_77973_b() == ModItems.BLOOD_COAT_WOOL ||
                stack.func_77973_b() == Items.field_151116_aA;
    }

    /**
     * Maps each washable item to its product at the given count; anything else yields the empty
     * stack, which finishWash treats as nothing to do.
     */
    private static ItemStack getWashResult(ItemStack stack, int count) {
        if (stack.func_77973_b() == ModItems.BLOOD_COAT_WOOL) {
            return new ItemStack(ModItems.COAT_WOOL, count);
        }

        if (stack.func_77973_b() == Items.field_151116_aA) {
            return new ItemStack(ModItems.SOACKED_LEATHER, count);
        }

        return ItemStack.field_190927_a;
    }

    private static void finishWash(World world, EntityItem entityItem, BlockPos cauldronPos, ItemStack stack) {
        // Reached only after isFullCauldron passed, so this reads 3; each washed item uses one
        // level.
        int waterLevel = world.func_180495_p(cauldronPos).func_177229_b(BlockCauldron.field_176591_a);
        int inputCount = stack.func_190916_E();
        // Example: a stack of 5 washes 3, leaves 2 behind and empties the cauldron; a stack of 2
        // washes both and leaves level 1.
        int cleanCount = Math.min(inputCount, waterLevel);

        if (cleanCount <= 0) {
            resetWashTime(entityItem);
            return;
        }

        ItemStack result = getWashResult(stack, cleanCount);

        if (result.func_190926_b()) {
            resetWashTime(entityItem);
            return;
        }

        // Shrinks the floating stack in place before the new drop is spawned.
        stack.func_190918_g(cleanCount);

        EntityItem cleanDrop = new EntityItem(
                world,
                entityItem.field_70165_t,
                entityItem.field_70163_u,
                entityItem.field_70161_v,
                result
        );

        cleanDrop.func_174868_q();
        world.func_72838_d(cleanDrop);

        int newWaterLevel = waterLevel - cleanCount;

        // Builds a fresh default cauldron state at the new level; flag 3 updates neighbours and
        // sends the change to clients.
        world.func_180501_a(
                cauldronPos,
                Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, newWaterLevel),
                3
        );

        world.func_184133_a(
                null,
                cauldronPos,
                SoundEvents.field_187621_J,
                SoundCategory.BLOCKS,
                1.0F,
                1.0F
        );

        // Leftover items start a new 60-check wash, which only counts once the cauldron is full
        // again.
        resetWashTime(entityItem);

        if (stack.func_190926_b()) {
            // An emptied stack's entity is removed so no empty item is left in the world.
            entityItem.func_70106_y();
        }
    }

    private static BlockPos getCauldronPos(EntityItem entityItem) {
        // Lowering y by a quarter block maps an item at y 64.0 up to just under 65.25 to the block
        // at 64, so an item lying at the top face still finds the cauldron.
        return new BlockPos(
                entityItem.field_70165_t,
                entityItem.field_70163_u - 0.25D,
                entityItem.field_70161_v
        );
    }

    private static boolean isFullCauldron(World world, BlockPos pos) {
        // Any other block, including air, counts as not full.
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150383_bp) {
            return false;
        }

        int level = world.func_180495_p(pos).func_177229_b(BlockCauldron.field_176591_a);
        return level == FULL_CAULDRON_LEVEL;
    }

    private static void resetWashTime(EntityItem entityItem) {
        entityItem.getEntityData().func_82580_o(WASH_TIME_TAG);
    }
}
