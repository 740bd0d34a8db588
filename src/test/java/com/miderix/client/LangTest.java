/*
 * Gathers every translation key the mod can ask for and checks that I18n has a text for each. The
 * keys come from the registered items, blocks and enchantments, the acid fluid, the entity
 * entries, and literal keys found by scanning the main sources. The static text helper is shared
 * with the other client tests, so any key they compare against must exist as well. Game.start must
 * run first.
 */
package com.miderix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.tileentity.TileEntitySmithingTable;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import standin.Host;

/** The lang file: every key the mod uses has a text. */
class LangTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /** The key's text, which the lang file must have. */
    static String text(String key, Object... args) {
        // Checked first so that a missing key fails here, naming the key, rather than later in an
        // unrelated comparison.
        assertTrue(I18n.hasKey(key), "no text for " + key);
        return I18n.func_135052_a(key, args);
    }

    @Test
    void everyNameAndEveryKeyInTheSourcesHasAText() throws Exception {
        List<String> keys = new ArrayList<>();
        for (ResourceLocation name : Host.ITEMS.getModNames()) {
            Item item = Host.ITEMS.getValue(name);
            keys.add(item.getTranslationKey(new ItemStack(item)) + ".name");
        }
        for (ResourceLocation name : Host.BLOCKS.getModNames()) {
            keys.add(Host.BLOCKS.getValue(name).func_149739_a() + ".name");
        }
        for (ResourceLocation name : Host.ENCHANTMENTS.getModNames()) {
            keys.add(Host.ENCHANTMENTS.getValue(name).getName());
        }
        keys.add(FluidRegistry.getFluid("acid").getUnlocalizedName());
        for (EntityRegistry.EntityEntry entry : EntityRegistry.getEntries()) {
            // Entity keys are built as entity.<namespace>.<legacyName>.name for each registered
            // entry.
            keys.add("entity." + entry.name.func_110624_b() + "." + entry.legacyName + ".name");
        }
        // Group 1 takes the first string argument of func_135052_a or of a
        // TextComponentTranslation constructor when a comma or closing bracket follows it; group 2
        // takes container names returned as literals. Keys put together at run time are not found.
        Pattern literal = Pattern.compile("(?:func_135052_a|TextComponentTranslation)\\(\\s*\"([^\"]+)\"\\s*[,)]|return \"(container\\.[^\"]+)\"");
        List<Path> sources;
        // The path is relative, so the test must run from the project root; try closes the walk
        // stream.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path source : sources) {
            Matcher m = literal.matcher(new String(Files.readAllBytes(source), "UTF-8"));
            while (m.find()) {
                // Only one of the two groups matches on each find, and the other is null.
                keys.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }
        // The floor on the count keeps a scan that found almost nothing from passing the missing
        // check on a near-empty list.
        assertTrue(keys.size() > 250);
        List<String> missing = keys.stream().filter(k -> !I18n.hasKey(k)).collect(Collectors.toList());
        // Comparing against an empty list makes a failure show every missing key at once.
        assertEquals(new ArrayList<>(), missing);

        // Text components read it too: the smithing table's container name.
        assertEquals(text("container.bth.smithing_table"), new TileEntitySmithingTable().func_145748_c_().func_150260_c());
        // The campfire's block item must show tile.campfire.name through getDisplayName.
        assertEquals(text("tile.campfire.name"), new ItemStack(ModBlocks.CAMPFIRE).getDisplayName());
    }
}
