/*
 * Checks that each heart container use raises the base of the health attribute by 2, from the 12
 * set at first join up to 16. At 16 a use fails with a status message and takes nothing. Joining a
 * world again keeps the raised value, and a creative player gains a heart without using up the
 * container.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

/** Job 4: the heart container, on top of the 12 health HardcoreBalanceEvents gives at first join. */
class HeartContainerTest {
    @Test
    void heartContainerAddsAHeartUpTo16() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        IAttributeInstance health = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        // Base and current health are both 12 before any container is used, so the first-join cut
        // has already run.
        assertEquals(12.0D, health.func_111125_b());
        assertEquals(12.0F, player.func_110143_aJ());
        // The stack holds three containers and two uses are made: 12 to 14 to 16, leaving 1.
        ItemStack hearts = Play.hold(player, new ItemStack(ModItems.HEART_CONTAINER, 3));
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        assertEquals(16.0D, health.func_111125_b());
        assertEquals(1, hearts.func_190916_E());

        // At 16 the third use fails, keeps the last container and sends the max-health message as
        // the first status message.
        assertEquals(EnumActionResult.FAIL, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        assertEquals(16.0D, health.func_111125_b());
        assertEquals(1, hearts.func_190916_E());
        assertEquals("message.heart_container.max_health", ((TextComponentTranslation) player.statusMessages.get(0)).getKey());

        world.func_72838_d(player); // joins a world again, as on a dimension change: the cut to 12 is not made again
        assertEquals(16.0D, player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());

        // A second player logs in and is switched to creative.
        EntityPlayerMP creative = world.func_73046_m().func_184103_al().login("Alex", 0);
        creative.func_71033_a(GameType.CREATIVE);
        ItemStack kept = Play.hold(creative, new ItemStack(ModItems.HEART_CONTAINER));
        creative.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        // One use takes this player from 12 to 14, and the single container is still there
        // afterwards.
        assertEquals(14.0D, creative.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
        assertEquals(1, kept.func_190916_E());
    }
}
