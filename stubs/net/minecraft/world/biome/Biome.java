// Stand-in for Minecraft 1.12.2's Biome (not the real class): only what the mod uses.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

/** A biome: its temperature, whether rain falls, and what may spawn in it. */
public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    public final List<SpawnListEntry> field_76761_J = new ArrayList<>();
    public final List<SpawnListEntry> field_76762_K = new ArrayList<>();
    public final List<SpawnListEntry> field_76755_L = new ArrayList<>();
    public final List<SpawnListEntry> field_82914_M = new ArrayList<>();
    private final float temperature;
    private final boolean enableRain;

    public Biome(BiomeProperties properties) {
        temperature = properties.temperature;
        enableRain = properties.enableRain;
    }

    /** The biome's number in the registry, as a chunk's biome bytes store it. */
    public static int func_185362_a(Biome biome) {
        return Host.BIOMES.getId(biome);
    }

    public static Biome func_150568_d(int id) {
        return Host.BIOMES.getValue(id);
    }

    /**
     * Same at every height in this stub; Minecraft lowers the temperature above y 64.
     */
    public float func_180626_a(BlockPos pos) {
        return temperature;
    }

    /** Whether it snows here: rain falls and it is cold. */
    public boolean func_150559_j() {
        // Worked out from temperature and rain here; Minecraft reads a separate snow flag from the
        // properties.
        return enableRain && temperature < 0.15F;
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER:
                return field_76761_J;
            case CREATURE:
                return field_76762_K;
            case WATER_CREATURE:
                return field_76755_L;
            default:
                return field_82914_M;
        }
    }

    public static class BiomeProperties {
        private float temperature = 0.5F;
        private boolean enableRain = true;

        public BiomeProperties(String name) {
        }

        public BiomeProperties func_185410_a(float value) {
            temperature = value;
            return this;
        }

        /**
         * Takes the value and drops it, as do the next two setters; Minecraft stores each.
         */
        public BiomeProperties func_185395_b(float value) {
            return this;
        }

        public BiomeProperties func_185398_c(float value) {
            return this;
        }

        public BiomeProperties func_185400_d(float value) {
            return this;
        }

        /** No rain or snow falls. */
        public BiomeProperties func_185396_a() {
            enableRain = false;
            return this;
        }
    }

    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = min;
            this.maxGroupCount = max;
        }
    }
}
