/*
 * Registers the mod's crafting recipes with Forge's game registry in a single pass. A call to
 * CraftingTableRecipes.init comes first, then 33 shaped recipes are added directly, each at most
 * two cells wide and two tall and each giving one item. Most keys are Ingredient objects built
 * from a single ItemStack. Several outputs feed later recipes, forming chains such as PIECE_FLINT
 * to SLICE_FLINT to the flint recipe's output, or seeds to fiber to handles and tools. No state is
 * kept here: each call writes into the global recipe registry under a fixed name.
 */
package com.miderix.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Holds only the static init entry point; it has no fields and is never instantiated here.
 */
public class ModRecipes {
    /**
     * Each addShapedRecipe call registers at once under its ResourceLocation, so init should run
     * once, while recipes can still be registered; a second call would try to add every name
     * again. The null second argument leaves each recipe without a group.
     */
    public static void init() {
        // Runs before the shaped recipes below, so anything it registers is already in place when
        // they are added.
        CraftingTableRecipes.init();
        
        // Pattern rows form a grid in which a space is an empty cell, so " T" over "TT" takes
        // three of the T item and leaves the top-left cell clear. The name sits in the minecraft
        // namespace rather than bth, so it shares a namespace with the game's own recipe names.
        GameRegistry.addShapedRecipe(new ResourceLocation("minecraft", "paper"), null, new ItemStack(Items.field_151121_aF), new Object[] { " T", "TT", 'T', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151120_aE) }) });
        // Four of one item fill a 2x2 square, which fits the smallest crafting grid.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "rmb_generator"), null, new ItemStack(ModBlocks.RMB_GENERATOR), new Object[] { "SS", "SS", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151055_y) }) });
        // First step of a flint chain: four PIECE_FLINT give one SLICE_FLINT, and the flint recipe
        // further down takes four slices, so one of its output costs 16 pieces.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "slice_flint"), null, new ItemStack(ModItems.SLICE_FLINT), new Object[] { "NN", "NN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.PIECE_FLINT) }) });
        // Three pebbles plus, in the bottom-left cell, one of the same item that clay_brick takes
        // four of.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "crushed_stone"), null, new ItemStack(ModItems.CRUSHED_STONE), new Object[] { "NN", "BN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.PEBBLE) }), 'B', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // L and Z both map to the same log stack (count 1, metadata 3), which is the stack
        // jungle_log_from_planks outputs, so the two letters only mark two cells of one
        // ingredient.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "easy_crafting_table_jungle"), null, new ItemStack(ModBlocks.EASY_CRAFTING_TABLE), new Object[] { "NL", "CZ", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.PEBBLE) }), 'L', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150364_r, 1, 3) }), 'Z', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150364_r, 1, 3) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.CLAY_BRICK) }) });
        // Same output and shape as the jungle variant, with letters renamed; both logs are
        // metadata 0 of the second log block, matching the acacia_log_from_planks output. Recipe
        // names must be unique, so each variant gets its own name.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "easy_crafting_table_acacia"), null, new ItemStack(ModBlocks.EASY_CRAFTING_TABLE), new Object[] { "IL", "CZ", 'I', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.PEBBLE) }), 'Z', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150363_s, 1, 0) }), 'L', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150363_s, 1, 0) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.CLAY_BRICK) }) });
        // Three planks plus one of the clay_brick ingredient give one log. Planks metadata 0 to 3
        // map to the first log block with the same metadata, while planks 4 and 5 map to the
        // second log block at 0 and 1, as the recipes below show.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "oak_log_from_planks"), null, new ItemStack(Blocks.field_150364_r, 1, 0), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 0) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // Planks metadata 1 become log metadata 1, in the same layout as the oak recipe.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "spruce_log_from_planks"), null, new ItemStack(Blocks.field_150364_r, 1, 1), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 1) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "birch_log_from_planks"), null, new ItemStack(Blocks.field_150364_r, 1, 2), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 2) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // Unrelated to the log recipes around it: three of the item used by rmb_generator, handle
        // and stick_kick, plus one BARK in the bottom-right cell.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "campfire"), null, new ItemStack(ModBlocks.CAMPFIRE), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151055_y) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.BARK) }) });
        // Planks metadata 3 become log metadata 3, the log that the jungle easy crafting table
        // recipe consumes.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "jungle_log_from_planks"), null, new ItemStack(Blocks.field_150364_r, 1, 3), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 3) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // Planks metadata 4 map to metadata 0 of the second log block, not of the first.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "acacia_log_from_planks"), null, new ItemStack(Blocks.field_150363_s, 1, 0), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 4) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // Planks metadata 5 map to metadata 1 of the second log block.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "dark_oak_log_from_planks"), null, new ItemStack(Blocks.field_150363_s, 1, 1), new Object[] { "PP", "PC", 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Blocks.field_150344_f, 1, 5) }), 'C', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // Top row holds two of the item used for handles, bottom row two PIECE_CLOTH.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "cloth_yarn"), null, new ItemStack(ModItems.CLOTH_YARN), new Object[] { "SS", "NN", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151055_y) }), 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.PIECE_CLOTH) }) });
        // Keys map straight to Item objects instead of Ingredient wrappers; Forge's shaped-recipe
        // parsing accepts plain items too. The top-right cell stays empty.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "volchok"), null, new ItemStack(ModItems.VOLCHOK), new Object[] { "S ", "CP", 'S', Items.field_151055_y, 'C', Items.field_151119_aD, 'P', ModItems.PEBBLE });
        // Again in the minecraft namespace. Its output is the item consumed by sharp_flint,
        // flint_shovel and flint_axe, so each of those starts from four SLICE_FLINT, or 16
        // PIECE_FLINT.
        GameRegistry.addShapedRecipe(new ResourceLocation("minecraft", "flint"), null, new ItemStack(Items.field_151145_ak), new Object[] { "NN", "NN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SLICE_FLINT) }) });
        // Four COAT_WOOL give one PIECE_CLOTH, and cloth_yarn takes two pieces, so one yarn costs
        // eight wool.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "piece_cloth"), null, new ItemStack(ModItems.PIECE_CLOTH), new Object[] { "NN", "NN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.COAT_WOOL) }) });
        // N fills one diagonal and P the other. FIBER_SEEDS itself takes four SEEDS_FOOD, so one
        // FIBER costs 2 + 2 × 4 = 10 SEEDS_FOOD.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "fiber"), null, new ItemStack(ModItems.FIBER), new Object[] { "NP", "PN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SEEDS_FOOD) }), 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER_SEEDS) }) });
        // Two FIBER and two FIBER_SEEDS in the same diagonal layout give one REINFORCED_FIBER.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "reinforced_fiber"), null, new ItemStack(ModItems.REINFORCED_FIBER), new Object[] { "NP", "PN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER) }), 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER_SEEDS) }) });
        // Two HANDLE and two REINFORCED_FIBER give one REINFORCED_HANDLE, the last link of the
        // fiber chain.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "reinforced_handle"), null, new ItemStack(ModItems.REINFORCED_HANDLE), new Object[] { "NP", "PN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.HANDLE) }), 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.REINFORCED_FIBER) }) });
        // HANDLE is consumed by the flint shovel, spear and axe below and by reinforced_handle.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "handle"), null, new ItemStack(ModItems.HANDLE), new Object[] { "NP", "PN", 'N', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151055_y) }), 'P', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER) }) });
        // Four DIRT_PIECE make one DIRT_SLAB, and dirt_from_slab takes four slabs, so a dirt block
        // made this way costs 16 pieces.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "dirt_slab"), null, new ItemStack(ModBlocks.DIRT_SLAB), new Object[] { "DD", "DD", 'D', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.DIRT_PIECE) }) });
        // Four of the item also used in crushed_stone, the log recipes and volchok give one
        // CLAY_BRICK. clay_furnace then takes four bricks, so one furnace costs 16 of that item.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "clay_brick"), null, new ItemStack(ModItems.CLAY_BRICK), new Object[] { "XX", "XX", 'X', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151119_aD) }) });
        // The flint recipe's output sits bottom-right, with SLICE_FLINT above it and to its left;
        // the top-left cell is empty.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "sharp_flint"), null, new ItemStack(ModItems.SHARP_FLINT), new Object[] { " F", "FS", 'F', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SLICE_FLINT) }), 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151145_ak) }) });
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "clay_furnace"), null, new ItemStack(ModBlocks.CLAY_FURNACE), new Object[] { "XX", "XX", 'X', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.CLAY_BRICK) }) });
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "dirt_from_slab"), null, new ItemStack(Blocks.field_150346_d), new Object[] { "SS", "SS", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModBlocks.DIRT_SLAB) }) });
        // Only the right column is filled; the leading space keeps the pattern two wide, and the
        // recipe needs two of the item stacked vertically.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "seeds_food"), null, new ItemStack(ModItems.SEEDS_FOOD), new Object[] { " S", " S", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151014_N) }) });
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "fiber_seeds"), null, new ItemStack(ModItems.FIBER_SEEDS), new Object[] { "SS", "SS", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SEEDS_FOOD) }) });
        // A pattern one cell wide and two tall: two of the item stacked vertically.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "stick_kick"), null, new ItemStack(ModItems.STICK_KICK), new Object[] { "S", "S", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151055_y) }) });
        // Here F means FIBER and R means the flint recipe's output; the handle goes bottom-right
        // and the bottom-left cell stays empty.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "flint_shovel"), null, new ItemStack(ModItems.FLINT_SHOVEL), new Object[] { "FR", " H", 'F', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER) }), 'R', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151145_ak) }), 'H', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.HANDLE) }) });
        // SLICE_FLINT goes top-right, HANDLE bottom-left and FIBER bottom-right.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "flint_spear"), null, new ItemStack(ModItems.FLINT_SPEAR), new Object[] { " S", "HF", 'S', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SLICE_FLINT) }), 'H', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.HANDLE) }), 'F', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.FIBER) }) });
        // F here is the flint recipe's output, not FIBER as in flint_shovel, because letters only
        // bind within one recipe's own array.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "flint_axe"), null, new ItemStack(ModItems.FLINT_AXE), new Object[] { " F", "HR", 'F', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(Items.field_151145_ak) }), 'H', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.HANDLE) }), 'R', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.REINFORCED_FIBER) }) });
        // Two SLICE_FLINT on the anti-diagonal, with the other two cells empty.
        GameRegistry.addShapedRecipe(new ResourceLocation("bth", "flint_shears"), null, new ItemStack(ModItems.FLINT_SHEARS), new Object[] { " F", "F ", 'F', Ingredient.func_193369_a(new net.minecraft.item.ItemStack[] { new net.minecraft.item.ItemStack(ModItems.SLICE_FLINT) }) });
    }
}
