/*
 * Holds six tiers of shaped crafting recipes, each a static list filled by init, and checks a
 * crafting grid against them. Callers ask findMatchingTable for the lowest tier with a match, or
 * pass a tier to findMatchingRecipe, getCraftTime and consumeIngredients. Each of these rescans
 * that tier through findRecipe and takes the first TableRecipe whose matches accepts the grid. A
 * TableRecipe pairs an output, a craft time and row strings with a map from pattern characters to
 * RecipeKey ingredients, built from the ItemStack, Item, Block or ToolKey values passed to the add
 * helpers. init must run before any lookup, since every list starts empty.
 */
package com.miderix.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingTableRecipes
{
    /**
     * Tier ids select a list in getRecipes. findMatchingTable steps from EASY to NEPHRITE by
     * incrementing, so these values must stay contiguous and ordered 0 to 5.
     */
    public static final int EASY = 0;
    public static final int MEDIUM = 1;
    public static final int IRON = 2;
    public static final int DIAMOND = 3;
    public static final int NETHERITE = 4;
    public static final int NEPHRITE = 5;

    /**
     * One list per tier, in the order of the add calls. That order decides priority, because
     * findRecipe returns the first match. The lists are final and are only cleared and refilled,
     * so references handed out by the getters stay valid across init calls.
     */
    private static final List<TableRecipe> EASY_RECIPES = new ArrayList<TableRecipe>();
    private static final List<TableRecipe> MEDIUM_RECIPES = new ArrayList<TableRecipe>();
    private static final List<TableRecipe> IRON_RECIPES = new ArrayList<TableRecipe>();
    private static final List<TableRecipe> DIAMOND_RECIPES = new ArrayList<TableRecipe>();
    private static final List<TableRecipe> NETHERITE_RECIPES = new ArrayList<TableRecipe>();
    private static final List<TableRecipe> NEPHRITE_RECIPES = new ArrayList<TableRecipe>();

    public static void init()
    {
        // Clearing first lets init run more than once without adding every recipe a second time.
        EASY_RECIPES.clear();
        MEDIUM_RECIPES.clear();
        IRON_RECIPES.clear();
        DIAMOND_RECIPES.clear();
        NETHERITE_RECIPES.clear();
        NEPHRITE_RECIPES.clear();

        // Each tier method writes only to its own list, so the order of these calls has no effect
        // on lookups.
        initEasyCraftingTableRecipes();
        initMediumCraftingTableRecipes();
        initIronCraftingTableRecipes();
        initDiamondCraftingTableRecipes();
        initNetheriteCraftingTableRecipes();
        initNephriteCraftingTableRecipes();
    }

    /**
     * This getter and the five below it return the live list, so a later init call shows through
     * it, and any change a caller makes to it reaches the lookups.
     */
    public static List<TableRecipe> getEasyRecipes()
    {
        return EASY_RECIPES;
    }

    public static List<TableRecipe> getMediumRecipes()
    {
        return MEDIUM_RECIPES;
    }

    public static List<TableRecipe> getIronRecipes()
    {
        return IRON_RECIPES;
    }

    public static List<TableRecipe> getDiamondRecipes()
    {
        return DIAMOND_RECIPES;
    }

    public static List<TableRecipe> getNetheriteRecipes()
    {
        return NETHERITE_RECIPES;
    }

    public static List<TableRecipe> getNephriteRecipes()
    {
        return NEPHRITE_RECIPES;
    }

    private static void initEasyCraftingTableRecipes()
    {
        // Eight field_151118_aC ring a ModBlocks.CLAY_FURNACE in the centre. STONE_FURNACE in the
        // iron tier takes this BRICK_FURNACE in turn.
        addEasy(new ItemStack(ModBlocks.BRICK_FURNACE), 2500,
                "BBB",
                "BCB",
                "BBB",
                'B', new ItemStack(Items.field_151118_aC),
                'C', new ItemStack(ModBlocks.CLAY_FURNACE));

        // This recipe and the next make the same output, with B and N swapped in the middle row
        // and a different G item. matches compares cells in place with no mirroring, so each
        // layout needs its own entry.
        addEasy(new ItemStack(Items.field_151148_bJ), 500,
                "PRP",
                "BVN",
                "PGP",
                'B', new ItemStack(Items.field_151044_h),
                'R', new ItemStack(Items.field_151008_G),
                'P', new ItemStack(Items.field_151121_aF),
                'V', new ItemStack(Items.field_151100_aR),
                'G', new ItemStack(Items.field_151074_bl),
                'N', new ItemStack(Items.field_151116_aA));

        addEasy(new ItemStack(Items.field_151148_bJ), 500,
                "PRP",
                "NVB",
                "PGP",
                'B', new ItemStack(Items.field_151044_h),
                'R', new ItemStack(Items.field_151008_G),
                'P', new ItemStack(Items.field_151121_aF),
                'V', new ItemStack(Items.field_151100_aR),
                'G', new ItemStack(Items.field_191525_da),
                'N', new ItemStack(Items.field_151116_aA));

        // BARREL is added six times, once for each metadata 0 to 5 of field_150344_f. An ItemStack
        // key demands an exact metadata match, so one entry covers one metadata only.
        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 0));

        // A blank row must be empty in the grid, because matches rejects any non-empty stack in a
        // space cell. This bag therefore has to sit in the lower two rows.
        addEasy(new ItemStack(ModBlocks.SLEEPING_BAG), 500,
                "   ",
                "BCC",
                "CCC",
                'B', new ItemStack(ModItems.PILLOW),
                'C', new ItemStack(ModItems.CANVAS));

        addEasy(new ItemStack(ModItems.PILLOW), 300,
                "CBC",
                "BBB",
                "CBC",
                'B', new ItemStack(Items.field_151008_G),
                'C', new ItemStack(ModItems.CANVAS));

        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 1));

        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 2));

        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 3));

        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 4));

        addEasy(new ItemStack(ModBlocks.BARREL), 500,
                "BBB",
                "B B",
                "BBB",
                'B', new ItemStack(Blocks.field_150344_f, 1, 5));

        // The lower table sits in the centre of the next one. IRON_CRAFTING_TABLE in the medium
        // tier repeats this chaining with MEDIUM_CRAFTING_TABLE.
        addEasy(new ItemStack(ModBlocks.MEDIUM_CRAFTING_TABLE), 4600,
                "ALA",
                "ZDZ",
                "ALA",
                'A', new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK),
                'L', new ItemStack(Blocks.field_150363_s, 1, 1),
                'Z', new ItemStack(ModBlocks.INDUSTRIAL_STONE),
                'D', new ItemStack(ModBlocks.EASY_CRAFTING_TABLE));

        // This recipe and the three after it share the V and Z ingredients and differ only in
        // layout. Their blank cells and rows must be empty for a match.
        addEasy(new ItemStack(Items.field_151022_W), 3600,
                "ZVZ",
                "Z Z",
                "Z Z",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        addEasy(new ItemStack(Items.field_151020_U), 3600,
                "   ",
                "ZVZ",
                "Z Z",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        addEasy(new ItemStack(Items.field_151029_X), 3600,
                "   ",
                "ZZZ",
                "ZVZ",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        addEasy(new ItemStack(Items.field_151023_V), 3600,
                "V V",
                "ZZZ",
                "ZZZ",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        // 'A' is a tool key. consume lowers the chisel's durability by 2 and leaves it in its
        // slot, while each of the eight CRUSHED_STONE slots loses one item.
        addEasy(new ItemStack(ModBlocks.INDUSTRIAL_STONE), 500,
                "AZZ",
                "ZZZ",
                "ZZZ",
                'A', tool(ModItems.FLINT_CHISEL, 2),
                'Z', new ItemStack(ModItems.CRUSHED_STONE));

        addEasy(new ItemStack(ModItems.STONE_HANDLE), 600,
                " X ",
                "PSP",
                " X ",
                'S', new ItemStack(Items.field_151055_y),
                'P', new ItemStack(ModItems.PEBBLE),
                'X', new ItemStack(ModItems.HANDLE));

        // The six bark recipes differ only in the piece block and the output count (3, 3, 5, 3, 4,
        // 4). The chisel here is an ItemStack key, not tool(). So matches wants its metadata to
        // equal that of the stack built here, consume takes one item from its slot, and the count
        // of 3 plays no part.
        addEasy(new ItemStack(ModItems.BARK, 3), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.WOOD_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        addEasy(new ItemStack(ModItems.BARK, 3), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.BIRCH_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        addEasy(new ItemStack(ModItems.BARK, 5), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        addEasy(new ItemStack(ModItems.BARK, 3), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.SPRUCE_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        addEasy(new ItemStack(ModItems.BARK, 4), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.ACACIA_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        addEasy(new ItemStack(ModItems.BARK, 4), 1500,
                "B  ",
                " C ",
                "   ",
                'B', new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK),
                'C', new ItemStack(ModItems.FLINT_CHISEL, 3));

        // field_150364_r metadata 0 to 3 and field_150363_s metadata 0 to 1 pair with
        // field_150344_f metadata 0 to 5 in the same order. The last three recipes give one block
        // for 4000 instead of two blocks for 3500.
        addEasy(new ItemStack(ModBlocks.WOOD_PIECE_BLOCK, 2), 3500,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150364_r, 1, 0),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 0));

        addEasy(new ItemStack(ModBlocks.SPRUCE_PIECE_BLOCK, 2), 3500,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150364_r, 1, 1),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 1));

        addEasy(new ItemStack(ModBlocks.BIRCH_PIECE_BLOCK, 2), 3500,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150364_r, 1, 2),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 2));

        addEasy(new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK, 1), 4000,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150364_r, 1, 3),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 3));

        addEasy(new ItemStack(ModBlocks.ACACIA_PIECE_BLOCK, 1), 4000,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150363_s, 1, 0),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 4));

        addEasy(new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK, 1), 4000,
                "BVB",
                "VCV",
                "BVB",
                'B', new ItemStack(Blocks.field_150363_s, 1, 1),
                'C', new ItemStack(ModItems.CLAY_BRICK),
                'V', new ItemStack(Blocks.field_150344_f, 1, 5));
    }

    private static void initMediumCraftingTableRecipes()
    {
        // The four recipes from here share the same three ingredients. Only the position of S, C
        // and X in the grid tells them apart.
        addMedium(new ItemStack(Items.field_151050_s), 1200,
                "SSS",
                "CXC",
                " X ",
                'S', new ItemStack(Blocks.field_150347_e),
                'C', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(ModItems.STONE_HANDLE));

        addMedium(new ItemStack(Items.field_151052_q), 1000,
                " S ",
                " SC",
                " X ",
                'S', new ItemStack(Blocks.field_150347_e),
                'C', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(ModItems.STONE_HANDLE));

        addMedium(new ItemStack(Items.field_151049_t), 1200,
                "CSS",
                "CXS",
                " X ",
                'S', new ItemStack(Blocks.field_150347_e),
                'C', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(ModItems.STONE_HANDLE));

        addMedium(new ItemStack(Items.field_151051_r), 1000,
                " S ",
                "CXC",
                " X ",
                'S', new ItemStack(Blocks.field_150347_e),
                'C', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(ModItems.STONE_HANDLE));

        addMedium(new ItemStack(Blocks.field_150325_L, 1, 0), 600,
                "XCX",
                "CCC",
                "XCX",
                'C', new ItemStack(Items.field_151007_F),
                'X', new ItemStack(ModItems.CANVAS));

        // The same chaining as MEDIUM_CRAFTING_TABLE: the lower table fills the centre cell.
        addMedium(new ItemStack(ModBlocks.IRON_CRAFTING_TABLE), 5555,
                "XVX",
                "VCV",
                "XVX",
                'C', new ItemStack(ModBlocks.MEDIUM_CRAFTING_TABLE),
                'X', new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK),
                'V', new ItemStack(Items.field_191525_da));

        addMedium(new ItemStack(ModItems.LINEN_CLOTH, 2), 3333,
                "XVX",
                "VCV",
                "XVX",
                'C', new ItemStack(Items.field_151015_O),
                'X', new ItemStack(ModItems.WEED),
                'V', new ItemStack(ModItems.LINEN));

        addMedium(new ItemStack(ModItems.CLOTH), 4444,
                "XVX",
                "SVS",
                "XVX",
                'X', new ItemStack(ModItems.LINEN_CLOTH),
                'V', new ItemStack(ModItems.LINEN),
                'S', new ItemStack(ModItems.SOACKED_LEATHER));

        // 'V' is tool(field_151097_aZ, 5), so it must sit in the centre and loses 5 durability per
        // craft. The leather in the corner is used up.
        addMedium(new ItemStack(ModItems.CORD, 3), 4444,
                "X  ",
                " V ",
                "   ",
                'X', new ItemStack(ModItems.SOACKED_LEATHER),
                'V', tool(Items.field_151097_aZ, 5));

        // Three CORD in an L shape around the tool. The right column and the bottom row must be
        // empty.
        addMedium(new ItemStack(ModItems.ROPE), 4444,
                "XX ",
                "XV ",
                "   ",
                'X', new ItemStack(ModItems.CORD),
                'V', tool(Items.field_151097_aZ, 5));
    }

    private static void initIronCraftingTableRecipes()
    {
        addIron(new ItemStack(Items.field_151030_Z), 2100,
                "Z Z",
                "VVV",
                "VVV",
                'Z', new ItemStack(ModItems.REINFORCED_FIBER),
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT));

        addIron(new ItemStack(Items.field_151165_aa), 2100,
                "ZVZ",
                "V V",
                "V V",
                'Z', new ItemStack(ModItems.REINFORCED_FIBER),
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT));

        addIron(new ItemStack(Items.field_151028_Y), 2100,
                "VVV",
                "VZV",
                "Z Z",
                'Z', new ItemStack(ModItems.REINFORCED_FIBER),
                'V', new ItemStack(Items.field_151042_j));

        addIron(new ItemStack(Items.field_151167_ab), 2100,
                "VZV",
                "V V",
                "   ",
                'Z', new ItemStack(ModItems.REINFORCED_FIBER),
                'V', new ItemStack(Items.field_151042_j));

        // 'X' is field_150339_S, which this tier also makes from eight field_151042_j further
        // down. Either recipe can be crafted without the other, since lookups don't depend on list
        // position beyond first-match priority.
        addIron(new ItemStack(Items.field_151035_b), 3500,
                "VXV",
                "FDZ",
                " D ",
                'Z', new ItemStack(ModItems.REINFORCED_FIBER),
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'D', new ItemStack(ModItems.IRON_HANDLE),
                'F', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(Blocks.field_150339_S));

        addIron(new ItemStack(ModItems.IRON_HANDLE), 2000,
                " VP",
                "DPD",
                "PV ",
                'P', new ItemStack(ModItems.STONE_HANDLE),
                'V', new ItemStack(Items.field_151042_j),
                'D', new ItemStack(Items.field_191525_da));

        addIron(new ItemStack(Items.field_151036_c), 4100,
                "CPV",
                "ZXV",
                " X ",
                'P', new ItemStack(Blocks.field_150339_S),
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'X', new ItemStack(ModItems.IRON_HANDLE),
                'C', new ItemStack(Items.field_151119_aD),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        addIron(new ItemStack(Items.field_151037_a), 2600,
                " V ",
                "CXC",
                " X ",
                'V', new ItemStack(Items.field_151042_j),
                'X', new ItemStack(ModItems.IRON_HANDLE),
                'C', new ItemStack(Items.field_151119_aD));

        addIron(new ItemStack(Items.field_151019_K), 5400,
                "CPV",
                "ZX ",
                " X ",
                'P', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'V', new ItemStack(Items.field_151042_j),
                'X', new ItemStack(ModItems.IRON_HANDLE),
                'C', new ItemStack(Items.field_151119_aD),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        addIron(new ItemStack(Items.field_151040_l), 3400,
                " V ",
                "ZV ",
                "CX ",
                'V', new ItemStack(Items.field_151042_j),
                'X', new ItemStack(ModItems.IRON_HANDLE),
                'C', new ItemStack(Items.field_151119_aD),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        addIron(new ItemStack(Items.field_151042_j), 4444,
                "VCV",
                "VZV",
                "VCV",
                'V', new ItemStack(Items.field_191525_da),
                'C', new ItemStack(ModItems.IMPURE_SLAG),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        // Eight ingots around a CLAY_BRICK make a block. The centre-only recipes further down give
        // eight ingots back without the brick.
        addIron(new ItemStack(ModBlocks.CAST_IRON_BLOCK), 5555,
                "VVV",
                "VZV",
                "VVV",
                'V', new ItemStack(ModItems.CAST_IRON_INGOT),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        addIron(new ItemStack(ModBlocks.REINFORCED_IRON_BLOCK), 6666,
                "VVV",
                "VZV",
                "VVV",
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        // This recipe uses both blocks made just above, so it needs at least sixteen ingots of two
        // kinds plus the loose ingots and brick.
        addIron(new ItemStack(Blocks.field_150467_bQ), 7777,
                "VCV",
                "ZP ",
                "PPP",
                'V', new ItemStack(ModBlocks.REINFORCED_IRON_BLOCK),
                'Z', new ItemStack(ModItems.CLAY_BRICK),
                'P', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'C', new ItemStack(ModBlocks.CAST_IRON_BLOCK));

        addIron(new ItemStack(ModBlocks.STONE_FURNACE), 5566,
                "VXV",
                "BZB",
                "VXV",
                'V', new ItemStack(Blocks.field_150348_b),
                'Z', new ItemStack(ModBlocks.BRICK_FURNACE),
                'B', new ItemStack(Items.field_191525_da),
                'X', new ItemStack(ModBlocks.INDUSTRIAL_STONE));

        addIron(new ItemStack(ModBlocks.IRON_ALLOY_FURNACE), 8888,
                "VXV",
                "BCB",
                "VVV",
                'V', new ItemStack(Blocks.field_150348_b),
                'C', new ItemStack(Items.field_151066_bu),
                'B', new ItemStack(Items.field_191525_da),
                'X', new ItemStack(ModBlocks.STONE_FURNACE));

        addIron(new ItemStack(Items.field_151066_bu), 5555,
                "V V",
                "VZV",
                "VVV",
                'V', new ItemStack(Items.field_151042_j),
                'Z', new ItemStack(Blocks.field_150435_aG));

        addIron(new ItemStack(ModItems.IRON_ALLOY_FORM), 3333,
                "VXV",
                "XZX",
                "VXV",
                'V', new ItemStack(Items.field_151042_j),
                'Z', new ItemStack(Items.field_151119_aD),
                'X', new ItemStack(Items.field_191525_da));

        addIron(new ItemStack(ModBlocks.CAST_CAULDRON), 9999,
                "VXV",
                "VZV",
                "VCV",
                'V', new ItemStack(ModItems.CAST_IRON_INGOT),
                'Z', new ItemStack(Blocks.field_150435_aG),
                'X', new ItemStack(ModItems.CLAY_BRICK),
                'C', new ItemStack(Items.field_151066_bu));

        addIron(new ItemStack(Blocks.field_150339_S), 4444,
                "VVV",
                "VZV",
                "VVV",
                'V', new ItemStack(Items.field_151042_j),
                'Z', new ItemStack(ModItems.CLAY_BRICK));

        // A centre-only pattern: the one item must be in the middle slot, and the other eight
        // slots must be empty. Together with the recipe above it, field_151042_j converts to
        // field_150339_S and back at eight per block, with a CLAY_BRICK taken on the way in.
        addIron(new ItemStack(Items.field_151042_j, 8), 1111,
                "   ",
                " V ",
                "   ",
                'V', new ItemStack(Blocks.field_150339_S));

        addIron(new ItemStack(ModItems.REINFORCED_IRON_INGOT, 8), 1221,
                "   ",
                " V ",
                "   ",
                'V', new ItemStack(ModBlocks.REINFORCED_IRON_BLOCK));

        addIron(new ItemStack(ModItems.CAST_IRON_INGOT, 8), 2112,
                "   ",
                " V ",
                "   ",
                'V', new ItemStack(ModBlocks.CAST_IRON_BLOCK));

        addIron(new ItemStack(Items.field_151103_aS), 1111,
                "VVV",
                "VVC",
                "   ",
                'V', new ItemStack(ModItems.PIECE_BONE),
                'C', new ItemStack(Items.field_151119_aD));

        // A full grid of nine field_150403_cj. The next recipe makes field_150403_cj itself from
        // nine field_150432_aD.
        addIron(new ItemStack(ModBlocks.BLUE_ICE), 3333,
                "VVV",
                "VVV",
                "VVV",
                'V', new ItemStack(Blocks.field_150403_cj));

        addIron(new ItemStack(Blocks.field_150403_cj), 2222,
                "VVV",
                "VVV",
                "VVV",
                'V', new ItemStack(Blocks.field_150432_aD));

        // The output carries metadata 15. The last recipe of this tier asks for that same metadata
        // through an exact-match ItemStack key.
        addIron(new ItemStack(Items.field_151100_aR, 2, 15), 1111,
                "   ",
                " V ",
                "   ",
                'V', new ItemStack(Items.field_151103_aS));

        addIron(new ItemStack(ModBlocks.COMPOSTER), 4444,
                "V V",
                "VCV",
                "VVV",
                'V', new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK),
                'C', new ItemStack(Blocks.field_150435_aG));

        // This combines BLUE_ICE from this tier with the BARREL from the easy tier.
        addIron(new ItemStack(ModBlocks.FRIDGE), 5555,
                "VVV",
                "VCV",
                "VVV",
                'V', new ItemStack(ModBlocks.BLUE_ICE),
                'C', new ItemStack(ModBlocks.BARREL));

        addIron(new ItemStack(ModItems.BELT), 5566,
                "Z  ",
                "VCV",
                " X ",
                'V', new ItemStack(ModItems.ROPE),
                'C', new ItemStack(ModItems.CORD),
                'X', new ItemStack(Items.field_191525_da),
                'Z', new ItemStack(Items.field_151097_aZ, 10));

        // LINEN_FIBER and LINEN_SEEDS share one shape and centre item and differ only in the
        // corner X item.
        addIron(new ItemStack(ModItems.LINEN_FIBER), 3344,
                "X X",
                " V ",
                "X X",
                'X', new ItemStack(ModItems.LINEN_SEEDS),
                'V', new ItemStack(ModItems.SEEDS_FOOD));

        addIron(new ItemStack(ModItems.LINEN_SEEDS), 3443,
                "X X",
                " V ",
                "X X",
                'X', new ItemStack(Items.field_151014_N),
                'V', new ItemStack(ModItems.SEEDS_FOOD));

        addIron(new ItemStack(ModBlocks.STONECUTTER), 6767,
                " C ",
                "CVC",
                "XZX",
                'X', new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK),
                'V', new ItemStack(ModItems.REINFORCED_IRON_INGOT),
                'C', new ItemStack(Items.field_191525_da),
                'Z', new ItemStack(ModBlocks.CAST_IRON_BLOCK));

        addIron(new ItemStack(ModBlocks.SMOKER), 4444,
                "XCX",
                "ZVZ",
                "XBX",
                'X', new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK),
                'V', new ItemStack(ModBlocks.STONE_FURNACE),
                'C', new ItemStack(Items.field_191525_da),
                'B', new ItemStack(ModBlocks.CAMPFIRE),
                'Z', new ItemStack(Blocks.field_150344_f, 1, 5));

        // MINERAL_MIX and GLASS_FORM use the same three ingredients with X and C swapped. The grid
        // layout alone picks the output.
        addIron(new ItemStack(ModBlocks.MINERAL_MIX, 4), 3333,
                "XCX",
                "CVC",
                "XCX",
                'X', new ItemStack(Blocks.field_150351_n),
                'V', new ItemStack(Items.field_151123_aH),
                'C', new ItemStack(Blocks.field_150354_m));

        addIron(new ItemStack(ModItems.GLASS_FORM, 4), 3333,
                "XCX",
                "CVC",
                "XCX",
                'C', new ItemStack(Blocks.field_150351_n),
                'V', new ItemStack(Items.field_151123_aH),
                'X', new ItemStack(Blocks.field_150354_m));

        // 'C' needs metadata 15 exactly. A stack of field_151100_aR with any other metadata fails
        // this key.
        addIron(new ItemStack(Blocks.field_150399_cn, 4, 0), 3333,
                "XXX",
                "CVC",
                "XXX",
                'C', new ItemStack(Items.field_151100_aR, 1, 15),
                'V', new ItemStack(Items.field_151123_aH),
                'X', new ItemStack(Blocks.field_150359_w));
    }

    private static void initDiamondCraftingTableRecipes()
    {
        // The only diamond recipe. Its blank cells must be empty, and X and V must sit on the
        // diagonal as shown.
        addDiamond(new ItemStack(ModItems.DEACTIVATED_EYE_ENDER), 11111,
                "X  ",
                " V ",
                "   ",
                'X', new ItemStack(Items.field_151072_bj),
                'V', new ItemStack(Items.field_151079_bi));
    }

    /**
     * Adds nothing, so NETHERITE_RECIPES stays empty and every lookup on that tier finds no match.
     */
    private static void initNetheriteCraftingTableRecipes()
    {
    }

    /**
     * Likewise adds nothing, leaving NEPHRITE_RECIPES empty.
     */
    private static void initNephriteCraftingTableRecipes()
    {
    }

    /**
     * Returns field_190927_a when no recipe of the tier matches, otherwise func_77946_l of the
     * stored output. Callers get that value, not null, on a miss.
     */
    public static ItemStack findMatchingRecipe(InventoryCrafting inv, int table)
    {
        TableRecipe recipe = findRecipe(inv, table);
        return recipe == null ? ItemStack.field_190927_a : recipe.getOutput().func_77946_l();
    }

    /**
     * Zero means no match. No shown recipe uses a craft time of zero, so zero can't be confused
     * with a real recipe here.
     */
    public static int getCraftTime(InventoryCrafting inv, int table)
    {
        TableRecipe recipe = findRecipe(inv, table);
        return recipe == null ? 0 : recipe.getCraftTime();
    }

    /**
     * Rescans the grid before using it up. Call it while the grid still holds the matched layout,
     * after reading the output and craft time, because consumption changes what findRecipe sees.
     * When nothing matches it does nothing.
     */
    public static void consumeIngredients(InventoryCrafting inv, int table)
    {
        TableRecipe recipe = findRecipe(inv, table);
        if(recipe != null) recipe.consume(inv);
    }

    /**
     * Tries tiers from lowest to highest and returns the first that matches, so a layout present
     * in two tiers reports the lower one; -1 means none. For example, a grid matching only the
     * BLUE_ICE recipe scans EASY and MEDIUM without a hit and returns IRON (2).
     */
    public static int findMatchingTable(InventoryCrafting inv)
    {
        for(int table = EASY; table <= NEPHRITE; ++table)
        {
            if(findRecipe(inv, table) != null) return table;
        }

        return -1;
    }

    /**
     * A linear scan in list order. The first recipe whose matches succeeds wins, and a later
     * recipe with an identical pattern and keys is never reached.
     */
    private static TableRecipe findRecipe(InventoryCrafting inv, int table)
    {
        for(TableRecipe recipe : getRecipes(table))
        {
            if(recipe.matches(inv)) return recipe;
        }

        return null;
    }

    /**
     * Any id outside 0 to 5 falls back to the EASY list instead of failing, so a call with 7
     * behaves like EASY.
     */
    private static List<TableRecipe> getRecipes(int table)
    {
        if(table == EASY) return EASY_RECIPES;
        if(table == MEDIUM) return MEDIUM_RECIPES;
        if(table == IRON) return IRON_RECIPES;
        if(table == DIAMOND) return DIAMOND_RECIPES;
        if(table == NETHERITE) return NETHERITE_RECIPES;
        if(table == NEPHRITE) return NEPHRITE_RECIPES;

        return EASY_RECIPES;
    }

    /**
     * Wraps an item in a ToolKey, so RecipeKey.from marks the resulting key as a tool with this
     * damage cost.
     */
    private static ToolKey tool(Item item, int damageCost)
    {
        return new ToolKey(item, damageCost);
    }

    /**
     * Every EASY, MEDIUM, IRON and DIAMOND recipe has three rows. matches takes the row count as
     * the required grid height and the first row's length as the width.
     */
    private static void addEasy(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keys)
    {
        EASY_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3}, keys));
    }

    private static void addMedium(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keys)
    {
        MEDIUM_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3}, keys));
    }

    private static void addIron(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keys)
    {
        IRON_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3}, keys));
    }

    private static void addDiamond(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keys)
    {
        DIAMOND_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3}, keys));
    }

    /**
     * Four rows, so these recipes can match only a grid whose height is four.
     */
    private static void addNetherite(ItemStack output, int craftTime, String row1, String row2, String row3, String row4, Object... keys)
    {
        NETHERITE_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3, row4}, keys));
    }

    /**
     * Five rows, so these recipes can match only a grid whose height is five.
     */
    private static void addNephrite(ItemStack output, int craftTime, String row1, String row2, String row3, String row4, String row5, Object... keys)
    {
        NEPHRITE_RECIPES.add(new TableRecipe(output, craftTime, new String[]{row1, row2, row3, row4, row5}, keys));
    }

    /**
     * Fixed after construction. The pattern rows and the character-to-key map are read by matches,
     * consume and getJeiInputs alike.
     */
    public static class TableRecipe
    {
        private final ItemStack output;
        private final int craftTime;
        private final String[] pattern;
        private final Map<Character, RecipeKey> keys = new HashMap<Character, RecipeKey>();

        /**
         * An odd keyData length throws when keyData[i + 1] is read. A non-Character in an even
         * slot throws ClassCastException, and a value RecipeKey.from doesn't support throws
         * IllegalArgumentException. A repeated character keeps the last value given.
         */
        private TableRecipe(ItemStack output, int craftTime, String[] pattern, Object... keyData)
        {
            this.output = output;
            this.craftTime = craftTime;
            this.pattern = pattern;

            // keyData alternates a pattern character and its ingredient
            for(int i = 0; i < keyData.length; i += 2)
            {
                Character character = (Character) keyData[i];
                Object value = keyData[i + 1];
                keys.put(character, RecipeKey.from(value));
            }
        }

        /**
         * Compares exactly, with no shifting and no mirroring. The grid size must equal the
         * pattern size, every space cell must be empty, and every other cell must satisfy the key
         * for its character. A character with no key entry fails the match rather than counting as
         * blank.
         */
        private boolean matches(InventoryCrafting inv)
        {
            int invWidth = inv.func_174922_i();
            int invHeight = inv.func_174923_h();

            // For example, a three-row pattern of width 3 matches only when invWidth is 3 and
            // invHeight is 3. A 2 by 2 grid is rejected here before any cell is read.
            if(invWidth != pattern[0].length() || invHeight != pattern.length) return false;

            for(int y = 0; y < invHeight; ++y)
            {
                for(int x = 0; x < invWidth; ++x)
                {
                    char c = pattern[y].charAt(x);
                    ItemStack stack = inv.func_70463_b(x, y);

                    if(c == ' ')
                    {
                        if(!stack.func_190926_b()) return false;
                        continue;
                    }

                    RecipeKey key = keys.get(c);
                    if(key == null || !key.matches(stack)) return false;
                }
            }

            return true;
        }

        /**
         * Indexes pattern with the grid's own dimensions. It relies on matches having accepted
         * this grid, which consumeIngredients ensures by calling findRecipe first.
         */
        private void consume(InventoryCrafting inv)
        {
            int invWidth = inv.func_174922_i();
            int invHeight = inv.func_174923_h();

            for(int y = 0; y < invHeight; ++y)
            {
                for(int x = 0; x < invWidth; ++x)
                {
                    char c = pattern[y].charAt(x);
                    if(c == ' ') continue;

                    // The slot index is row-major: x = 2, y = 1 in a 3-wide grid gives 2 + 1 * 3 =
                    // 5.
                    int slot = x + y * invWidth;
                    ItemStack stack = inv.func_70301_a(slot);
                    RecipeKey key = keys.get(c);
                    // Empty slots and characters without a key are skipped. After a successful
                    // match neither can occur in a non-space cell, since matches rejects both.
                    if(stack.func_190926_b() || key == null) continue;

                    if(key.isTool())
                    {
                        damageTool(inv, slot, stack, key.getDamageCost());
                    }
                    else
                    {
                        // A plain ingredient loses one item per slot, whatever count its key was
                        // built with. A slot that reaches zero is replaced with field_190927_a.
                        stack.func_190918_g(1);
                        if(stack.func_190916_E() <= 0) inv.func_70299_a(slot, ItemStack.field_190927_a);
                    }
                }
            }

            // Called once, after all slots have changed, rather than once per slot.
            inv.func_70296_d();
        }

        /**
         * Returns with no change when func_77984_f is false, so such a tool stays in place
         * untouched. Otherwise it adds damageCost to func_77952_i and clears the slot once the sum
         * reaches func_77958_k. With damage 8, cost 5 and a limit of 13, the new value 13 removes
         * the tool; a limit of 20 leaves it at 13.
         */
        private void damageTool(InventoryCrafting inv, int slot, ItemStack stack, int damageCost)
        {
            if(!stack.func_77984_f()) return;

            int newDamage = stack.func_77952_i() + damageCost;
            if(newDamage >= stack.func_77958_k())
            {
                inv.func_70299_a(slot, ItemStack.field_190927_a);
            }
            else
            {
                stack.func_77964_b(newDamage);
                inv.func_70299_a(slot, stack);
            }
        }

        /**
         * Returns the stored stack, so modifying it changes what every later findMatchingRecipe
         * call starts from.
         */
        public ItemStack getOutput()
        {
            return output;
        }

        public int getCraftTime()
        {
            return craftTime;
        }

        /**
         * Returns the internal array, so writing to it changes how matches and consume read the
         * grid.
         */
        public String[] getPattern()
        {
            return pattern;
        }

        public RecipeKey getKey(char character)
        {
            return keys.get(character);
        }

        /**
         * Flattens the pattern row by row into one list per cell. Blank cells and characters
         * without a key give an empty list. For example, rows "B  ", " C ", "   " give nine
         * entries, with B's stacks at index 0, C's at index 4 and empty lists elsewhere.
         */
        public List<List<ItemStack>> getJeiInputs()
        {
            List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();

            for(int y = 0; y < pattern.length; ++y)
            {
                for(int x = 0; x < pattern[y].length(); ++x)
                {
                    char character = pattern[y].charAt(x);
                    if(character == ' ')
                    {
                        inputs.add(new ArrayList<ItemStack>());
                        continue;
                    }

                    RecipeKey key = keys.get(character);
                    if(key == null)
                    {
                        inputs.add(new ArrayList<ItemStack>());
                        continue;
                    }

                    inputs.add(key.getJeiStacks());
                }
            }

            return inputs;
        }
    }

    /**
     * One ingredient: an item, an optional required metadata, and whether consume damages it as a
     * tool instead of taking one item.
     */
    public static class RecipeKey
    {
        private final Item item;
        private final int meta;
        private final boolean useMeta;
        private final boolean tool;
        private final int damageCost;

        private RecipeKey(Item item, int meta, boolean useMeta, boolean tool, int damageCost)
        {
            this.item = item;
            this.meta = meta;
            this.useMeta = useMeta;
            this.tool = tool;
            this.damageCost = damageCost;
        }

        /**
         * Only ItemStack values set useMeta, so they match a single metadata. Item, Block and
         * ToolKey values match the item at any metadata. The stack size of an ItemStack value is
         * not kept, so it never affects matching or consumption.
         */
        private static RecipeKey from(Object value)
        {
            if(value instanceof ToolKey)
            {
                ToolKey toolKey = (ToolKey) value;
                return new RecipeKey(toolKey.item, 0, false, true, toolKey.damageCost);
            }

            if(value instanceof ItemStack)
            {
                ItemStack stack = (ItemStack) value;
                return new RecipeKey(stack.func_77973_b(), stack.func_77960_j(), true, false, 0);
            }

            if(value instanceof Item)
            {
                return new RecipeKey((Item) value, 0, false, false, 0);
            }

            if(value instanceof Block)
            {
                // A Block is turned into its item through Item.func_150898_a, and the key compares
                // against that item.
                return new RecipeKey(Item.func_150898_a((Block) value), 0, false, false, 0);
            }

            throw new IllegalArgumentException("Unsupported recipe key: " + value);
        }

        /**
         * Shows one stack per key: metadata 0 for keys that accept any metadata, the required
         * metadata otherwise.
         */
        public List<ItemStack> getJeiStacks()
        {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            stacks.add(new ItemStack(item, 1, useMeta ? meta : 0));
            return stacks;
        }

        private boolean matches(ItemStack stack)
        {
            // An empty stack never matches, which also makes a keyed cell fail when its slot is
            // empty.
            if(stack.func_190926_b()) return false;
            if(stack.func_77973_b() != item) return false;
            return !useMeta || stack.func_77960_j() == meta;
        }

        private boolean isTool()
        {
            return tool;
        }

        private int getDamageCost()
        {
            return damageCost;
        }
    }

    // Ingredient that loses durability instead of being used up
    private static class ToolKey
    {
        private final Item item;
        /**
         * The durability taken from the tool per craft. RecipeKey.from carries it into
         * RecipeKey.damageCost, which consume passes to damageTool.
         */
        private final int damageCost;

        private ToolKey(Item item, int damageCost)
        {
            this.item = item;
            this.damageCost = damageCost;
        }
    }
}
