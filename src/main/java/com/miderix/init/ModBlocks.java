/*
 * Creates the mod's blocks when Forge fires its Block registry event and keeps each one in a
 * public static field. Later, on the Item registry event, it wraps most of those blocks in an item
 * that reuses the block's registry name. The two methods share only those fields, so
 * registerBlocks must run first: registerItemBlocks reads every field it lists and calls
 * getRegistryName on it. Most blocks get their registry name in the bth namespace here through
 * setRegistryName. The blocks built from a name string or with no arguments get no such call, so
 * registering them depends on their own constructors having set one.
 */
package com.miderix.init;

import com.miderix.blocks.BlockAcid;
import com.miderix.blocks.BlockAncientDebris;
import com.miderix.blocks.BlockBarrel;
import com.miderix.blocks.BlockBlueIce;
import com.miderix.blocks.BlockBrickFurnace;
import com.miderix.blocks.BlockCampfire;
import com.miderix.blocks.BlockCastCauldron;
import com.miderix.blocks.BlockCastIronBlock;
import com.miderix.blocks.BlockClayFurnace;
import com.miderix.blocks.BlockComposter;
import com.miderix.blocks.BlockCryingObsidian;
import com.miderix.blocks.BlockDiamondCraftingTable;
import com.miderix.blocks.BlockDirtSlab;
import com.miderix.blocks.BlockEasyCraftingTable;
import com.miderix.blocks.BlockFridge;
import com.miderix.blocks.BlockIndustrialStone;
import com.miderix.blocks.BlockIronAlloyFurnace;
import com.miderix.blocks.BlockIronCraftingTable;
import com.miderix.blocks.BlockLinenCrop;
import com.miderix.blocks.BlockMediumCraftingTable;
import com.miderix.blocks.BlockMineralMix;
import com.miderix.blocks.BlockNephrack;
import com.miderix.blocks.BlockNephrimbMagma;
import com.miderix.blocks.BlockNephrimbPortal;
import com.miderix.blocks.BlockNephriteCraftingTable;
import com.miderix.blocks.BlockNetheriteCraftingTable;
import com.miderix.blocks.BlockReinforcedIronBlock;
import com.miderix.blocks.BlockRmbGenerator;
import com.miderix.blocks.BlockSleepingBag;
import com.miderix.blocks.BlockSmithingTable;
import com.miderix.blocks.BlockSmoker;
import com.miderix.blocks.BlockStoneFurnace;
import com.miderix.blocks.BlockStonecutter;
import com.miderix.blocks.BlockSweetBerryBush;
import com.miderix.blocks.BlockTomatosBush;
import com.miderix.blocks.BlockWoodPieceBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModBlocks {

    /**
     * Each field is assigned once, inside registerBlocks, and is read afterwards by
     * registerItemBlocks and by any other code that needs the block instance. Reading one before
     * the Block registry event yields null.
     */
    public static Block ANCIENT_DEBRIS;
    public static Block SMITHING_TABLE;
    public static Block NETHERITE_BLOCK;
    public static Block NEPHRITE_BLOCK;
    public static Block HELLRITE_BLOCK;
    /**
     * Typed BlockSlab rather than Block because the ItemSlab built in registerItemBlocks takes
     * BlockSlab arguments.
     */
    public static BlockSlab DIRT_SLAB;
    public static Block CLAY_FURNACE;
    public static Block BRICK_FURNACE;
    public static Block CRYING_OBSIDIAN;
    public static Block WOOD_PIECE_BLOCK;
    public static Block SPRUCE_PIECE_BLOCK;
    public static Block BIRCH_PIECE_BLOCK;
    public static Block JUNGLE_PIECE_BLOCK;
    public static Block BIG_OAK_PIECE_BLOCK;
    public static Block ACACIA_PIECE_BLOCK;
    public static Block EASY_CRAFTING_TABLE;
    public static Block MEDIUM_CRAFTING_TABLE;
    public static Block IRON_CRAFTING_TABLE;
    public static Block DIAMOND_CRAFTING_TABLE;
    public static Block NETHERITE_CRAFTING_TABLE;
    public static Block NEPHRITE_CRAFTING_TABLE;
    public static Block INDUSTRIAL_STONE;
    public static Block BARREL;
    public static Block SLEEPING_BAG;
    public static Block ACID;
    public static Block RMB_GENERATOR;
    public static Block NEPHRACK;
    public static Block NEPHRIMB_PORTAL;
    public static Block CAST_CAULDRON;
    public static Block CAST_IRON_BLOCK;
    public static Block STONE_FURNACE;
    public static Block IRON_ALLOY_FURNACE;
    public static Block REINFORCED_IRON_BLOCK;
    public static Block BLUE_ICE;
    public static Block FRIDGE;
    public static Block COMPOSTER;
    public static Block SWEET_BERRY_BUSH;
    public static Block LINEN_CROP;
    public static Block NEPHRIMB_MAGMA;
    public static Block STONECUTTER;
    public static Block CAMPFIRE;
    public static Block TOMATOS_BUSH;
    public static Block SMOKER;
    public static Block MINERAL_MIX;

    /**
     * Builds every block, configures it through chained setters that each return the block, and
     * hands all of them to the registry at the end. A chain that starts with setRegistryName keeps
     * the Block type, so the last value in the chain is the block itself and can be stored
     * straight into the field.
     */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // ANCIENT_DEBRIS and CRYING_OBSIDIAN are the only subclass blocks given 30f and 1200f
        // through these two calls here. Every other subclass block keeps whatever its constructor
        // set for them.
        ANCIENT_DEBRIS = new BlockAncientDebris().setRegistryName("bth", "ancient_debris")
                .func_149663_c("ancient_debris")
                .func_149711_c(30f)
                .func_149752_b(1200f)
                .func_149647_a(CreativeTabs.field_78030_b);

        // Built from a name string with no setRegistryName call here. Both registerAll and the
        // getRegistryName call in registerItemBlocks need the constructor to have set a registry
        // name, because Forge rejects an entry whose name is null.
        NEPHRACK = new BlockNephrack("nephrack");

        NEPHRIMB_MAGMA = new BlockNephrimbMagma().setRegistryName("bth", "nephrimb_magma")
                .func_149663_c("nephrimb_magma")
                .func_149647_a(CreativeTabs.field_78030_b);

        // One of five blocks that get no item in registerItemBlocks, together with ACID,
        // NEPHRIMB_PORTAL, LINEN_CROP and TOMATOS_BUSH.
        SWEET_BERRY_BUSH = new BlockSweetBerryBush("sweet_berry_bush");

        MINERAL_MIX = new BlockMineralMix("mineral_mix").func_149647_a(CreativeTabs.field_78030_b);

        // SMOKER goes into field_78031_c with the furnaces and crafting tables, while MINERAL_MIX
        // above uses field_78030_b like most material blocks.
        SMOKER = new BlockSmoker("smoker").func_149647_a(CreativeTabs.field_78031_c);
        // Built with no arguments and given neither a registry name nor a creative tab here, so
        // its constructor alone must name it.
        TOMATOS_BUSH = new BlockTomatosBush();

        event.getRegistry().registerAll(
                SWEET_BERRY_BUSH
        );

        // No creative tab is set for it, and registerItemBlocks makes no item for it.
        NEPHRIMB_PORTAL = new BlockNephrimbPortal("nephrimb_portal");

        // ModFluids.ACID must already be non-null when the Block registry event fires, since it is
        // passed into this block's constructor and then handed the finished block.
        ACID = new BlockAcid(ModFluids.ACID)
                .setRegistryName("bth", "acid")
                .func_149663_c("acid");
        // Gives the fluid object a reference back to this block, so each refers to the other. It
        // has to come after the assignment above, or the fluid would receive null.
        ModFluids.ACID.setBlock(ACID);

        INDUSTRIAL_STONE = new BlockIndustrialStone().setRegistryName("bth", "industrial_stone")
                .func_149663_c("industrial_stone")
                .func_149647_a(CreativeTabs.field_78030_b);

        CAST_IRON_BLOCK = new BlockCastIronBlock().setRegistryName("bth", "cast_iron_block")
                .func_149663_c("cast_iron_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        // Only RMB_GENERATOR uses field_78028_d. The tab call stands alone because its return
        // value isn't needed: it changes the block instance the field already holds.
        RMB_GENERATOR = new BlockRmbGenerator("rmb_generator");
        RMB_GENERATOR.func_149647_a(CreativeTabs.field_78028_d);

        // STONECUTTER and COMPOSTER go to field_78031_c, while CAST_CAULDRON, CAMPFIRE, FRIDGE and
        // BLUE_ICE below go to field_78030_b.
        STONECUTTER = new BlockStonecutter("stonecutter");
        STONECUTTER.func_149647_a(CreativeTabs.field_78031_c);

        COMPOSTER = new BlockComposter("composter");
        COMPOSTER.func_149647_a(CreativeTabs.field_78031_c);

        CAST_CAULDRON = new BlockCastCauldron("cast_cauldron");
        CAST_CAULDRON.func_149647_a(CreativeTabs.field_78030_b);

        CAMPFIRE = new BlockCampfire("campfire");
        CAMPFIRE.func_149647_a(CreativeTabs.field_78030_b);

        FRIDGE = new BlockFridge("fridge");
        FRIDGE.func_149647_a(CreativeTabs.field_78030_b);

        BLUE_ICE = new BlockBlueIce("blue_ice");
        BLUE_ICE.func_149647_a(CreativeTabs.field_78030_b);

        BARREL = new BlockBarrel().setRegistryName("bth", "barrel")
                .func_149663_c("barrel")
                .func_149647_a(CreativeTabs.field_78030_b);

        // The six piece blocks are separate instances of the same BlockWoodPieceBlock class. Here
        // they differ only in the strings passed to setRegistryName and func_149663_c.
        WOOD_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "wood_piece_block")
                .func_149663_c("wood_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        SPRUCE_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "spruce_piece_block")
                .func_149663_c("spruce_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        SLEEPING_BAG = new BlockSleepingBag().setRegistryName("bth", "sleeping_bag")
                .func_149663_c("sleeping_bag")
                .func_149647_a(CreativeTabs.field_78031_c);

        BIRCH_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "birch_piece_block")
                .func_149663_c("birch_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        JUNGLE_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "jungle_piece_block")
                .func_149663_c("jungle_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        BIG_OAK_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "big_oak_piece_block")
                .func_149663_c("big_oak_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        ACACIA_PIECE_BLOCK = new BlockWoodPieceBlock().setRegistryName("bth", "acacia_piece_block")
                .func_149663_c("acacia_piece_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        // All six crafting tables are placed in field_78031_c and are built the same way,
        // differing only in class and name.
        EASY_CRAFTING_TABLE = new BlockEasyCraftingTable().setRegistryName("bth", "easy_crafting_table")
                .func_149663_c("easy_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        MEDIUM_CRAFTING_TABLE = new BlockMediumCraftingTable().setRegistryName("bth", "medium_crafting_table")
                .func_149663_c("medium_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        IRON_CRAFTING_TABLE = new BlockIronCraftingTable().setRegistryName("bth", "iron_crafting_table")
                .func_149663_c("iron_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        DIAMOND_CRAFTING_TABLE = new BlockDiamondCraftingTable().setRegistryName("bth", "diamond_crafting_table")
                .func_149663_c("diamond_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        NETHERITE_CRAFTING_TABLE = new BlockNetheriteCraftingTable().setRegistryName("bth", "netherite_crafting_table")
                .func_149663_c("netherite_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        NEPHRITE_CRAFTING_TABLE = new BlockNephriteCraftingTable().setRegistryName("bth", "nephrite_crafting_table")
                .func_149663_c("nephrite_crafting_table")
                .func_149647_a(CreativeTabs.field_78031_c);

        CRYING_OBSIDIAN = new BlockCryingObsidian().setRegistryName("bth", "crying_obsidian")
                .func_149663_c("crying_obsidian")
                .func_149711_c(30f)
                .func_149752_b(1200f)
                .func_149647_a(CreativeTabs.field_78030_b);

        // All four furnaces (clay, stone, iron alloy and brick) use field_78031_c.
        CLAY_FURNACE = new BlockClayFurnace().setRegistryName("bth", "clay_furnace")
                .func_149663_c("clay_furnace")
                .func_149647_a(CreativeTabs.field_78031_c);

        STONE_FURNACE = new BlockStoneFurnace().setRegistryName("bth", "stone_furnace")
                .func_149663_c("stone_furnace")
                .func_149647_a(CreativeTabs.field_78031_c);

        IRON_ALLOY_FURNACE = new BlockIronAlloyFurnace().setRegistryName("bth", "iron_alloy_furnace")
                .func_149663_c("iron_alloy_furnace")
                .func_149647_a(CreativeTabs.field_78031_c);

        BRICK_FURNACE = new BlockBrickFurnace().setRegistryName("bth", "brick_furnace")
                .func_149663_c("brick_furnace")
                .func_149647_a(CreativeTabs.field_78031_c);

        // Like TOMATOS_BUSH, it is built with no arguments and no setRegistryName call, so naming
        // is left to its constructor. It gets a creative tab here but no item in
        // registerItemBlocks.
        LINEN_CROP = new BlockLinenCrop();
        LINEN_CROP.func_149647_a(CreativeTabs.field_78031_c);

        REINFORCED_IRON_BLOCK = new BlockReinforcedIronBlock().setRegistryName("bth", "reinforced_iron_block")
                .func_149663_c("reinforced_iron_block")
                .func_149647_a(CreativeTabs.field_78030_b);

        // A plain Block, so every property comes from this chain: Material.field_151573_f and the
        // values 50f and 2000f, the highest passed to these two calls in this method. The name
        // calls come last here, which works because each call returns the block.
        NETHERITE_BLOCK = new Block(Material.field_151573_f)
                .func_149711_c(50f)
                .func_149752_b(2000f)
                .func_149647_a(CreativeTabs.field_78030_b)
                .setRegistryName("bth", "netherite_block")
                .func_149663_c("netherite_block");
        // setHarvestLevel returns void in Forge, so it can't sit in the chain above and must be a
        // separate call on the stored field. Breaking the block then needs a pickaxe of harvest
        // level 4 or more.
        NETHERITE_BLOCK.setHarvestLevel("pickaxe", 4);

        // NEPHRITE_BLOCK and HELLRITE_BLOCK repeat NETHERITE_BLOCK's setup exactly, apart from
        // their names.
        NEPHRITE_BLOCK = new Block(Material.field_151573_f)
                .func_149711_c(50f)
                .func_149752_b(2000f)
                .func_149647_a(CreativeTabs.field_78030_b)
                .setRegistryName("bth", "nephrite_block")
                .func_149663_c("nephrite_block");
        NEPHRITE_BLOCK.setHarvestLevel("pickaxe", 4);

        HELLRITE_BLOCK = new Block(Material.field_151573_f)
                .func_149711_c(50f)
                .func_149752_b(2000f)
                .func_149647_a(CreativeTabs.field_78030_b)
                .setRegistryName("bth", "hellrite_block")
                .func_149663_c("hellrite_block");
        HELLRITE_BLOCK.setHarvestLevel("pickaxe", 4);

        // SMITHING_TABLE and DIRT_SLAB get no creative-tab call in this method.
        SMITHING_TABLE = new BlockSmithingTable().setRegistryName("bth", "smithing_table")
                .func_149663_c("smithing_table");

        // The chain returns Block, so a cast is needed to store the result as BlockSlab. It
        // succeeds at runtime only if BlockDirtSlab is a BlockSlab and throws ClassCastException
        // otherwise.
        DIRT_SLAB = (BlockSlab) new BlockDirtSlab().setRegistryName("bth", "dirt_slab")
                .func_149663_c("dirt_slab");

        // All 44 block fields appear in this list, so each block assigned above is handed to the
        // registry. Each one must already carry a registry name at this point.
        event.getRegistry().registerAll(
                ANCIENT_DEBRIS,
                CLAY_FURNACE,
                NETHERITE_BLOCK,
                NEPHRITE_BLOCK,
                HELLRITE_BLOCK,
                SMITHING_TABLE,
                DIRT_SLAB,
                CRYING_OBSIDIAN,
                WOOD_PIECE_BLOCK,
                SPRUCE_PIECE_BLOCK,
                BIRCH_PIECE_BLOCK,
                JUNGLE_PIECE_BLOCK,
                BIG_OAK_PIECE_BLOCK,
                ACACIA_PIECE_BLOCK,
                EASY_CRAFTING_TABLE,
                INDUSTRIAL_STONE,
                NEPHRITE_CRAFTING_TABLE,
                NETHERITE_CRAFTING_TABLE,
                DIAMOND_CRAFTING_TABLE,
                IRON_CRAFTING_TABLE,
                BRICK_FURNACE,
                BARREL,
                MEDIUM_CRAFTING_TABLE,
                SLEEPING_BAG,
                ACID,
                RMB_GENERATOR,
                NEPHRACK,
                NEPHRIMB_PORTAL,
                CAST_CAULDRON,
                CAST_IRON_BLOCK,
                STONE_FURNACE,
                IRON_ALLOY_FURNACE,
                REINFORCED_IRON_BLOCK,
                BLUE_ICE,
                FRIDGE,
                COMPOSTER,
                SWEET_BERRY_BUSH,
                LINEN_CROP,
                NEPHRIMB_MAGMA,
                STONECUTTER,
                CAMPFIRE,
                TOMATOS_BUSH,
                SMOKER,
                MINERAL_MIX);
    }

    /**
     * Runs on the Item registry event, which Forge fires after the Block one, and registers one
     * item for 39 of the 44 blocks. Each item copies its block's registry name, so block and item
     * share one id such as bth:ancient_debris.
     */
    @SubscribeEvent
    public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
        // DIRT_SLAB is the only entry wrapped in ItemSlab instead of ItemBlock, and the same slab
        // instance is passed for all three constructor arguments.
        event.getRegistry().registerAll(
                new ItemBlock(ANCIENT_DEBRIS).setRegistryName(ANCIENT_DEBRIS.getRegistryName()),
                new ItemBlock(CRYING_OBSIDIAN).setRegistryName(CRYING_OBSIDIAN.getRegistryName()),
                new ItemBlock(CLAY_FURNACE).setRegistryName(CLAY_FURNACE.getRegistryName()),
                new ItemBlock(NETHERITE_BLOCK).setRegistryName(NETHERITE_BLOCK.getRegistryName()),
                new ItemBlock(NEPHRITE_BLOCK).setRegistryName(NEPHRITE_BLOCK.getRegistryName()),
                new ItemBlock(HELLRITE_BLOCK).setRegistryName(HELLRITE_BLOCK.getRegistryName()),
                new ItemBlock(SMITHING_TABLE).setRegistryName(SMITHING_TABLE.getRegistryName()),
                new ItemBlock(SLEEPING_BAG).setRegistryName(SLEEPING_BAG.getRegistryName()),
                new ItemBlock(WOOD_PIECE_BLOCK).setRegistryName(WOOD_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(SPRUCE_PIECE_BLOCK).setRegistryName(SPRUCE_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(BIRCH_PIECE_BLOCK).setRegistryName(BIRCH_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(JUNGLE_PIECE_BLOCK).setRegistryName(JUNGLE_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(BIG_OAK_PIECE_BLOCK).setRegistryName(BIG_OAK_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(ACACIA_PIECE_BLOCK).setRegistryName(ACACIA_PIECE_BLOCK.getRegistryName()),
                new ItemBlock(BRICK_FURNACE).setRegistryName(BRICK_FURNACE.getRegistryName()),
                new ItemBlock(EASY_CRAFTING_TABLE).setRegistryName(EASY_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(MEDIUM_CRAFTING_TABLE).setRegistryName(MEDIUM_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(IRON_CRAFTING_TABLE).setRegistryName(IRON_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(DIAMOND_CRAFTING_TABLE).setRegistryName(DIAMOND_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(NETHERITE_CRAFTING_TABLE).setRegistryName(NETHERITE_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(NEPHRITE_CRAFTING_TABLE).setRegistryName(NEPHRITE_CRAFTING_TABLE.getRegistryName()),
                new ItemBlock(BARREL).setRegistryName(BARREL.getRegistryName()),
                new ItemBlock(RMB_GENERATOR).setRegistryName(RMB_GENERATOR.getRegistryName()),
                new ItemBlock(NEPHRACK).setRegistryName(NEPHRACK.getRegistryName()),
                new ItemBlock(INDUSTRIAL_STONE).setRegistryName(INDUSTRIAL_STONE.getRegistryName()),
                new ItemBlock(CAST_CAULDRON).setRegistryName(CAST_CAULDRON.getRegistryName()),
                new ItemBlock(CAST_IRON_BLOCK).setRegistryName(CAST_IRON_BLOCK.getRegistryName()),
                new ItemBlock(STONE_FURNACE).setRegistryName(STONE_FURNACE.getRegistryName()),
                new ItemBlock(IRON_ALLOY_FURNACE).setRegistryName(IRON_ALLOY_FURNACE.getRegistryName()),
                new ItemBlock(REINFORCED_IRON_BLOCK).setRegistryName(REINFORCED_IRON_BLOCK.getRegistryName()),
                new ItemBlock(BLUE_ICE).setRegistryName(BLUE_ICE.getRegistryName()),
                new ItemBlock(FRIDGE).setRegistryName(FRIDGE.getRegistryName()),
                new ItemBlock(COMPOSTER).setRegistryName(COMPOSTER.getRegistryName()),
                new ItemBlock(NEPHRIMB_MAGMA).setRegistryName(NEPHRIMB_MAGMA.getRegistryName()),
                new ItemBlock(STONECUTTER).setRegistryName(STONECUTTER.getRegistryName()),
                new ItemBlock(CAMPFIRE).setRegistryName(CAMPFIRE.getRegistryName()),
                new ItemBlock(SMOKER).setRegistryName(SMOKER.getRegistryName()),
                new ItemBlock(MINERAL_MIX).setRegistryName(MINERAL_MIX.getRegistryName()),
                new ItemSlab(DIRT_SLAB, DIRT_SLAB, DIRT_SLAB).setRegistryName(DIRT_SLAB.getRegistryName())
        );
    }
}
