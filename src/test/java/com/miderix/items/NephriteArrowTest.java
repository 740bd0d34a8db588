/*
 * Checks that drawing the held item with five nephrite arrows in the inventory fires one arrow.
 * The arrow must fly as the mod's own entity and use up one nephrite arrow. Picking that entity up
 * must give back a nephrite arrow, not a plain one.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.entity.EntityNephriteArrow;
import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

/** Job 6: the nephrite arrow. */
class NephriteArrowTest {
    @Test
    void nephriteArrowFliesAsItsOwnEntityAndIsPickedUpAsItself() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        Play.hold(player, new ItemStack(Items.field_151031_f));
        // The arrows go into the inventory, not the hand, which stays on the item being drawn.
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.NEPHRITE_ARROW, 5));
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        // The item is drawn for 20 ticks and then let go, which fires the shot.
        Game.tick(player, 20);
        player.stopActiveHand();

        List<EntityArrow> arrows = Game.entities(world, EntityArrow.class);
        assertEquals(1, arrows.size());
        assertTrue(arrows.get(0) instanceof EntityNephriteArrow);
        // 5 minus the one shot leaves 4.
        assertEquals(4, Game.count(player.field_71071_by, ModItems.NEPHRITE_ARROW));

        EntityArrow arrow = arrows.get(0);
        // The arrow is placed half a block from where the player will stand and marked in the
        // ground, which lets it be picked up.
        arrow.func_70107_b(0.5D, 64.0D, 12.5D); // where it comes down
        arrow.inGround = true;
        player.func_70107_b(0.5D, 64.0D, 12.0D); // and the player walks over it
        // One tick lets the pickup run. Then the count is back to 5, no plain arrow was given, and
        // the entity's field_70128_L is set.
        Game.tick(player, 1);
        assertEquals(5, Game.count(player.field_71071_by, ModItems.NEPHRITE_ARROW));
        assertEquals(0, Game.count(player.field_71071_by, Items.ARROW));
        assertTrue(arrow.field_70128_L);
    }
}
