/*
 * Start-up checks for the mod, run after one Game.start. The first test walks the holder classes
 * and the Forge and host registries to confirm what was registered. The second launches a separate
 * JVM on the server side and reads its start-up lines.
 */
package com.miderix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.events.DifficultyLockEvents;
import com.miderix.events.DummyRecipe;
import com.miderix.events.HardcoreBalanceEvents;
import com.miderix.events.RecipeRemover;
import com.miderix.gui.GuiHandler;
import com.miderix.init.ModBiomes;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModDimensions;
import com.miderix.init.ModEnchantments;
import com.miderix.init.ModFluids;
import com.miderix.init.ModItems;
import com.miderix.init.ModSounds;
import com.miderix.tileentity.TileEntitySmithingTable;
import com.miderix.tileentity.TileEntityStonecutter;
import com.miderix.world.AncientDebrisWorldGen;
import com.miderix.world.WorldGenAngelMonuments;
import com.miderix.world.gen.WorldGenCamps;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import standin.Host;
import standin.Registry;

class StartTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /** Each non-null static field of the holder class of the type is registered under its own name. */
    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> int checkHolder(Class<?> holder, Class<T> type, Registry<T> registry) throws Exception {
        // Only public fields whose declared type fits the registry type and whose value is
        // non-null are counted. Each must be the very object the registry returns for its own
        // name.
        int count = 0;
        for (Field field : holder.getFields()) {
            // field.get(null) reads statics only, so every public field of a holder must be
            // static.
            if (type.isAssignableFrom(field.getType()) && field.get(null) != null) {
                T entry = type.cast(field.get(null));
                // The field name is the failure message, pointing at the entry that is missing or
                // differs.
                assertSame(entry, registry.getValue(entry.getRegistryName()), field.getName());
                count++;
            }
        }
        return count;
    }

    @Test
    void registersWhatItDeclaresUnderItsNames() throws Exception {
        // Counts are lower bounds for blocks and items but exact for biomes, enchantments and
        // sounds. Adding one of those means raising the number here.
        assertTrue(checkHolder(ModBlocks.class, Block.class, Host.BLOCKS) > 40);
        for (Field field : ModBlocks.class.getFields()) {
            // Every public field of ModBlocks is cast to Block, so a field of another type there
            // makes this loop throw.
            Block block = (Block) field.get(null);
            // The acid and sweet berry bush blocks are the only ones exempt from needing an
            // ItemBlock.
            if (block != ModBlocks.ACID && block != ModBlocks.SWEET_BERRY_BUSH) {
                assertTrue(Item.func_150898_a(block) instanceof ItemBlock, "item block of " + field.getName());
            }
        }
        assertTrue(checkHolder(ModItems.class, Item.class, Host.ITEMS) > 100);
        assertEquals(3, checkHolder(ModBiomes.class, net.minecraft.world.biome.Biome.class, Host.BIOMES));
        assertEquals(3, checkHolder(ModEnchantments.class, net.minecraft.enchantment.Enchantment.class, Host.ENCHANTMENTS));
        assertEquals(4, checkHolder(ModSounds.class, net.minecraft.util.SoundEvent.class, Host.SOUNDS));

        assertSame(TileEntitySmithingTable.class, GameRegistry.getTileEntityClass(new ResourceLocation("bth:smithing_table")));
        assertSame(TileEntityStonecutter.class, GameRegistry.getTileEntityClass(new ResourceLocation("bth:stonecutter")));
        // Exactly 11 tile entity classes are expected, so a new tile entity means updating this
        // number.
        assertEquals(11, GameRegistry.getTileEntities().size());
        List<Class<? extends Entity>> entities = EntityRegistry.getEntries().stream().map(e -> e.type).collect(Collectors.toList());
        assertTrue(entities.contains(com.miderix.entity.EntityVolchok.class));

        // Dimension id 7 must map to the Nephrimb type. The server launch below lists it as the
        // one dimension.
        assertSame(ModDimensions.NEPHRIMB, DimensionManager.getProviderType(7));
        assertSame(ModFluids.ACID, FluidRegistry.getFluid("acid"));
        assertSame(ModBlocks.ACID, ModFluids.ACID.getBlock());
        assertTrue(FluidRegistry.getBucketFluids().contains(ModFluids.ACID));

        // A vanilla name that RecipeRemover lists resolves to a DummyRecipe, while the mod's own
        // bth:flint_axe stays a real recipe.
        assertTrue(Host.RECIPES.getValue(new ResourceLocation("minecraft:crafting_table")) instanceof DummyRecipe);
        assertFalse(Host.RECIPES.getValue(new ResourceLocation("bth:flint_axe")) instanceof DummyRecipe);

        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(BTHMod.INSTANCE) instanceof GuiHandler);
        assertNotNull(NetworkRegistry.INSTANCE.getChannel("bth"));
        List<Class<?>> handlers = MinecraftForge.EVENT_BUS.getRegistered().stream().map(Object::getClass).collect(Collectors.toList());
        // Handlers are matched by exact class, so an instance of a subclass would not count.
        assertTrue(handlers.containsAll(java.util.Arrays.asList(DifficultyLockEvents.class, HardcoreBalanceEvents.class, RecipeRemover.class)));

        List<IWorldGenerator> generators = GameRegistry.getWorldGenerators();
        // Registration order is checked too: camps first, then ancient debris, then angel
        // monuments.
        assertEquals(3, generators.size());
        assertTrue(generators.get(0) instanceof WorldGenCamps);
        assertTrue(generators.get(1) instanceof AncientDebrisWorldGen);
        assertTrue(generators.get(2) instanceof WorldGenAngelMonuments);
    }

    @Test
    void startsOnTheServerSideToo() throws Exception {
        // Launch's main runs in a separate JVM with the argument server. runMain already fails the
        // test on a non-zero exit.
        List<String> lines = Game.runMain("standin.Launch", "server");
        // The start and dimension lines must match whole lines exactly, while the generator line
        // is matched only by its prefix.
        assertTrue(lines.contains(BTHMod.NAME + " 1.4.1 (bth) started on the server side"));
        assertTrue(lines.contains("dimensions (1): 7 Nephrimb"));
        assertTrue(lines.stream().anyMatch(line -> line.startsWith("world generators (3): ")));
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("JEI")));
    }
}
