/*
 * Checks the volchok item and entity. Using the item places the entity on the empty spot the
 * player looks down at, or refuses with a message. The entity hands its item back after 140 ticks
 * or when clicked. In dimension 7 it may roll a dream that keeps it alive while a player is near.
 * The dream roll must survive being saved and loaded, and a dream flag set on a client entity
 * makes it turn. SPOT and lookDown give every placement test the same floor and view.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.entity.EntityVolchok;
import com.miderix.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** Job 7: the volchok, item and entity. */
class VolchokTest {
    /**
     * This is the block the player's feet are in; lookDown puts stone in the block just below it.
     */
    private static final BlockPos SPOT = new BlockPos(0, 64, 0);

    /** Stone under the player's feet, and the player looking straight down at it. */
    private static void lookDown(World world, EntityPlayer player) {
        world.func_180501_a(SPOT.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 90.0F);
    }

    @Test
    void itemSpawnsItOnAnEmptySpotOrSaysItCant() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        lookDown(world, player);
        ItemStack item = Play.hold(player, new ItemStack(ModItems.VOLCHOK));
        // A block is set into the spot itself so it is not empty. The use must fail, spawn nothing
        // and keep the item.
        world.func_180501_a(SPOT, Blocks.field_150329_H.func_176223_P(), 3);
        assertEquals(EnumActionResult.FAIL, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        assertTrue(Game.entities(world, EntityVolchok.class).isEmpty());
        assertEquals(1, item.func_190916_E());

        // Once the spot is cleared the use succeeds and the entity stands at x 0.5, y 64, using up
        // the single item.
        world.func_175698_g(SPOT);
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        EntityVolchok volchok = Game.entities(world, EntityVolchok.class).get(0);
        assertEquals(0.5D, volchok.field_70165_t);
        assertEquals(64.0D, volchok.field_70163_u);
        assertTrue(item.func_190926_b());

        // The client says why: its player controller asks the item as the server's does.
        Minecraft mc = Game.client();
        lookDown(mc.field_71441_e, mc.field_71439_g);
        mc.field_71441_e.func_180501_a(SPOT, Blocks.field_150329_H.func_176223_P(), 3);
        Play.hold(mc.field_71439_g, new ItemStack(ModItems.VOLCHOK));
        // The item is called directly on the client world, and the first client status message
        // must carry the can't-spawn key.
        ModItems.VOLCHOK.func_77659_a(mc.field_71441_e, mc.field_71439_g, EnumHand.MAIN_HAND);
        assertEquals("message.volchok.cant_spawn", ((TextComponentTranslation) mc.field_71439_g.statusMessages.get(0)).getKey());
    }

    @Test
    void itHandsItsItemBackAfterItsTime() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityVolchok near = Game.spawn(world, new EntityVolchok(world), 4.5D, 64.0D, 0.5D);
        EntityVolchok far = Game.spawn(world, new EntityVolchok(world), 20.5D, 64.0D, 0.5D);
        // Both entities live through 139 ticks and end on the 140th.
        Game.tick(near, 139);
        Game.tick(far, 139);
        assertFalse(near.field_70128_L || far.field_70128_L);
        Game.tick(near, 1);
        Game.tick(far, 1);
        assertTrue(near.field_70128_L && far.field_70128_L);
        // The near one, 4 blocks away, puts its item in the inventory. The far one, 20 blocks
        // away, leaves it in the world, so each count is 1.
        assertEquals(1, Game.count(player.field_71071_by, ModItems.VOLCHOK));
        assertEquals(1, Game.count(world, ModItems.VOLCHOK));

        EntityVolchok clicked = Game.spawn(world, new EntityVolchok(world), 1.5D, 64.0D, 0.5D);
        // Clicking ends the entity at once and adds its item to the inventory, bringing the count
        // to 2.
        player.field_71134_c.interactOn(clicked, EnumHand.MAIN_HAND);
        assertTrue(clicked.field_70128_L);
        assertEquals(2, Game.count(player.field_71071_by, ModItems.VOLCHOK));
    }

    /** In dimension 7, volchoks until one dreams and one does not (55% each way), ticked once. */
    private static EntityVolchok[] rolled(WorldServer world) {
        EntityVolchok[] rolled = new EntityVolchok[2];
        // The loop stops as soon as both slots are filled, after at most 60 spawns at x 3.5, y
        // 100. Slot 0 holds a dreamer and slot 1 an awake one.
        for (int i = 0; i < 60 && (rolled[0] == null || rolled[1] == null); i++) {
            EntityVolchok volchok = Game.spawn(world, new EntityVolchok(world), 3.5D, 100.0D, 0.5D);
            Game.tick(volchok, 1);
            // A later roll of the same kind overwrites the slot, which is harmless since any one
            // of each kind will do.
            rolled[volchok.isDream() ? 0 : 1] = volchok;
        }
        assertNotNull(rolled[0]);
        assertNotNull(rolled[1]);
        return rolled;
    }

    @Test
    void inDimension7ItMayDreamWhileAPlayerIsNear() {
        WorldServer world = Game.server().func_71218_a(7);
        EntityPlayerMP player = Game.player(world);
        // The player stands 3 blocks from where rolled spawns its entities.
        player.func_70107_b(0.5D, 100.0D, 0.5D);
        EntityVolchok dreamer = rolled(world)[0];
        // 300 ticks is well past the usual 140, yet the dreamer stays and hands nothing back.
        Game.tick(dreamer, 300);
        assertFalse(dreamer.field_70128_L);
        assertEquals(0, Game.count(player.field_71071_by, ModItems.VOLCHOK));

        // The player moves 20 blocks off, and one tick later the dream ends and the item is left
        // in the world.
        player.func_70107_b(20.5D, 100.0D, 0.5D);
        Game.tick(dreamer, 1);
        assertTrue(dreamer.field_70128_L);
        assertEquals(1, Game.count(world, ModItems.VOLCHOK));
    }

    @Test
    void itsDreamAndItsRollAreSaved() {
        WorldServer world = Game.server().func_71218_a(7);
        Game.player(world).func_70107_b(0.5D, 100.0D, 0.5D);
        EntityVolchok[] rolled = rolled(world);
        EntityVolchok dreamer = new EntityVolchok(world);
        // The dreamer's written data, loaded into a new entity, keeps the dream without any tick.
        dreamer.func_70020_e(rolled[0].func_189511_e(new NBTTagCompound()));
        assertTrue(dreamer.isDream());
        NBTTagCompound awake = rolled[1].func_189511_e(new NBTTagCompound());
        // The awake entity's data is loaded and ticked ten times, and it must never dream. This
        // shows the roll is read from the data, not made again on load.
        for (int i = 0; i < 10; i++) {
            EntityVolchok loaded = new EntityVolchok(world);
            loaded.func_70020_e(awake);
            Game.tick(loaded, 1);
            assertFalse(loaded.isDream());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void aDreamerSpinsOnTheClient() throws ReflectiveOperationException {
        EntityVolchok volchok = new EntityVolchok(Game.client().field_71441_e);
        // The dream flag the server set, as the entity's synced data brings it to the client.
        Field key = EntityVolchok.class.getDeclaredField("DREAM_SPIN");
        // Reflection reaches the private key and the entity's data manager, so the test can set
        // the flag on a client entity the way a sync would.
        Field data = Entity.class.getDeclaredField("field_70180_af");
        key.setAccessible(true);
        data.setAccessible(true);
        ((EntityDataManager) data.get(volchok)).func_187227_b((DataParameter<Boolean>) key.get(null), true);
        Game.tick(volchok, 2);
        // After 2 ticks, field_70177_z reads 70.
        assertEquals(70.0F, volchok.field_70177_z);
    }
}
