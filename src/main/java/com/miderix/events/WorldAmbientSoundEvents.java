/*
 * Plays at most one ambient sound near the client player per 12000 to 23999 ticks of world time,
 * and chooses which sound from the dimension, the player's height, the func_175678_i, func_72896_J
 * and func_72935_r checks, and the biome. onClientTick handles the timing and sorts out the
 * dimension and underground cases, then passes overworld surface cases to playDayAmbient or
 * playNightAmbient, which match the biome against fixed groups. Every path ends in playRandom or
 * playAmbient, which jitter the position and pitch. The only state is the shared RANDOM and the
 * static nextAmbientTime.
 */
package com.miderix.events;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Registered on the client's Forge event bus for mod id "bth". All state here is static, so it carries over
 * from one world to the next on the client.
 */
@Mod.EventBusSubscriber(modid = "bth", value = Side.CLIENT)
public class WorldAmbientSoundEvents {

    /**
     * One generator serves sound choice, timer spacing and the position and pitch jitter.
     */
    private static final Random RANDOM = new Random();
    /**
     * Holds the world tick before which no sound plays. Starting at zero lets the first handled
     * tick pass. The field is static and is compared against each world's own time, so after a
     * world with a later stored time, a world whose time is lower stays silent until it catches
     * up.
     */
    private static long nextAmbientTime = 0L;

    /**
     * Each constant is built once when the class loads, and sound() only wraps the path in a
     * ResourceLocation under the "bth" namespace.
     */
    private static final SoundEvent BIRD_1 = sound("ambient.bird1");
    private static final SoundEvent BIRD_2 = sound("ambient.bird2");
    private static final SoundEvent CRICKETS = sound("ambient.crickets");
    private static final SoundEvent CRICKETS_JUNGLE = sound("ambient.crickets_jungle");
    private static final SoundEvent CRICKETS_2 = sound("ambient.crickets2");
    private static final SoundEvent DUNGEON = sound("ambient.dungeon");
    private static final SoundEvent EAGLE = sound("ambient.eagle");
    private static final SoundEvent END = sound("ambient.end");
    private static final SoundEvent FOREST = sound("ambient.forest");
    private static final SoundEvent NIGHT = sound("ambient.night");
    private static final SoundEvent SNAKE = sound("ambient.snake");

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires in both phases, so handling only END keeps the timer logic to once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Leaves before anything reads the player or world, so nothing happens until both are set.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        World world = mc.field_71441_e;
        EntityPlayerSP player = mc.field_71439_g;

        // Next ambient sound plays 12000..23999 ticks later
        if (world.func_82737_E() < nextAmbientTime) return;
        // The timer moves on before any of the filters below. A check that ends up playing
        // nothing, such as another dimension, func_72896_J being true or an unmatched daytime
        // biome, still uses up the whole wait. Example: at tick 100000 with nextInt returning 500,
        // the next attempt is at tick 112500.
        nextAmbientTime = world.func_82737_E() + 12000L + RANDOM.nextInt(12000);

        int dim = world.field_73011_w.getDimension();

        // In dimension 1, a player below y 50 or failing func_175678_i hears DUNGEON or END at
        // 0.3. Otherwise the player hears END alone at a louder 0.35.
        if (dim == 1) {
            if (player.field_70163_u < 50 || !world.func_175678_i(player.func_180425_c())) {
                playRandom(world, player, 0.3F, DUNGEON, END);
            } else {
                playAmbient(world, player, END, 0.35F);
            }
            return;
        }

        // Any dimension other than 0 and 1 gets no sound.
        if (dim != 0) return;

        // Overworld
        if (player.field_70163_u < 40 || !world.func_175678_i(player.func_180425_c())) {
            playAmbient(world, player, DUNGEON, 0.3F);
            return;
        }

        // When this is true, no surface sound plays and the wait has already been spent.
        if (world.func_72896_J()) return;

        Biome biome = world.func_180494_b(player.func_180425_c());

        // The night set has a fallback, so every biome hears something at night. The day set can
        // fall through silently.
        if (!world.func_72935_r()) {
            playNightAmbient(world, player, biome);
            return;
        }

        playDayAmbient(world, player, biome);
    }

    /**
     * Checks the biome groups in order and stops at the first match. A biome in none of the five
     * groups plays nothing.
     */
    private static void playDayAmbient(World world, EntityPlayer player, Biome biome) {
        if (biome == Biomes.field_76769_d || biome == Biomes.field_76786_s || biome == Biomes.field_185442_R) {
            playRandom(world, player, 0.3F, EAGLE, SNAKE);
            return;
        }

        if (biome == Biomes.field_76782_w || biome == Biomes.field_76792_x || biome == Biomes.field_150574_L
                || biome == Biomes.field_185446_X || biome == Biomes.field_185447_Y) {
            playRandom(world, player, 0.3F, CRICKETS_JUNGLE, SNAKE);
            return;
        }

        if (biome == Biomes.field_76770_e || biome == Biomes.field_150580_W || biome == Biomes.field_185443_S
                || biome == Biomes.field_185434_af) {
            playAmbient(world, player, EAGLE, 0.35F);
            return;
        }

        if (biome == Biomes.field_76767_f || biome == Biomes.field_76785_t || biome == Biomes.field_150583_P
                || biome == Biomes.field_150582_Q || biome == Biomes.field_185444_T
                || biome == Biomes.field_185448_Z || biome == Biomes.field_185429_aa) {
            playRandom(world, player, 0.3F, FOREST, BIRD_1, BIRD_2);
            return;
        }

        // The last day group is quieter at 0.25 and needs no return because nothing follows it.
        if (biome == Biomes.field_76772_c || biome == Biomes.field_185441_Q) {
            playRandom(world, player, 0.25F, BIRD_1, BIRD_2);
        }
    }

    /**
     * The first two groups match playDayAmbient's first two, and NIGHT is in every choice. Any
     * biome that is not matched ends at the NIGHT or SNAKE default.
     */
    private static void playNightAmbient(World world, EntityPlayer player, Biome biome) {
        if (biome == Biomes.field_76769_d || biome == Biomes.field_76786_s || biome == Biomes.field_185442_R) {
            playRandom(world, player, 0.3F, NIGHT, SNAKE);
            return;
        }

        if (biome == Biomes.field_76782_w || biome == Biomes.field_76792_x || biome == Biomes.field_150574_L
                || biome == Biomes.field_185446_X || biome == Biomes.field_185447_Y) {
            playRandom(world, player, 0.3F, NIGHT, CRICKETS_JUNGLE, SNAKE);
            return;
        }

        if (biome == Biomes.field_150585_R || biome == Biomes.field_185430_ab || biome == Biomes.field_76780_h
                || biome == Biomes.field_150599_m) {
            playRandom(world, player, 0.3F, NIGHT, CRICKETS_2, SNAKE);
            return;
        }

        if (biome == Biomes.field_76772_c || biome == Biomes.field_185441_Q) {
            playRandom(world, player, 0.3F, NIGHT, CRICKETS);
            return;
        }

        playRandom(world, player, 0.3F, NIGHT, SNAKE);
    }

    private static void playRandom(World world, EntityPlayer player, float volume, SoundEvent... sounds) {
        // Guards against an empty varargs call, which would otherwise reach nextInt(0) and throw
        // IllegalArgumentException.
        if (sounds == null || sounds.length == 0) return;
        // Each sound is equally likely: with three sounds, nextInt(3) picks index 0, 1 or 2 at one
        // third each.
        playAmbient(world, player, sounds[RANDOM.nextInt(sounds.length)], volume);
    }

    private static void playAmbient(World world, EntityPlayer player, SoundEvent sound, float volume) {
        // The offsets are uniform in [-12, 12) blocks on x and z and [-2, 2) on y, so the sound
        // comes from somewhere close around the player.
        double x = player.field_70165_t + (RANDOM.nextDouble() - 0.5D) * 24.0D;
        double y = player.field_70163_u + (RANDOM.nextDouble() - 0.5D) * 4.0D;
        double z = player.field_70161_v + (RANDOM.nextDouble() - 0.5D) * 24.0D;
        // The pitch is uniform in [0.9, 1.1), which varies repeats of the same sound.
        float pitch = 0.9F + RANDOM.nextFloat() * 0.2F;

        // The AMBIENT category puts these sounds under the game's ambient volume setting.
        world.func_184148_a(player, x, y, z, sound, SoundCategory.AMBIENT, volume, pitch);
    }

    private static SoundEvent sound(String path) {
        return new SoundEvent(new ResourceLocation("bth", path));
    }
}
