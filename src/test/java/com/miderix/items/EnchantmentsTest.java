/*
 * Checks the rules of the mod's three enchantments, and that the dirt piece and pebble in the
 * registry are the ModItems instances of their own classes. Each test calls Game.start itself
 * rather than in a BeforeAll hook.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModArmor;
import com.miderix.init.ModEnchantments;
import com.miderix.init.ModItems;
import com.miderix.init.ModTools;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import standin.Host;

/** Job 10, the mod's enchantments, and job 9, the two item classes ModItems builds. */
class EnchantmentsTest {
    @Test
    void enchantmentsKeepTheirRules() {
        Game.start();
        ItemStack helmet = new ItemStack(ModArmor.NEPHRITE_HELMET);
        ItemStack chestplate = new ItemStack(ModArmor.NETHERITE_CHESTPLATE);
        ItemStack boots = new ItemStack(ModArmor.HELLRITE_BOOTS);
        ItemStack sword = new ItemStack(ModTools.NETHERITE_SWORD);
        Enchantment gaze = ModEnchantments.SHENS_GAZE;
        Enchantment rest = ModEnchantments.SLEEP_RESISTANCE;
        Enchantment curse = ModEnchantments.CURSE_OF_INSOMNIA;
        // SHENS_GAZE and SLEEP_RESISTANCE apply to the helmet but not to the chestplate or the
        // sword, and func_190936_d is false for both.
        for (Enchantment head : new Enchantment[] { gaze, rest }) {
            assertTrue(head.func_92089_a(helmet));
            assertFalse(head.func_92089_a(chestplate) || head.func_92089_a(sword));
            assertFalse(head.func_190936_d());
        }
        // The curse applies to all three armour pieces but not the sword, and of the three
        // enchantments only it returns true from func_190936_d.
        assertTrue(curse.func_92089_a(chestplate) && curse.func_92089_a(boots) && curse.func_92089_a(helmet));
        assertFalse(curse.func_92089_a(sword));
        assertTrue(curse.func_190936_d());
        for (Enchantment each : new Enchantment[] { gaze, rest, curse }) {
            // All three return 1 from func_77325_b and can be had neither from the enchanting
            // table nor on books.
            assertEquals(1, each.func_77325_b());
            assertFalse(each.canApplyAtEnchantingTable(helmet));
            assertFalse(each.isAllowedOnBooks());
        }
        // Gaze and rest exclude each other in both directions, while each of them can be combined
        // with the curse.
        assertFalse(gaze.isCompatibleWith(rest));
        assertFalse(rest.isCompatibleWith(gaze));
        assertTrue(gaze.isCompatibleWith(curse) && rest.isCompatibleWith(curse));
    }

    @Test
    void dirtPieceAndPebbleAreBuiltFromTheirClasses() {
        Game.start();
        Item dirt = Host.ITEMS.getValue(new ResourceLocation("bth", "dirt_piece"));
        Item pebble = Host.ITEMS.getValue(new ResourceLocation("bth", "pebble"));
        assertTrue(dirt instanceof ItemDirtPiece);
        assertTrue(pebble instanceof ItemPebble);
        // The registry must hold the very objects stored in ModItems, not copies built apart from
        // them.
        assertSame(ModItems.DIRT_PIECE, dirt);
        assertSame(ModItems.PEBBLE, pebble);
        // The translation keys carry no bth prefix, only item. and the name.
        assertEquals("item.dirt_piece", dirt.getTranslationKey(new ItemStack(dirt)));
        assertEquals("item.pebble", pebble.getTranslationKey(new ItemStack(pebble)));
        assertSame(CreativeTabs.field_78035_l, dirt.func_77640_w());
        assertSame(CreativeTabs.field_78035_l, pebble.func_77640_w());
        // func_77976_d of a pebble stack must be 64.
        assertEquals(64, new ItemStack(pebble).func_77976_d());
    }
}
