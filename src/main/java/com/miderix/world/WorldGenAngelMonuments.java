/*
 * Places rare angel monument templates in overworld chunks during world generation. generate picks
 * one random column per chunk, sorts its biome into the common, desert or mushroom group, and
 * rolls that group's chance. On success, generateRandomStructure loads a random template from the
 * group and asks getSafeY for a placement height. If a height is found, it places the template
 * centred on the column. getSafeY accepts a site only when the sampled ground is level, inside a
 * height band, made of allowed blocks and open above.
 */
package com.miderix.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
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

public class WorldGenAngelMonuments implements IWorldGenerator {
   /**
    * Each chance is one in N per chunk whose sampled column falls in the group: 1 in 10000 for
    * common biomes, 1 in 20 for desert and 1 in 10 for mushroom.
    */
   private static final int COMMON_CHANCE = 10000;
   private static final int DESERT_CHANCE = 20;
   private static final int MUSHROOM_CHANCE = 10;
   /**
    * A ground height outside 55..120 at any sample rejects the whole site.
    */
   private static final int MIN_Y = 55;
   private static final int MAX_Y = 120;
   private static final String[] COMMON_STRUCTURES = new String[]{"angel_monument", "angel_monument2", "angel_monument3", "angel_monument4"};
   private static final String[] DESERT_STRUCTURES = new String[]{"angel_monument_desert", "angel_monument_desert2"};
   private static final String[] MUSHROOM_STRUCTURES = new String[]{"angel_monument_mushrooms", "angel_monument_mushrooms2"};

   public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
      // Runs in dimension 0 only. The WorldServer check is needed because generateRandomStructure
      // casts the world to reach its template manager.
      if (world.field_73011_w.getDimension() == 0) {
         if (world instanceof WorldServer) {
            // Picks a random column inside the chunk: chunkX 2 gives an x from 32 to 47.
            int x = chunkX * 16 + random.nextInt(16);
            int z = chunkZ * 16 + random.nextInt(16);
            Biome biome = world.func_180494_b(new BlockPos(x, 64, z));
            if (this.isCommonBiome(biome)) {
               if (random.nextInt(COMMON_CHANCE) == 0) {
                  this.generateRandomStructure(world, random, x, z, COMMON_STRUCTURES);
               }
            } else if (this.isDesertBiome(biome)) {
               if (random.nextInt(DESERT_CHANCE) == 0) {
                  this.generateRandomStructure(world, random, x, z, DESERT_STRUCTURES);
               }
            } else if (this.isMushroomBiome(biome) && random.nextInt(MUSHROOM_CHANCE) == 0) {
               this.generateRandomStructure(world, random, x, z, MUSHROOM_STRUCTURES);
            }

         }
      }
   }

   private void generateRandomStructure(World world, Random random, int x, int z, String[] structures) {
      String name = structures[random.nextInt(structures.length)];
      MinecraftServer server = world.func_73046_m();
      if (server != null) {
         // Templates load from the "bth" namespace; a null result skips placement without error.
         Template template = ((WorldServer)world).func_184163_y().func_186237_a(server, new ResourceLocation("bth", name));
         if (template != null) {
            BlockPos size = template.func_186259_a();
            int y = this.getSafeY(world, x, z, size);
            if (y >= 0) {
               // Centres the footprint on (x, z): a size of 9 by 7 at x 100, z 50 gives the corner
               // (96, y, 47).
               BlockPos pos = new BlockPos(x - size.func_177958_n() / 2, y, z - size.func_177952_p() / 2);
               // Uses no mirror and no rotation, so the placed footprint matches the size that
               // getSafeY checked.
               PlacementSettings settings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(Rotation.NONE).func_186222_a(false).func_186225_a(null);
               template.func_186253_b(world, pos, settings);
            }
         }
      }
   }

   /**
    * Returns the y to place at, or -1 when the site fails; accepted heights are at least 55, so -1
    * never clashes with a real result.
    */
   private int getSafeY(World world, int centerX, int centerZ, BlockPos size) {
      int startX = centerX - size.func_177958_n() / 2;
      int startZ = centerZ - size.func_177952_p() / 2;
      int endX = startX + size.func_177958_n();
      int endZ = startZ + size.func_177952_p();
      int baseY = -1;

      // Samples every fourth column from start to end inclusive: a width of 9 starting at 96 gives
      // samples at 96, 100 and 104.
      for(int x = startX; x <= endX; x += 4) {
         for(int z = startZ; z <= endZ; z += 4) {
            // Treats the value from func_189649_b, minus one, as the ground block of the column.
            int y = world.func_189649_b(x, z) - 1;
            if (y < MIN_Y || y > MAX_Y) {
               return -1;
            }

            // The first sample sets the reference height; baseY cannot still be -1 after this,
            // because y has already passed the range check.
            if (baseY == -1) {
               baseY = y;
            }

            // Each later sample must be within 1 of the first, so with a base of 64, heights 63 to
            // 65 pass, which allows a spread of 2 in total.
            if (Math.abs(baseY - y) > 1) {
               return -1;
            }

            BlockPos groundPos = new BlockPos(x, y, z);
            Block ground = world.func_180495_p(groundPos).func_177230_c();
            if (!this.isValidGround(ground)) {
               return -1;
            }

            // Checks only the block directly above each sampled ground, not the full height of the
            // structure.
            if (!this.isAreaClear(world, new BlockPos(x, y + 1, z))) {
               return -1;
            }
         }
      }

      // The template is placed one block above the first sample's ground.
      return baseY + 1;
   }

   private boolean isAreaClear(World world, BlockPos pos) {
      Material material = world.func_180495_p(pos).func_185904_a();
      return material == Material.field_151579_a || material == Material.field_151585_k || material == Material.field_151582_l || material == Material.field_151597_y;
   }

   private boolean isValidGround(Block block) {
      return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150354_m || block == Blocks.field_150391_bh;
   }

   private boolean isCommonBiome(Biome biome) {
      return biome == Biomes.field_76767_f || biome == Biomes.field_76785_t || biome == Biomes.field_76772_c || biome == Biomes.field_185441_Q || biome == Biomes.field_185444_T || biome == Biomes.field_76768_g;
   }

   private boolean isDesertBiome(Biome biome) {
      return biome == Biomes.field_76769_d || biome == Biomes.field_76786_s || biome == Biomes.field_185442_R;
   }

   private boolean isMushroomBiome(Biome biome) {
      return biome == Biomes.field_76789_p || biome == Biomes.field_76788_q;
   }
}
