// Stand-in for Minecraft 1.12.2's Chunk (not the real class): only what the mod uses.
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/** A 16 x 256 x 16 column of blocks, its tile entities and its biome bytes (-1 for not set). */
public class Chunk {
    public final int x;
    public final int z;
    private final World world;
    private final IBlockState[] blocks = new IBlockState[65536];
    private final byte[] biomeArray = new byte[256];
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
        Arrays.fill(biomeArray, (byte) -1);
    }

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this(world, x, z);
        for (int bx = 0; bx < 16; bx++) {
            for (int bz = 0; bz < 16; bz++) {
                for (int by = 0; by < 256; by++) {
                    IBlockState state = primer.getBlockState(bx, by, bz);
                    if (state.func_177230_c() != Blocks.field_150350_a) {
                        blocks[index(bx, by, bz)] = state;
                    }
                }
            }
        }
    }

    private static int index(int bx, int by, int bz) {
        return bx << 12 | bz << 8 | by;
    }

    public World getWorld() {
        return world;
    }

    public IBlockState getBlockState(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return Blocks.field_150350_a.func_176223_P();
        }
        IBlockState state = blocks[index(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** Stores the state and hands back the one it replaced. */
    public IBlockState setBlockState(BlockPos pos, IBlockState state) {
        // Returns the old state even when it equals the new one, where Minecraft returns null;
        // nothing here touches tile entities, the height map or light.
        IBlockState old = getBlockState(pos);
        blocks[index(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15)] =
                state.func_177230_c() == Blocks.field_150350_a ? null : state;
        return old;
    }

    /** The height map: one above the column's highest block that stops light, or 0. */
    public int getHeightValue(int bx, int bz) {
        for (int y = 255; y >= 0; y--) {
            IBlockState state = blocks[index(bx & 15, y, bz & 15)];
            if (state != null && state.func_177230_c().getLightOpacity(state) > 0) {
                return y + 1;
            }
        }
        return 0;
    }

    public Map<BlockPos, TileEntity> func_177434_r() {
        return tileEntities;
    }

    /** Light here is worked out on reading, so there is nothing to prepare. */
    public void func_76603_b() {
    }

    public byte[] func_76605_m() {
        return biomeArray;
    }

    /** The stored biome of the column, or null when none was stored. */
    public Biome getStoredBiome(BlockPos pos) {
        int id = biomeArray[(pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15)] & 255;
        return id == 255 ? null : Biome.func_150568_d(id);
    }
}
