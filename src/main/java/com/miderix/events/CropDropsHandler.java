/*
 * Ties crop harvesting to hoes: a survival player can't break a crop without a hoe in the main
 * hand. When a crop is harvested with a hoe, its drops are sometimes replaced by a single weed.
 * The weed chance falls from 20% to 5% as the hoe's Fortune level rises. Both handlers share
 * isCrop, which counts vanilla crop blocks and three mod bushes and crops.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CropDropsHandler {

    // ===== 禁止无工具掉落 =====
    @SubscribeEvent
    public void onCropBreak(BlockEvent.BreakEvent event) {

        // 只处理作物方块
        if (!(isCrop(event.getState().func_177230_c()))) {
            return;
        }

        // 创造模式不限制
        if (event.getPlayer() == null ||
                event.getPlayer().field_71075_bZ.field_75098_d) {
            return;
        }

        ItemStack heldItem = event.getPlayer().func_184614_ca();

        // ❗没拿锄头直接取消破坏
        if (heldItem.func_190926_b() ||
                !(heldItem.func_77973_b() instanceof ItemHoe)) {

            event.setCanceled(true);
        }
    }

    // ===== 掉落控制 =====
    @SubscribeEvent
    public void onCropDrops(BlockEvent.HarvestDropsEvent event) {

        if (!(isCrop(event.getState().func_177230_c()))) {
            return;
        }

        // 没有玩家时不处理
        if (event.getHarvester() == null) {
            return;
        }

        ItemStack heldItem = event.getHarvester().func_184614_ca();

        // 没锄头时不给掉落（双保险）
        if (heldItem.func_190926_b() ||
                !(heldItem.func_77973_b() instanceof ItemHoe)) {

            event.getDrops().clear();
            return;
        }

        // 计算杂草掉落概率
        float weedChance = getWeedChance(heldItem);

        // Example: with Fortune II the roll must fall below 0.10, so about one harvest in ten
        // yields only a weed; otherwise the normal drops stand.
        if (event.getWorld().field_73012_v.nextFloat() < weedChance) {

            // ❗关键：清空所有掉落
            event.getDrops().clear();

            // 只给杂草
            event.getDrops().add(new ItemStack(ModItems.WEED));
        }

        // 不清空就走原版掉落
    }

    // ===== 判定作物 =====
    private boolean isCrop(Block block) {
        return block instanceof BlockCrops
                || block == ModBlocks.SWEET_BERRY_BUSH
                || block == ModBlocks.TOMATOS_BUSH
                || block == ModBlocks.LINEN_CROP;
    }

    // ===== 杂草概率 =====
    private float getWeedChance(ItemStack hoeStack) {

        // Returns 0 for an unenchanted hoe, which falls through to the 20% chance; levels above 3
        // get the same 5% as level 3.
        int fortuneLevel = EnchantmentHelper.func_77506_a(
                Enchantments.field_185308_t,
                hoeStack
        );

        // 基础20%
        if (fortuneLevel >= 3) {
            return 0.05f;
        } else if (fortuneLevel == 2) {
            return 0.10f;
        } else if (fortuneLevel == 1) {
            return 0.15f;
        }

        return 0.20f;
    }
}
