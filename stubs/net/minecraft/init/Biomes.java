// Stand-in for Minecraft 1.12.2's Biomes (not the real class): only what the mod uses.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import standin.Host;

/** The vanilla biomes the mod names (and the Nether's), registered under their vanilla names. */
public class Biomes {
    /**
     * Vanilla fetches each biome from the registry by name; here each is built and registered when
     * the class loads. Only temperature, rainfall and the no-rain switch are set, so there is no
     * base height or height variation.
     */
    public static final Biome field_76771_b = reg("ocean", new Biome.BiomeProperties("Ocean").func_185410_a(0.5F).func_185395_b(0.5F));
    public static final Biome field_76772_c = reg("plains", new Biome.BiomeProperties("Plains").func_185410_a(0.8F).func_185395_b(0.4F));
    public static final Biome field_76769_d = reg("desert", new Biome.BiomeProperties("Desert").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a());
    public static final Biome field_76770_e = reg("extreme_hills", new Biome.BiomeProperties("Extreme Hills").func_185410_a(0.2F).func_185395_b(0.3F));
    public static final Biome field_76767_f = reg("forest", new Biome.BiomeProperties("Forest").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_76768_g = reg("taiga", new Biome.BiomeProperties("Taiga").func_185410_a(0.25F).func_185395_b(0.8F));
    public static final Biome field_76780_h = reg("swampland", new Biome.BiomeProperties("Swampland").func_185410_a(0.8F).func_185395_b(0.9F));
    public static final Biome HELL = reg("hell", new Biome.BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a());
    /**
     * Vanilla also turns snow on for this biome, Ice Plains and Cold Taiga; none of them has it
     * here.
     */
    public static final Biome field_76776_l = reg("frozen_ocean", new Biome.BiomeProperties("FrozenOcean").func_185410_a(0.0F).func_185395_b(0.5F));
    public static final Biome field_76774_n = reg("ice_flats", new Biome.BiomeProperties("Ice Plains").func_185410_a(0.0F).func_185395_b(0.5F));
    public static final Biome field_76789_p = reg("mushroom_island", new Biome.BiomeProperties("MushroomIsland").func_185410_a(0.9F).func_185395_b(1.0F));
    public static final Biome field_76788_q = reg("mushroom_island_shore", new Biome.BiomeProperties("MushroomIslandShore").func_185410_a(0.9F).func_185395_b(1.0F));
    public static final Biome field_76786_s = reg("desert_hills", new Biome.BiomeProperties("DesertHills").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a());
    public static final Biome field_76785_t = reg("forest_hills", new Biome.BiomeProperties("ForestHills").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_76782_w = reg("jungle", new Biome.BiomeProperties("Jungle").func_185410_a(0.95F).func_185395_b(0.9F));
    public static final Biome field_76792_x = reg("jungle_hills", new Biome.BiomeProperties("JungleHills").func_185410_a(0.95F).func_185395_b(0.9F));
    public static final Biome field_150574_L = reg("jungle_edge", new Biome.BiomeProperties("JungleEdge").func_185410_a(0.95F).func_185395_b(0.8F));
    public static final Biome field_150575_M = reg("deep_ocean", new Biome.BiomeProperties("Deep Ocean").func_185410_a(0.5F).func_185395_b(0.5F));
    public static final Biome field_150583_P = reg("birch_forest", new Biome.BiomeProperties("Birch Forest").func_185410_a(0.6F).func_185395_b(0.6F));
    public static final Biome field_150582_Q = reg("birch_forest_hills", new Biome.BiomeProperties("Birch Forest Hills").func_185410_a(0.6F).func_185395_b(0.6F));
    public static final Biome field_150585_R = reg("roofed_forest", new Biome.BiomeProperties("Roofed Forest").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_150584_S = reg("taiga_cold", new Biome.BiomeProperties("Cold Taiga").func_185410_a(-0.5F).func_185395_b(0.4F));
    public static final Biome field_150581_V = reg("redwood_taiga_hills", new Biome.BiomeProperties("Mega Taiga Hills").func_185410_a(0.3F).func_185395_b(0.8F));
    public static final Biome field_150580_W = reg("extreme_hills_with_trees", new Biome.BiomeProperties("Extreme Hills+").func_185410_a(0.2F).func_185395_b(0.3F));
    public static final Biome field_185441_Q = reg("mutated_plains", new Biome.BiomeProperties("Sunflower Plains").func_185410_a(0.8F).func_185395_b(0.4F));
    public static final Biome field_185442_R = reg("mutated_desert", new Biome.BiomeProperties("Desert M").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a());
    public static final Biome field_185443_S = reg("mutated_extreme_hills", new Biome.BiomeProperties("Extreme Hills M").func_185410_a(0.2F).func_185395_b(0.3F));
    public static final Biome field_185444_T = reg("mutated_forest", new Biome.BiomeProperties("Flower Forest").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_150599_m = reg("mutated_swampland", new Biome.BiomeProperties("Swampland M").func_185410_a(0.8F).func_185395_b(0.9F));
    public static final Biome field_185446_X = reg("mutated_jungle", new Biome.BiomeProperties("Jungle M").func_185410_a(0.95F).func_185395_b(0.9F));
    public static final Biome field_185447_Y = reg("mutated_jungle_edge", new Biome.BiomeProperties("JungleEdge M").func_185410_a(0.95F).func_185395_b(0.8F));
    /**
     * Vanilla gives Birch Forest M and its hills 0.6 temperature and 0.6 rainfall, like the plain
     * birch forests; here they have 0.7 and 0.8.
     */
    public static final Biome field_185448_Z = reg("mutated_birch_forest", new Biome.BiomeProperties("Birch Forest M").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_185429_aa = reg("mutated_birch_forest_hills", new Biome.BiomeProperties("Birch Forest Hills M").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_185430_ab = reg("mutated_roofed_forest", new Biome.BiomeProperties("Roofed Forest M").func_185410_a(0.7F).func_185395_b(0.8F));
    public static final Biome field_185434_af = reg("mutated_extreme_hills_with_trees", new Biome.BiomeProperties("Extreme Hills+ M").func_185410_a(0.2F).func_185395_b(0.3F));

    private static Biome reg(String name, Biome.BiomeProperties properties) {
        Biome biome = new Biome(properties).setRegistryName("minecraft", name);
        Host.BIOMES.register(biome);
        return biome;
    }
}
