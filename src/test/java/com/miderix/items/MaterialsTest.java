/*
 * Checks that the netherite, nephrite and hellrite tiers pass their material numbers through to
 * the items. For each tier, the pickaxe's harvest level, durability, dig speed and wear on one
 * block break are checked, along with the sword's damage and enchantability. Then single armour
 * pieces are checked for protection, toughness, durability and enchantability. The expected values
 * sit in rows, so a changed material fails one row and names it.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModArmor;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModTools;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** Job 2: netherite, nephrite and hellrite tools and armour take their materials' numbers. */
class MaterialsTest {
    @Test
    void toolsAndArmourTakeTheirMaterials() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        BlockPos pos = new BlockPos(0, 63, 2);
        // pickaxe, sword, harvest level, durability, speed, sword damage, enchantability
        Object[][] tools = {
                { ModTools.NETHERITE_PICKAXE, ModTools.NETHERITE_SWORD, 5, 2048, 12.0F, 9.0F, 18 },
                { ModTools.NEPHRITE_PICKAXE, ModTools.NEPHRITE_SWORD, 6, 4096, 14.0F, 10.0F, 25 },
                { ModTools.HELLRITE_PICKAXE, ModTools.HELLRITE_SWORD, 7, 4096, 16.0F, 11.0F, 30 } };
        // The expected dig speed is the tier's speed times 0.9. For netherite, that is 12.0 times
        // 0.9, or 10.8 on stone.
        for (Object[] tier : tools) {
            ItemStack pickaxe = Play.hold(player, new ItemStack((Item) tier[0]));
            // The harvest level is read for the "pickaxe" tool class.
            assertEquals(tier[2], pickaxe.func_77973_b().getHarvestLevel(pickaxe, "pickaxe"));
            assertEquals(tier[3], pickaxe.func_77958_k());
            // ToolMiningSpeedEvents slows every ItemTool to 90%.
            assertEquals((Float) tier[4] * 0.9F, player.getDigSpeed(Blocks.field_150348_b.func_176223_P(), pos), 1e-4);
            // A netherite block is placed in the same spot each tier and broken the player's way.
            world.func_180501_a(pos, ModBlocks.NETHERITE_BLOCK.func_176223_P(), 3);
            player.field_71134_c.tryHarvestBlock(pos);
            // Exactly one block item must drop.
            assertEquals(1, Game.count(world, Item.func_150898_a(ModBlocks.NETHERITE_BLOCK)));
            // Dropped items are cleared so the next tier's count starts again from zero.
            world.loadedEntityList.removeIf(e -> e instanceof EntityItem);
            // The break wears the pickaxe by exactly 1.
            assertEquals(1, pickaxe.func_77952_i());
            assertEquals(tier[5], ((ItemSword) tier[1]).getAttackDamage());
            assertEquals(tier[6], ((Item) tier[1]).getItemEnchantability());
        }
        // piece, protection, toughness, durability factor, enchantability
        Object[][] armour = {
                { ModArmor.NETHERITE_BOOTS, 3, 3.0F, 13 * 157, 18 }, { ModArmor.NETHERITE_CHESTPLATE, 8, 3.0F, 16 * 157, 18 },
                { ModArmor.NEPHRITE_LEGGINGS, 7, 4.0F, 15 * 160, 25 }, { ModArmor.NEPHRITE_HELMET, 4, 4.0F, 11 * 160, 25 },
                { ModArmor.HELLRITE_HELMET, 5, 5.0F, 11 * 162, 30 }, { ModArmor.HELLRITE_CHESTPLATE, 10, 5.0F, 16 * 162, 30 } };
        // Each expected durability is the slot multiplier times the material's factor. The
        // multipliers are 13 for boots, 16 for a chestplate, 15 for leggings and 11 for a helmet.
        // For example, 13 times 157 gives 2041 for netherite boots.
        for (Object[] piece : armour) {
            ItemArmor item = (ItemArmor) piece[0];
            // The piece's string is the failure message, naming the failing row.
            assertEquals(piece[1], item.damageReduceAmount, item.toString());
            assertEquals(piece[2], item.toughness);
            assertEquals(piece[3], new ItemStack(item).func_77958_k());
            assertEquals(piece[4], item.getItemEnchantability());
        }
    }
}
