/*
 * Tests the camp, angel monument and ancient debris generators through their registered instances,
 * with a scripted Random that fixes every roll, offset and choice. ground lays a patch of one
 * biome with a floor at y 63, and registered finds the generator. script supplies its nextInt
 * answers in order, and chests or block checks read the result. The generators get null for the
 * chunk generator and provider, so they work only from the world passed.
 */
package com.miderix.nephrimb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.world.WorldGenAngelMonuments;
import com.miderix.world.gen.WorldGenCamps;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

class NephrimbWorldGenTest {
    /** A random that answers nextInt with the given numbers, in turn. */
    static Random script(int... ints) {
        // Only nextInt(int) is scripted: the bound is ignored and the next number returned, so a
        // script lists every nextInt call of a generator in order, and an extra call runs off the
        // array. Other draws, such as nextFloat, come from seed 5.
        return new Random(5L) {
            private int next;

            @Override
            public int nextInt(int bound) {
                return ints[next++];
            }
        };
    }

    /** The registered world generator of the class. */
    static IWorldGenerator registered(Class<?> type) {
        // Picks the first generator that is an instance of the class; get() throws when none is
        // registered.
        return GameRegistry.getWorldGenerators().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * An overworld of the biome with a floor of the block at y 63 over chunks (0, 0) to (1, 1),
     * those that exist when chunk (0, 0) is populated.
     */
    static WorldServer ground(Biome biome, Block floor) {
        WorldServer world = Game.world();
        // The floor at y 63 puts built structures at y 64, the height every check reads.
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                world.func_180501_a(new BlockPos(x, 63, z), floor.func_176223_P(), 2);
                world.setBiome(new BlockPos(x, 0, z), biome);
            }
        }
        return world;
    }

    static long chests(World world) {
        // Counts the entries of field_147482_g that are TileEntityChest; a built camp adds one, so
        // 0 means no camp.
        return world.field_147482_g.stream().filter(TileEntityChest.class::isInstance).count();
    }

    @Test
    void aCampIsPlacedTurnedAndItsChestFillsFromTheCampLoot() {
        WorldServer world = ground(Biomes.field_76772_c, Blocks.field_150349_c);
        // camp2 at (11, 64, 13), turned clockwise: its chest at (2, 0, 0) lands at (0, 0, 2)
        registered(WorldGenCamps.class).generate(script(0, 3, 5, 1, 1), 0, 0, world, null, null);
        assertEquals(1, chests(world));
        // (11, 64, 13) plus the turned offset (0, 0, 2) gives (11, 64, 15).
        BlockPos chest = new BlockPos(11, 64, 15);
        assertSame(Blocks.field_150486_ae, world.func_180495_p(chest).func_177230_c());
        assertSame(Blocks.field_150407_cf, world.func_180495_p(new BlockPos(8, 64, 14)).func_177230_c());

        EntityPlayerMP player = Game.player(world);
        Game.click(player, chest);
        IInventory inventory = ((ContainerChest) player.field_71070_bA).getLowerChestInventory();
        List<String> camp = Arrays.asList("minecraft:bread", "minecraft:coal", "minecraft:stick", "minecraft:string", "minecraft:iron_ingot", "minecraft:leather");
        int stacks = 0;
        // Every non-empty slot must hold one of the six camp items, with two to four stacks in
        // all.
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                stacks++;
                assertTrue(camp.contains(stack.func_77973_b().getRegistryName().toString()), stack.toString());
            }
        }
        assertTrue(stacks >= 2 && stacks <= 4, "stacks " + stacks);
    }

    @Test
    void campsNeedTheirOddsTheirBiomesAndFlatGround() {
        WorldServer world = ground(Biomes.field_76772_c, Blocks.field_150349_c);
        IWorldGenerator camps = registered(WorldGenCamps.class);
        // A first number of 1 instead of 0 fails the odds; then a block of Blocks.field_150348_b
        // at (7, 66, 9) makes the site uneven, so even the winning script builds nothing.
        camps.generate(script(1, 3, 5, 1, 1), 0, 0, world, null, null);
        assertEquals(0, chests(world));
        world.func_180501_a(new BlockPos(7, 66, 9), Blocks.field_150348_b.func_176223_P(), 2);
        camps.generate(script(0, 3, 5, 1, 1), 0, 0, world, null, null);
        assertEquals(0, chests(world));

        // The same script also builds nothing in a desert or in dimension 7.
        WorldServer desert = ground(Biomes.field_76769_d, Blocks.field_150354_m);
        camps.generate(script(0, 3, 5, 1, 1), 0, 0, desert, null, null);
        assertEquals(0, chests(desert));
        camps.generate(script(0, 3, 5, 1, 1), 0, 0, desert.func_73046_m().func_71218_a(7), null, null);
        assertEquals(0, chests(desert.func_73046_m().func_71218_a(7)));
    }

    @Test
    void anAngelMonumentStandsOnADesertSite() {
        WorldServer world = ground(Biomes.field_76769_d, Blocks.field_150354_m);
        // angel_monument_desert2 (3 by 3 by 3) centred on (8, 8)
        registered(WorldGenAngelMonuments.class).generate(script(8, 8, 0, 1), 0, 0, world, null, null);
        // The 3 by 3 by 3 footprint centred on (8, 8) has a corner at (7, 64, 7) and its middle
        // top at (8, 66, 8).
        assertSame(Blocks.field_150322_A, world.func_180495_p(new BlockPos(7, 64, 7)).func_177230_c());
        assertSame(Blocks.field_150417_aV, world.func_180495_p(new BlockPos(8, 66, 8)).func_177230_c());
    }

    @Test
    void monumentsFollowTheirBiomeOddsAndStandOnGrassDirtSandOrMycelium() {
        IWorldGenerator monuments = registered(WorldGenAngelMonuments.class);
        WorldServer plains = ground(Biomes.field_76772_c, Blocks.field_150349_c);
        // In plains a third number of 1 fails the odds and nothing is built; 0 builds, and a
        // fourth number is then read.
        monuments.generate(script(8, 8, 1), 0, 0, plains, null, null);
        assertTrue(plains.func_175623_d(new BlockPos(8, 64, 8)));
        monuments.generate(script(8, 8, 0, 0), 0, 0, plains, null, null);
        assertSame(Blocks.field_150417_aV, plains.func_180495_p(new BlockPos(8, 64, 8)).func_177230_c());

        // A floor of Blocks.field_150348_b refuses the monument even with passing numbers; one
        // block of Blocks.field_150391_bh under the corner at (7, 63, 7) is enough, and that block
        // is then found at (8, 64, 8).
        WorldServer mushrooms = ground(Biomes.field_76789_p, Blocks.field_150348_b);
        monuments.generate(script(8, 8, 0, 0), 0, 0, mushrooms, null, null);
        assertTrue(mushrooms.func_175623_d(new BlockPos(8, 64, 8)));
        mushrooms.func_180501_a(new BlockPos(7, 63, 7), Blocks.field_150391_bh.func_176223_P(), 2);
        monuments.generate(script(8, 8, 0, 0), 0, 0, mushrooms, null, null);
        assertSame(Blocks.field_150391_bh, mushrooms.func_180495_p(new BlockPos(8, 64, 8)).func_177230_c());
    }

    @Test
    void ancientDebrisTurnsUpInTheNethersNetherrack() {
        WorldServer nether = Game.world().func_73046_m().func_71218_a(-1);
        // Chunk (0, 0) is filled from y 8 to 119 with Blocks.field_150424_aL before population;
        // the same box is then counted and must hold one or two ANCIENT_DEBRIS.
        Game.fill(nether, new BlockPos(0, 8, 0), new BlockPos(15, 119, 15), Blocks.field_150424_aL.func_176223_P(), 2);
        nether.populateChunk(0, 0);
        int debris = 0;
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(0, 8, 0), new BlockPos(15, 119, 15))) {
            debris += nether.func_180495_p(pos).func_177230_c() == ModBlocks.ANCIENT_DEBRIS ? 1 : 0;
        }
        assertTrue(debris >= 1 && debris <= 2, "debris " + debris);
    }
}
