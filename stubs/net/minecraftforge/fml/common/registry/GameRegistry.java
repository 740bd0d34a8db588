// Stand-in for Forge 1.12.2's GameRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import standin.Host;
import standin.ShapedRecipe;

/** Tile entity ids, world generators by weight, and shaped recipes. */
public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();
    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> WEIGHTS = new HashMap<>();

    /** A shaped recipe: rows of characters, then each character and its ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        // The group is ignored here; Forge uses it to group recipes in the recipe book.
        Host.RECIPES.register(ShapedRecipe.parse(output, params).setRegistryName(name));
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String key) {
        registerTileEntity(type, new ResourceLocation(key));
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id: " + key);
        }
        TILE_ENTITIES.put(key, type);
    }

    public static Class<? extends TileEntity> getTileEntityClass(ResourceLocation key) {
        return TILE_ENTITIES.get(key);
    }

    public static ResourceLocation getTileEntityId(Class<? extends TileEntity> type) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : TILE_ENTITIES.entrySet()) {
            if (e.getValue() == type) {
                return e.getKey();
            }
        }
        return null;
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
        return TILE_ENTITIES;
    }

    /** Generators run in ascending weight; equal weights keep their order. */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        WORLD_GENERATORS.add(generator);
        WEIGHTS.put(generator, weight);
        WORLD_GENERATORS.sort(Comparator.comparingInt(WEIGHTS::get));
    }

    public static List<IWorldGenerator> getWorldGenerators() {
        return WORLD_GENERATORS;
    }

    public static int getWeight(IWorldGenerator generator) {
        return WEIGHTS.get(generator);
    }

    /** Runs every generator on the chunk, each with a random seeded from the world and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        // The chunk seed is mixed differently than in Forge, which derives per-axis multipliers
        // from a Random seeded with the world seed, so one world seed places features differently
        // here.
        long chunkSeed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator worldGenerator : new ArrayList<>(WORLD_GENERATORS)) {
            worldGenerator.generate(new Random(chunkSeed), chunkX, chunkZ, world, generator, provider);
        }
    }
}
