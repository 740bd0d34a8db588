/*
 * Test helpers built on one mod start-up through Launch: factories for servers, worlds, players
 * and a client, ticking loops, block and entity setup, and counts of items in a world or an
 * inventory. server() calls start() first, and world() and the no-argument player() make a new
 * server on every call, so tests never share a world. runMain instead checks a separate JVM and
 * returns what it printed.
 */
package com.miderix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;
import standin.Launch;

/**
 * Starts the mod once, on the client side as the game would, and makes worlds and players.
 * Worlds start empty (all air); the overworld is plains everywhere.
 */
public final class Game {
    private Game() {
    }

    public static void start() {
        try {
            // The client side is requested. Any checked failure is rethrown unchecked, so callers
            // need no throws clause.
            Launch.start(Side.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh hardcore server of its own. */
    public static MinecraftServer server() {
        start();
        // Seed 1234, survival and the hardcore flag set to true. client() builds its WorldInfo
        // from the same three values.
        return new MinecraftServer(1234L, GameType.SURVIVAL, true);
    }

    /** The overworld of a fresh server. */
    public static WorldServer world() {
        // This is dimension 0 of a brand-new server, so two calls never share a world.
        return server().func_71218_a(0);
    }

    /** A player logged in to the world's server, standing at the world's spawn (0.5, 64, 0.5). */
    public static EntityPlayerMP player(WorldServer world) {
        // The login goes through the server's player list with the world's own dimension, so the
        // player lands in that world.
        return world.func_73046_m().func_184103_al().login("Steve", world.field_73011_w.getDimension());
    }

    /**
     * A player in a fresh world whose clock has moved off 0: food in the inventory rots on each
     * player tick at a world time that is a multiple of 3600.
     */
    public static EntityPlayerMP player() {
        WorldServer world = world();
        world.tick();
        return player(world);
    }

    /** Runs the server for so many ticks. */
    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** Runs the entity's own update so many times. */
    public static void tick(Entity entity, int ticks) {
        // Calls the entity's own update directly, outside the world's tick loop. A count of 0 or
        // less runs nothing.
        for (int i = 0; i < ticks; i++) {
            entity.func_70071_h_();
        }
    }

    /** Right-clicks the top of the block with what the main hand holds, as the host does. */
    public static EnumActionResult click(EntityPlayerMP player, BlockPos pos) {
        // Hits face UP at the point (0.5, 1.0, 0.5), the centre of the block's top, through the
        // player's interaction manager.
        return player.field_71134_c.processRightClickBlock(EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /**
     * The client in a world: its own copy of the overworld and its player, whose twin on a fresh
     * server (the integrated server) is what the client's messages reach.
     */
    public static Minecraft client() {
        // The server player comes from a fresh server of its own. The client gets a separate
        // WorldClient for dimension 0 with the same seed and settings.
        EntityPlayerMP onServer = player(world());
        WorldClient world = new WorldClient(new WorldInfo(1234L, GameType.SURVIVAL, true), DimensionManager.createProviderFor(0));
        Minecraft mc = Minecraft.func_71410_x();
        // loadWorld joins the client world, a new client player and the server twin. The returned
        // object is the single shared Minecraft instance.
        mc.loadWorld(world, new EntityPlayerSP(world, "Steve"), onServer);
        return mc;
    }

    /** The strings the open screen draws. */
    public static List<String> drawn() {
        Minecraft mc = Minecraft.func_71410_x();
        // The list is cleared first, so it holds only what this one draw produced. The returned
        // list is the live buffer, and the next drawn() clears it.
        mc.field_71466_p.drawnStrings.clear();
        mc.drawScreen(0, 0);
        return mc.field_71466_p.drawnStrings;
    }

    /** Runs the class's main in a second JVM on the tests' class path; the lines it printed (it must exit with 0). */
    public static List<String> runMain(String mainClass, String... args) throws Exception {
        // The child runs the same java executable and class path as the tests, so it sees the same
        // classes.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        // stderr is merged into stdout, so error output appears in order among the returned lines.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines;
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // All output is read before waitFor, so a child that prints a lot cannot stall on a
            // full pipe.
            lines = out.lines().collect(Collectors.toList());
        }
        // A non-zero exit fails the test, with the child's whole output as the message.
        assertEquals(0, process.waitFor(), String.join("\n", lines));
        return lines;
    }

    /** Sets a static field of the class (the mod's once-per-session flags), whatever its access. */
    public static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            // A missing field, or one whose access is refused, is rethrown as
            // IllegalStateException. A value of the wrong type throws IllegalArgumentException
            // unchanged.
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets every block of the box between the two corners to the state, with the flags. */
    public static void fill(World world, BlockPos from, BlockPos to, IBlockState state, int flags) {
        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            world.func_180501_a(pos, state, flags);
        }
    }

    /** Puts the entity at the spot and spawns it into the world (EntityJoinWorldEvent). */
    public static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
        // The position is set before spawning, so EntityJoinWorldEvent listeners already see the
        // final spot. Both angles are 0.
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    /** The living entities of the class in the world. */
    public static <T extends Entity> List<T> entities(World world, Class<T> type) {
        return world.func_175644_a(type, e -> !e.field_70128_L);
    }

    /** The stacks of the item entities lying in the world. */
    public static List<ItemStack> items(World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity entity : world.loadedEntityList) {
            // Item entities whose dead flag is set but that are still in the loaded list are
            // skipped.
            if (entity instanceof EntityItem && !entity.field_70128_L) {
                stacks.add(((EntityItem) entity).func_92059_d());
            }
        }
        return stacks;
    }

    /** How many of the item lie in the world as item entities. */
    public static int count(World world, Item item) {
        // Stack sizes are summed, not entities: two item entities holding 3 and 5 give 8.
        return items(world).stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    /** How many of the item the inventory holds. */
    public static int count(IInventory inventory, Item item) {
        int count = 0;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            // Every slot is checked by index. For example, slots holding 2, 0 and 5 of the item
            // give 7.
            count += inventory.func_70301_a(i).func_77973_b() == item ? inventory.func_70301_a(i).func_190916_E() : 0;
        }
        return count;
    }

    /** A new stack of the item with the enchantment. */
    public static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.func_77966_a(enchantment, level);
        return stack;
    }

    /** The block at the spot. */
    public static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }
}
