/*
 * Adds a hidden roll of ModEnchantments.CURSE_OF_INSOMNIA to enchanted armor and then enforces
 * that curse. When a player closes an enchanting container on the server, every inventory slot
 * goes to tryAddHiddenCurse, which flags each enchanted armor stack so it is rolled at most once.
 * While any worn armor piece carries the curse, onPlayerSleep refuses bed sleeping. While the
 * curse is worn, onRightClickBlock also cancels right-clicks on blocks whose registry path
 * contains "sleeping_bag". Both refusals send the same translated status message.
 */
package com.miderix.events;

import com.miderix.init.ModEnchantments;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class InsomniaCurseEvents {
    /**
     * NBT boolean key that marks an armor stack as already rolled; it stays on the stack, so that
     * stack is never rolled again.
     */
    private static final String TAG_CHECKED = "BTHInsomniaChecked";

    @SubscribeEvent
    public void onEnchantingTableClose(PlayerContainerEvent.Close event) {
        if (!(event.getContainer() instanceof ContainerEnchantment)) {
            return;
        }

        EntityPlayer player = event.getEntityPlayer();
        // The client copy of the event is ignored, so the random roll and the NBT write happen
        // only on the server.
        if (player.field_70170_p.field_72995_K) {
            return;
        }

        // Scans the whole player inventory, not just the enchanting slot, so any enchanted armor
        // carried at that moment can be rolled.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            tryAddHiddenCurse(player, stack);
        }
    }

    private void tryAddHiddenCurse(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b()) {
            return;
        }

        if (!(stack.func_77973_b() instanceof ItemArmor)) {
            return;
        }

        if (!stack.func_77948_v()) {
            return;
        }

        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

        if (tag.func_74767_n(TAG_CHECKED)) {
            return;
        }

        // The flag is set before the curse and chance checks, so a stack that already has the
        // curse or fails the roll is never retried.
        tag.func_74757_a(TAG_CHECKED, true);

        if (EnchantmentHelper.func_77506_a(ModEnchantments.CURSE_OF_INSOMNIA, stack) > 0) {
            return;
        }
        // nextFloat is in [0,1), so the curse is added only when the roll is below 0.10, a 10%
        // chance; e.g. 0.07 adds it, 0.10 returns.
        if (player.field_70170_p.field_73012_v.nextFloat() >= 0.10F) {
            return;
        }

        stack.func_77966_a(ModEnchantments.CURSE_OF_INSOMNIA, 1);
    }

    @SubscribeEvent
    public void onPlayerSleep(PlayerSleepInBedEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        if (!hasCurseOfInsomnia(player)) {
            return;
        }

        // OTHER_PROBLEM makes the bed attempt fail; the message is sent only by the server side.
        event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
        if (!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new TextComponentTranslation("bth.sleep.insomnia_curse"), true);
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        EntityPlayer player = event.getEntityPlayer();
        if (!hasCurseOfInsomnia(player)) {
            return;
        }

        Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
        if (block.getRegistryName() == null) {
            return;
        }

        // Only the path part of the registry name is tested, so a block from any namespace
        // matches.
        String path = block.getRegistryName().func_110623_a();
        if (!path.contains("sleeping_bag")) {
            return;
        }

        // Cancelling stops the clicked block's own right-click behaviour for a cursed player.
        event.setCanceled(true);
        if (!event.getWorld().field_72995_K) {
            player.func_146105_b(new TextComponentTranslation("bth.sleep.insomnia_curse"), true);
        }
    }

    /**
     * True when any of the four armor slots holds a stack with the curse at level 1 or more; held
     * items do not count.
     */
    private boolean hasCurseOfInsomnia(EntityPlayer player) {
        return hasCurse(player.func_184582_a(EntityEquipmentSlot.HEAD))
                || hasCurse(player.func_184582_a(EntityEquipmentSlot.CHEST))
                || hasCurse(player.func_184582_a(EntityEquipmentSlot.LEGS))
                || hasCurse(player.func_184582_a(EntityEquipmentSlot.FEET));
    }

    private boolean hasCurse(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        return EnchantmentHelper.func_77506_a(ModEnchantments.CURSE_OF_INSOMNIA, stack) > 0;
    }
}
