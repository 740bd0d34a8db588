/*
 * Occasionally places one of four camp templates on flat ground in chosen overworld biomes, then
 * gives every chest inside the placed structure the same loot table. generate filters in this
 * order: server world, dimension 0, a 1 in 350 roll, biome, and flatness. generateCamp then loads
 * a random template, picks a random rotation, places it, and passes the same settings to
 * fillChests so chest positions are rotated the same way.
 */
package com.miderix.world.gen;

import java.util.Random;

import net.minecraft.init.Biomes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenCamps implements IWorldGenerator
{
    /**
     * Template ids in the bth namespace. If a lookup yields null, no camp is placed.
     */
    private static final ResourceLocation[] CAMPS = new ResourceLocation[]{
            new ResourceLocation("bth", "camp1"),
            new ResourceLocation("bth", "camp2"),
            new ResourceLocation("bth", "camp3"),
            new ResourceLocation("bth", "camp4")
    };

    private static final ResourceLocation CAMP_LOOT =
            new ResourceLocation("bth", "chests/camp");

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // The WorldServer cast in generate depends on this check.
        if (!(world instanceof WorldServer))
        {
            return;
        }

        if (world.field_73011_w.getDimension() != 0)
        {
            return;
        }

        // The roll comes before the biome and flatness checks, so the real rate is below 1 in 350
        // chunks.
        if (random.nextInt(350) != 0)
        {
            return;
        }

        // Offset 8 to 15, so the ±4 flatness probes span chunk-relative 4 to 19: this chunk and
        // the next ones, which exist when it is populated.
        int x = chunkX * 16 + 8 + random.nextInt(8);
        int z = chunkZ * 16 + 8 + random.nextInt(8);
        int y = world.func_189649_b(x, z);

        BlockPos pos = new BlockPos(x, y, z);
        Biome biome = world.func_180494_b(pos);

        if (!isAllowedBiome(biome))
        {
            return;
        }

        if (!isFlatEnough(world, pos))
        {
            return;
        }

        generateCamp((WorldServer) world, pos, random);
    }

    private void generateCamp(WorldServer world, BlockPos pos, Random random)
    {
        ResourceLocation structure = CAMPS[random.nextInt(CAMPS.length)];
        Template template = world.func_184163_y().func_186237_a(world.func_73046_m(), structure);

        if (template == null)
        {
            return;
        }

        // Each Rotation value is equally likely.
        Rotation rotation = Rotation.values()[random.nextInt(Rotation.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186222_a(false)
                .func_186225_a(null)
                .func_186218_a(null);

        // Placement must come first, because fillChests finds chests by reading the world's tile
        // entities.
        template.func_186253_b(world, pos, settings);
        fillChests(world, pos, template.func_186259_a(), settings, random);
    }

    private boolean isAllowedBiome(Biome biome)
    {
        // Compares by identity against ten fixed Biomes constants. Any biome not in this list
        // rejects the camp.
        return biome == Biomes.field_150581_V
                || biome == Biomes.field_76767_f
                || biome == Biomes.field_76785_t
                || biome == Biomes.field_150583_P
                || biome == Biomes.field_150582_Q
                || biome == Biomes.field_185444_T
                || biome == Biomes.field_76772_c
                || biome == Biomes.field_185441_Q
                || biome == Biomes.field_76770_e
                || biome == Biomes.field_150580_W;
    }

    private boolean isFlatEnough(World world, BlockPos pos)
    {
        int y1 = world.func_175645_m(pos.func_177982_a(-4, 0, -4)).func_177956_o();
        int y2 = world.func_175645_m(pos.func_177982_a(4, 0, -4)).func_177956_o();
        int y3 = world.func_175645_m(pos.func_177982_a(-4, 0, 4)).func_177956_o();
        int y4 = world.func_175645_m(pos.func_177982_a(4, 0, 4)).func_177956_o();

        // The four probes sit 4 blocks out diagonally, and a spread of at most 2 passes: heights
        // 64, 65, 66, 64 pass, while 64, 67 fail. The centre column is not sampled.
        int min = Math.min(Math.min(y1, y2), Math.min(y3, y4));
        int max = Math.max(Math.max(y1, y2), Math.max(y3, y4));

        return max - min <= 2;
    }

    private void fillChests(World world, BlockPos origin, BlockPos size, PlacementSettings settings, Random random)
    {
        // Bounds cover 0 to size - 1 on each axis, the template's own cells.
        for (int x = 0; x < size.func_177958_n(); x++)
        {
            for (int y = 0; y < size.func_177956_o(); y++)
            {
                for (int z = 0; z < size.func_177952_p(); z++)
                {
                    // Apply the same rotation the template was placed with
                    BlockPos pos = origin.func_177971_a(Template.func_186266_a(settings, new BlockPos(x, y, z)));
                    // Every template cell is visited, so cost grows with volume: a 10 by 6 by 10
                    // camp means 600 lookups.
                    TileEntity tile = world.func_175625_s(pos);

                    // Each chest gets its own seed from random.nextLong(), so chests in one camp
                    // roll loot independently.
                    if (tile instanceof TileEntityChest)
                    {
                        ((TileEntityChest) tile).func_189404_a(CAMP_LOOT, random.nextLong());
                    }
                }
            }
        }
    }
}
