/*
 * Tests player rules around enchanting and related items. Mending is stripped from gear, and an
 * enchanting table charges the full level shown. Anvils refuse anything but repair, and held maps
 * are stamped with an origin. Fishing rods work only in oceans at the right height, and their
 * catches are filtered. Raw fish may wither. Game.start runs once before all tests; they drive the
 * player with ticks or post Forge events straight to MinecraftForge.EVENT_BUS, reading the cancel
 * result or the changed objects.
 */
package com.miderix.player;

import static com.miderix.player.Players.ever;
import static com.miderix.Game.enchanted;
import static com.miderix.Game.player;
import static com.miderix.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

class EnchantingTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void mendingIsTakenOffToolsAndArmour() {
        EntityPlayerMP player = Game.player(Game.world());
        // The sword has field_185302_k at 2 and field_185296_A at 1; after 100 ticks in slot 4
        // only the latter is gone.
        ItemStack sword = enchanted(Items.field_151040_l, Enchantments.field_185302_k, 2);
        sword.func_77966_a(Enchantments.field_185296_A, 1);
        player.field_71071_by.func_70299_a(4, sword);
        tick(player, 100);
        assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, sword));
        assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, sword));
    }

    @Test
    void theEnchantingTableChargesTheFullLevelShown() {
        EntityPlayerMP player = Game.player(Game.world());
        // 30 levels and a table offering 5, 12 and 20; index 2 takes the 20.
        player.func_82242_a(30);
        ContainerEnchantment table = Players.enchantingTable(player, Items.field_151040_l, 5, 12, 20);
        tick(player, 1);
        assertTrue(table.enchantItem(player, 2));
        // The cost comes in two steps: 27 right after enchanting, then 10 a tick later, 30 - 20;
        // the third tick leaves 10, so it is charged only once.
        assertEquals(27, player.field_71068_ca);
        tick(player, 1);
        assertEquals(10, player.field_71068_ca);
        tick(player, 1);
        assertEquals(10, player.field_71068_ca);
    }

    @Test
    void anvilsOnlyRepair() {
        ItemStack worn = new ItemStack(Items.field_151035_b);
        worn.func_77964_b(100);
        // post returns true when a handler cancels; repair with a like pick or with four of
        // field_151042_j goes through, and an enchanted book is refused.
        assertFalse(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(worn, new ItemStack(Items.field_151035_b), "", 4)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(worn, new ItemStack(Items.field_151042_j, 4), "", 4)));

        ItemStack book = new ItemStack(Items.field_151134_bR);
        EnchantmentHelper.func_82782_a(java.util.Collections.singletonMap(Enchantments.field_185302_k, 1), book);
        assertTrue(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(worn, book, "", 4)));
    }

    @Test
    void heldMapsGetTheirOriginStampedOnce() {
        EntityPlayerMP player = Game.player(Game.world());
        ItemStack map = new ItemStack(Items.field_151098_aY);
        player.func_184611_a(EnumHand.OFF_HAND, map);
        tick(player, 10);
        // The map is held from the start, then the player moves to (40.5, 70, -7.5); the origin
        // stays (0, 64, 0), the place of the first stamp, and its message is at index 1 of
        // statusMessages.
        player.func_70107_b(40.5D, 70.0D, -7.5D);
        tick(player, 10);
        NBTTagCompound origin = map.func_77978_p().func_74775_l("BTHMapOrigin");
        assertEquals(Arrays.asList(0, 64, 0), Arrays.asList(origin.func_74762_e("X"), origin.func_74762_e("Y"), origin.func_74762_e("Z")));
        assertEquals("Map origin: X 0 Y 64 Z 0", ((TextComponentString) player.statusMessages.get(1)).getText());
    }

    @Test
    void rodsWorkOnlyHighInOceansAndCatchesLoseBooksAndTreasure() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151112_aM));
        // Three clicks: outside an ocean, in a column set to Biomes.field_76771_b at the starting
        // height, and at y 50 in that column; only the first two leave a message, wrong_biome then
        // height.
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        world.setBiome(player.func_180425_c(), Biomes.field_76771_b);
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        player.func_70107_b(0.5D, 50.0D, 0.5D);
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertEquals(Arrays.asList("message.bth.fishing.wrong_biome", "message.bth.fishing.height"),
                Arrays.asList(((TextComponentTranslation) player.statusMessages.get(0)).getKey(), ((TextComponentTranslation) player.statusMessages.get(1)).getKey()));
        assertEquals(2, player.statusMessages.size());

        // A plain rod keeps only the fish; with UNBREAKING 1 the diamond stays too, and the book
        // is dropped both times.
        assertEquals(Arrays.asList(Items.field_151115_aP), caught(player));
        player.func_184611_a(EnumHand.MAIN_HAND, enchanted(Items.field_151112_aM, Enchantments.UNBREAKING, 1));
        assertEquals(Arrays.asList(Items.field_151045_i, Items.field_151115_aP), caught(player));
    }

    /** What is left of a catch of a book, a diamond and a fish. */
    private static java.util.List<Item> caught(EntityPlayerMP player) {
        // The list is handed to the event and read back, so the result is what the handlers
        // removed from it in place; the cancel result is not used.
        NonNullList<ItemStack> drops = NonNullList.create();
        drops.add(new ItemStack(Items.field_151134_bR));
        drops.add(new ItemStack(Items.field_151045_i));
        drops.add(new ItemStack(Items.field_151115_aP));
        MinecraftForge.EVENT_BUS.post(new ItemFishedEvent(player, drops));
        return Arrays.asList(drops.stream().map(ItemStack::func_77973_b).toArray(Item[]::new));
    }

    @Test
    void rawFishMayWither() {
        // Raw fish must at some point give field_82731_v, with 80 as the bound handed to ever.
        assertTrue(ever(player(), Items.field_151115_aP, MobEffects.field_82731_v, 80));
    }
}
