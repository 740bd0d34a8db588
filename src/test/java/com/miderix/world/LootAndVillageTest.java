/*
 * Checks loot tables, chest contents, dungeon and crop removal near the origin, villager spawning
 * by distance, and villager trades. Table contents are read statically through pool. Chest rolls
 * are taken by placing a chest with chest and opening it with Game.click. The other tests spawn
 * entities, load or populate chunks directly, and then inspect the world. Pool is also called from
 * GatheringTest, so changing its return shape affects that test too.
 */
package com.miderix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;

/** Chest loot, dungeon chests, villages and villagers' trades. */
class LootAndVillageTest {
    /** The items of the pool of the vanilla table, as the world's loot tables hold it; null if no such pool. */
    static List<Item> pool(WorldServer world, String table, String name) {
        // Reads the pool from the world's own loot table manager under the minecraft namespace, so
        // tables as changed at load time are seen. Every entry is cast to LootEntryItem, so a pool
        // holding any other entry type throws instead of returning.
        LootPool pool = world.getLootTableManager().getLootTableFromLocation(new ResourceLocation("minecraft", table)).getPool(name);
        return pool == null ? null : pool.getEntries().stream().map(e -> ((LootEntryItem) e).getItem()).collect(Collectors.toList());
    }

    /**
     * Places a chest block at height 64 and gives its tile entity the table and the number 5. The
     * heart-container test calls the same method again with its loop index, so its hundred chests
     * do not share one value.
     */
    private static TileEntityChest chest(WorldServer world, int x, int z, ResourceLocation table) {
        Plot.set(world, x, 64, z, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) world.func_175625_s(new BlockPos(x, 64, z));
        chest.func_189404_a(table, 5L);
        return chest;
    }

    @Test
    void vanillaChestsLoseGoldAndDiamonds() {
        WorldServer world = Plot.world();
        // The dungeon's main pool must be cut down to exactly these three items, in order. The
        // nether bridge pool only needs to still contain the two listed items.
        assertEquals(Arrays.asList(Items.field_151042_j, Items.field_151025_P, Items.field_151055_y), pool(world, "chests/simple_dungeon", "main"));
        assertTrue(pool(world, "chests/nether_bridge", "main").containsAll(Arrays.asList(Items.field_151043_k, Items.field_151045_i)));
    }

    @Test
    void netherFortressChestsHoldTheNetheriteUpgrade() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Game.player(world);
        chest(world, 2, 0, LootTableList.field_186425_g);

        // Opening the chest fills the player's open container, whose slots are then scanned for
        // the upgrade.
        Game.click(player, new BlockPos(2, 64, 0));

        assertTrue(player.field_71070_bA.field_75151_b.stream().map(Slot::func_75211_c)
                .anyMatch(s -> s.func_77973_b() == ModItems.NETHERITE_UPGRADE));
    }

    @Test
    void heartContainersTurnUpInSomeChestsOfTheirTables() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Game.player(world);
        int found = 0;
        // A hundred chests stand at z 2, x 1 to 100, each with its own number. A chest counts once
        // however many hearts it holds, and the total must be above 0 and below 30.
        for (int i = 1; i <= 100; i++) {
            chest(world, i, 2, LootTableList.field_186425_g).func_189404_a(LootTableList.field_186425_g, i);
            Game.click(player, new BlockPos(i, 64, 2));
            found += player.field_71070_bA.field_75151_b.stream().anyMatch(s -> s.func_75211_c().func_77973_b() == ModItems.HEART_CONTAINER) ? 1 : 0;
        }
        assertTrue(found > 0 && found < 30, found + " of 100 nether fortress chests");
        // These tables only need the pool to exist, since nothing is rolled from them here. The
        // end city table must lack it.
        for (String table : Arrays.asList("chests/desert_pyramid", "chests/village_blacksmith", "chests/simple_dungeon")) {
            assertNotNull(world.getLootTableManager().getLootTableFromLocation(new ResourceLocation("minecraft", table)).getPool("bth_heart_container"), table);
        }
        assertNull(world.getLootTableManager().getLootTableFromLocation(new ResourceLocation("minecraft", "chests/end_city_treasure")).getPool("bth_heart_container"));
    }

    @Test
    void dungeonChestsNearTheOriginAreRemoved() {
        WorldServer world = Plot.world();
        for (int x = 0; x <= 4; x++) {
            for (int z = 0; z <= 4; z++) {
                // The floor under the chest alternates two block types by column, with one type on
                // even x and the other on odd x.
                Plot.set(world, x, 63, z, x % 2 == 0 ? Blocks.field_150341_Y : Blocks.field_150347_e);
            }
        }
        TileEntityChest chest = chest(world, 2, 2, LootTableList.CHESTS_SIMPLE_DUNGEON);
        // An item is put in slot 0 so that removing the chest would spill something. Zero items
        // afterwards shows the chest went without dropping its contents.
        chest.func_70299_a(0, new ItemStack(Items.field_151042_j));

        // Populating chunk (0, 0), which holds the chest at (2, 64, 2), is what triggers the
        // removal.
        world.populateChunk(0, 0);

        assertSame(Blocks.field_150350_a, Game.at(world, 2, 64, 2));
        assertEquals(0, Game.items(world).size());
    }

    @Test
    void villagersNearSpawnAreRemovedOrTurned() {
        WorldServer world = Game.world();
        // Both villagers are built with profession 3, one at x 100 and one at x 6000.
        EntityVillager near = new EntityVillager(world, 3);
        near.func_70107_b(100.5D, 64.0D, 0.5D);
        EntityVillager farther = new EntityVillager(world, 3);
        farther.func_70107_b(6000.5D, 64.0D, 0.5D);

        // Adding either villager must be refused. The near one just dies, while the far one is
        // replaced by exactly one zombie villager at its x that keeps profession 3.
        assertFalse(world.func_72838_d(near));
        assertFalse(world.func_72838_d(farther));

        assertTrue(near.field_70128_L && farther.field_70128_L);
        List<EntityZombieVillager> zombies = world.loadedEntityList.stream().filter(e -> e instanceof EntityZombieVillager)
                .map(e -> (EntityZombieVillager) e).collect(Collectors.toList());
        assertEquals(1, zombies.size());
        assertEquals(6000.5D, zombies.get(0).field_70165_t);
        assertEquals(3, zombies.get(0).getProfession());
    }

    @Test
    void cropsAreClearedOnAChunksFirstLoadOrPopulation() {
        WorldServer world = Game.world();
        // Chunks are built off-world. Chunk 2 spans x 32 to 47, so x 40 is inside it. Chunk 700
        // spans x 11200 to 11215, so x 11208 is inside it.
        Chunk near = new Chunk(world, 2, 0);
        near.setBlockState(new BlockPos(40, 64, 8), Blocks.field_150464_aj.func_176223_P());
        Chunk far = new Chunk(world, 700, 0);
        far.setBlockState(new BlockPos(11208, 64, 8), Blocks.field_150464_aj.func_176223_P());

        // Loading alone must clear the near crop but keep the far one, so clearing depends on
        // distance from the origin.
        world.loadChunk(near);
        world.loadChunk(far);
        world.func_72964_e(3, 0); // a new chunk is loaded, then its population lays a village's field
        // Chunk 3 spans x 48 to 63, so (56, 64, 8) is inside it. (66, 64, 20) lies in chunk (4,
        // 1).
        Plot.set(world, 56, 64, 8, Blocks.field_150464_aj);
        Plot.set(world, 66, 64, 20, Blocks.field_150464_aj); // population reaches 8 blocks into the next chunks
        world.populateChunk(3, 0);

        assertSame(Blocks.field_150350_a, Game.at(world, 40, 64, 8));
        assertSame(Blocks.field_150464_aj, Game.at(world, 11208, 64, 8));
        assertSame(Blocks.field_150350_a, Game.at(world, 56, 64, 8));
        assertSame(Blocks.field_150350_a, Game.at(world, 66, 64, 20));
    }

    @Test
    void villagersTradeOnlyStoneGoodsForEmeralds() {
        WorldServer world = Game.world();
        // At x 20000 the spawn must succeed, unlike the two villagers in the spawning test.
        EntityVillager villager = new EntityVillager(world);
        villager.func_70107_b(20000.5D, 64.0D, 0.5D);

        assertTrue(world.func_72838_d(villager));

        List<MerchantRecipe> trades = villager.func_70934_b(Game.player(world));
        // All five trades ask for the same item, in amounts 24, 32, 20, 48 and 64 in this order.
        // They sell the five listed items in the same order.
        assertEquals(Arrays.asList(24, 32, 20, 48, 64), trades.stream().map(t -> t.getItemToBuy().func_190916_E()).collect(Collectors.toList()));
        assertTrue(trades.stream().allMatch(t -> t.getItemToBuy().func_77973_b() == Items.field_151166_bC));
        assertEquals(Arrays.asList(Items.field_151052_q, Items.field_151050_s, Items.field_151049_t, Items.field_151027_R, Item.func_150898_a(Blocks.field_150348_b)),
                trades.stream().map(t -> t.getItemToSell().func_77973_b()).collect(Collectors.toList()));
        // The first item sold carries a custom display name that must match exactly.
        assertEquals("ha, it's BALANCE, baby :33", trades.get(0).getItemToSell().getDisplayName());
    }
}
