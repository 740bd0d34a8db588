/*
 * Tests world-level rules: an elytra in an item frame in the End taking nearby End ship blocks
 * with it, the chance that an ender eye drops, spread on player arrows but not mob arrows,
 * fireproof netherite items that never despawn, and a raised monster cap. Each test places blocks
 * or builds entities, adds them to a server world and checks the state left behind. The ender eye
 * and arrow rules take effect when the entity joins the world, so no ticks are run.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityEnderEye;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * WorldBalanceEvents, EnderEyeBreakChanceEvent, BTHArrowSpreadEvents, FireproofItemEvents,
 * HostileMobCapHandler.
 */
class WorldRulesTest {
    @Test
    void anElytraInAnItemFrameInTheEndTakesTheEndShipWithIt() {
        // Dimension 1 is taken straight from the server. Three blocks are placed at spread-out
        // spots and must vanish, and one stone is placed that must stay.
        WorldServer end = Game.server().func_71218_a(1);
        end.func_180501_a(new BlockPos(30, 40, 30), Blocks.field_185767_cT.func_176223_P(), 3);
        end.func_180501_a(new BlockPos(-20, 90, 0), Blocks.field_185764_cQ.func_176223_P(), 3);
        end.func_180501_a(new BlockPos(0, 63, 1), Blocks.field_150486_ae.func_176223_P(), 3);
        end.func_180501_a(new BlockPos(1, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);
        EntityItemFrame frame = new EntityItemFrame(end);
        frame.setDisplayedItem(new ItemStack(Items.field_185160_cR));
        frame.func_70012_b(0.5, 64, 0.5, 0.0F, 0.0F);

        // Adding the frame must return false, leaving the frame dead and the placed End blocks
        // removed.
        assertFalse(end.func_72838_d(frame));

        assertTrue(frame.field_70128_L);
        assertTrue(end.func_175623_d(new BlockPos(30, 40, 30)));
        assertTrue(end.func_175623_d(new BlockPos(-20, 90, 0)));
        assertTrue(end.func_175623_d(new BlockPos(0, 63, 1)));
        // The stone next to the frame survives while the chest beside it is cleared, so removal
        // depends on the kind of block and not on nearness alone.
        assertSame(Blocks.field_150348_b, end.func_180495_p(new BlockPos(1, 63, 0)).func_177230_c());
    }

    @Test
    void aboutFourEnderEyesInTenShatter() {
        WorldServer world = Game.world();
        int drop = 0;
        for (int i = 0; i < 1000; i++) {
            // At six in ten, 1000 spawns average 600 eyes that would drop. The range 530 to 670
            // allows 70 either side of that.
            if (Game.spawn(world, new EntityEnderEye(world), 0.5, 64, 0.5).willDrop()) {
                drop++;
            }
        }
        assertTrue(drop > 530 && drop < 670, drop + " of 1000 would drop");
    }

    @Test
    void arrowsShotByPlayersSpreadButNotArrowsShotByMobs() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntitySkeleton skeleton = Game.spawn(world, new EntitySkeleton(world), 3.5, 64, 0.5);
        EntityTippedArrow byPlayer = new EntityTippedArrow(world, player);
        EntityTippedArrow bySkeleton = new EntityTippedArrow(world, skeleton);
        // Both arrows start with the same motion along z only, so any change to the checked fields
        // after adding them can only come from the spread rule.
        byPlayer.setMotion(0.0D, 0.0D, 3.0D);
        bySkeleton.setMotion(0.0D, 0.0D, 3.0D);

        // Spread is applied as each arrow joins the world, so no tick is needed before the
        // asserts.
        world.func_72838_d(byPlayer);
        world.func_72838_d(bySkeleton);

        assertNotEquals(0.0D, byPlayer.field_70159_w);
        assertNotEquals(3.0D, byPlayer.field_70179_y);
        assertTrue(byPlayer.field_70133_I);
        assertEquals(0.0D, bySkeleton.field_70159_w);
        assertEquals(3.0D, bySkeleton.field_70179_y);
    }

    @Test
    void netheriteItemsLieFireproofAndNeverDespawn() {
        WorldServer world = Game.world();
        EntityItem netherite = Game.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(ModItems.NETHERITE_INGOT)), 0.5, 64, 0.5);
        // Both items are spawned at the same spot and differ only in item type, so iron serves as
        // the control for the fireproof check.
        EntityItem iron = Game.spawn(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151042_j)), 0.5, 64, 0.5);

        assertTrue(netherite.func_180431_b(DamageSource.field_76371_c));
        // -6000 is the age this test requires for the never-despawn rule.
        assertEquals(-6000, netherite.getAge());
        assertFalse(iron.func_180431_b(DamageSource.field_76371_c));
    }

    @Test
    void theMonsterCapIsRaisedTo100WhenAServerWorldLoads() {
        // Loading a server world through Game.world() is what raises the cap; the world itself is
        // not used.
        Game.world();
        assertEquals(100, EnumCreatureType.MONSTER.getMaxNumberOfCreature());
    }
}
