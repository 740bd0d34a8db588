/*
 * A world generator that runs only in dimension -1. It makes two random tries per chunk, each
 * turning netherrack into ModBlocks.ANCIENT_DEBRIS; a try that lands on anything else places
 * nothing.
 */
package com.miderix.world;

import com.miderix.init.ModBlocks;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class AncientDebrisWorldGen implements IWorldGenerator {
   private static final int ATTEMPTS = 2;
   private static final int MIN_Y = 8;
   private static final int MAX_Y = 119;

   /**
    * A rare ore of the Nether: a few single blocks per chunk, each placed only where the random
    * spot holds netherrack.
    */
   public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
      if (world.field_73011_w.getDimension() == -1) {
         for (int i = 0; i < ATTEMPTS; i++) {
            // Y spans 8 to 119 inclusive, because nextInt(112) gives 0 to 111 and 8 is added. X
            // and z stay inside the chunk's 16 by 16 columns.
            BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), MIN_Y + random.nextInt(MAX_Y - MIN_Y + 1), chunkZ * 16 + random.nextInt(16));
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150424_aL) {
               // Flag 2 sends the change to clients without a neighbour update.
               world.func_180501_a(pos, ModBlocks.ANCIENT_DEBRIS.func_176223_P(), 2);
            }
         }
      }
   }
}
