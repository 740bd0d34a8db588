/*
 * Checks the Nephrimb dimension on the running game from Game. Id 7 maps to its provider, which
 * has its own light, weather and colours. Fixed coordinates fall in given biomes. Chunks layer
 * bedrock, nephrack and an acid sea, and population adds magma. The acid bucket pours a block that
 * harms a player. Every test reaches dimension 7 through nephrimb(), so all of them share one
 * server and its world.
 */
package com.miderix.nephrimb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBiomes;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModDimensions;
import com.miderix.init.ModItems;
import com.miderix.world.dimension.WorldProviderNephrimb;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fluids.FluidRegistry;

class NephrimbDimensionTest {
    static WorldServer nephrimb() {
        return Game.world().func_73046_m().func_71218_a(ModDimensions.NEPHRIMB_DIMENSION_ID);
    }

    @Test
    void dimensionSevenIsNephrimbWithItsOwnSkyAndRules() {
        assertSame(ModDimensions.NEPHRIMB, DimensionManager.getProviderType(7));
        WorldServer world = nephrimb();
        WorldProvider provider = world.field_73011_w;
        assertTrue(provider instanceof WorldProviderNephrimb);
        assertEquals(7, provider.getDimension());
        // The message calls 6000 and 18000 noon and midnight; the subtracted skylight must lie in
        // 4 to 8 at both, so the light stays at dusk all day.
        for (long time : new long[] { 6000L, 18000L }) {
            world.func_72877_b(time);
            int dark = world.getSkylightSubtracted();
            assertTrue(dark >= 4 && dark <= 8, "dusk at noon and midnight: " + dark);
        }
        assertFalse(provider.func_76567_e());
        assertFalse(provider.canDoRainSnowIce(world.func_72964_e(0, 0)));
        // The sky colour is asked with a null entity, so the provider must not need one; one
        // component is compared, 0.55 for the sky and 0.32 for the colour at 0.25.
        Vec3d sky = provider.getSkyColor(null, 0.0F);
        assertEquals(0.55D, sky.field_72448_b);
        assertEquals(0.32D, provider.func_76562_b(0.25F, 0.0F).field_72448_b);
    }

    @Test
    void biomesLieWhereTheTerrainNoiseSays() {
        WorldServer world = nephrimb();
        // The coordinates pin the biome layout to this world's terrain noise, so changing the
        // noise or its thresholds moves them; the last check asks the biome provider directly at y
        // 0, so provider and world must agree.
        assertSame(ModBiomes.NEPHRIMB_WASTELANDS, world.func_180494_b(new BlockPos(0, 64, 0)));
        assertSame(ModBiomes.NEPHRIMB_HILLS, world.func_180494_b(new BlockPos(314, 64, 0)));
        assertSame(ModBiomes.NEPHRIMB_ACID_OCEAN, world.func_180494_b(new BlockPos(-440, 64, -960)));
        assertSame(ModBiomes.NEPHRIMB_ACID_OCEAN, world.func_72959_q().func_180631_a(new BlockPos(-440, 0, -960)));
    }

    @Test
    void chunksAreBedrockNephrackAndAcidAndPopulateWithMagma() {
        WorldServer world = nephrimb();
        assertSame(Blocks.field_150357_h, Game.at(world, -440, 0, -960));
        // top is one under the reported height; in this ocean column it must be 32, the acid
        // surface, over bedrock at y 0 and nephrack from y 1.
        int top = world.func_189649_b(-440, -960) - 1;
        assertSame(ModBlocks.NEPHRACK, Game.at(world, -440, 1, -960));
        assertSame(ModBlocks.ACID, Game.at(world, -440, 32, -960));
        assertEquals(32, top);
        assertTrue(Game.at(world, -440, 20, -960) == ModBlocks.NEPHRACK || Game.at(world, -440, 20, -960) == ModBlocks.ACID);
        world.func_72964_e(0, 0);
        int land = world.func_189649_b(0, 0) - 1;
        assertTrue(land > 40, "wasteland top " + land);
        assertSame(ModBlocks.NEPHRACK, Game.at(world, 0, land, 0));

        int magma = 0;
        // Chunks 0 to 19 along x are populated, and the scan adds four blocks on each side and
        // runs each column from y 1 up to its height; at least 13 magma must turn up, none below y
        // 40, clear of the acid at 32.
        for (int cx = 0; cx < 20; cx++) {
            world.populateChunk(cx, 0);
        }
        for (int x = -4; x < 324; x++) {
            for (int z = -4; z < 20; z++) {
                for (int y = 1; y < world.func_189649_b(x, z); y++) {
                    if (Game.at(world, x, y, z) == ModBlocks.NEPHRIMB_MAGMA) {
                        magma++;
                        assertTrue(y >= 40, "magma above the acid sea");
                    }
                }
            }
        }
        assertTrue(magma >= 13, "magma " + magma);
    }

    @Test
    void aPlayerPoursAcidAtHisFeetAndSuffersInIt() {
        assertSame(ModBlocks.ACID, FluidRegistry.getFluid("acid").getBlock());
        WorldServer world = Game.world();
        // The block set at y 63 is the floor; the player stands at (0.5, 64, 0.5) with 90 as the
        // last angle so the bucket pours into the block at the feet, and one tick in it must give
        // all three effects.
        world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);
        EntityPlayerMP player = Game.player(world);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 90.0F);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ACID_BUCKET));
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertSame(ModBlocks.ACID, Game.at(world, 0, 64, 0));
        Game.tick(world.func_73046_m(), 1);
        assertTrue(player.isPotionActive(MobEffects.field_76436_u));
        assertTrue(player.isPotionActive(MobEffects.field_76431_k));
        assertTrue(player.isPotionActive(MobEffects.field_76440_q));
    }
}
