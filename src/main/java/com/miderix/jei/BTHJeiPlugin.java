/*
 * Registers the mod's recipe displays with JEI. registerCategories builds one category object for
 * each furnace, table and machine, each keyed by a string UID. register then fills those
 * categories with wrapped recipe lists and links each category to the block item shown as its
 * catalyst. The UID constants here, and the UID fields of the category classes, are the only link
 * between the two methods, so a UID used in register must exactly match one a category was created
 * with.
 */
package com.miderix.jei;

import com.miderix.init.CraftingTableRecipes;
import com.miderix.init.ModBlocks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JEIPlugin
public class BTHJeiPlugin implements IModPlugin {

    /**
     * The four 3x3 tables share CRAFTING_TABLE_GUI. The 4x4 netherite table uses the second
     * texture and the 5x5 nephrite table uses the third, so a texture must fit the grid size it is
     * paired with below.
     */
    private static final ResourceLocation CRAFTING_TABLE_GUI = new ResourceLocation("bth", "textures/gui/container/jei/crafting_table.png");
    private static final ResourceLocation CRAFTING_TABLE_GUI_2 = new ResourceLocation("bth", "textures/gui/container/jei/crafting_table2.png");
    private static final ResourceLocation CRAFTING_TABLE_GUI_3 = new ResourceLocation("bth", "textures/gui/container/jei/crafting_table3.png");

    /**
     * Each table UID is used three times: once for its TableRecipeCategory, once for its
     * addRecipes call and once for its catalyst. Renaming one use alone leaves that table's
     * recipes without a matching category.
     */
    public static final String EASY_UID = "bth.easy_crafting_table";
public static final String MEDIUM_UID = "bth.medium_crafting_table";
public static final String IRON_UID = "bth.iron_crafting_table";
public static final String DIAMOND_UID = "bth.diamond_crafting_table";
public static final String NETHERITE_UID = "bth.netherite_crafting_table";
    public static final String NEPHRITE_UID = "bth.nephrite_crafting_table";

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        // The three furnace categories are one class, told apart only by UID, title and the fuel
        // list each is built with. Each other category takes just the gui helper and supplies its
        // own UID.
        registry.addRecipeCategories(
                new BTHFurnaceRecipeCategory(registry.getJeiHelpers().getGuiHelper(), "bth.clay_furnace", "Clay Furnace",
                        BTHJeiRecipeLists.getClayFurnaceFuels()),
                new BTHFurnaceRecipeCategory(registry.getJeiHelpers().getGuiHelper(), "bth.brick_furnace", "Brick Furnace",
                        BTHJeiRecipeLists.getBrickFurnaceFuels()),
                new BTHFurnaceRecipeCategory(registry.getJeiHelpers().getGuiHelper(), "bth.stone_furnace", "Stone Furnace",
                        BTHJeiRecipeLists.getStoneFurnaceFuels()),
                new BTHSmithingTableRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
                new BTHAlloyFurnaceRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
                new BTHStonecutterRecipeCategory(registry.getJeiHelpers().getGuiHelper()),

                new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), EASY_UID, "Easy Crafting Table", 3, 3, CRAFTING_TABLE_GUI),
            new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), MEDIUM_UID, "Medium Crafting Table", 3, 3, CRAFTING_TABLE_GUI),
            new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), IRON_UID, "Iron Crafting Table", 3, 3, CRAFTING_TABLE_GUI),
            new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), DIAMOND_UID, "Diamond Crafting Table", 3, 3, CRAFTING_TABLE_GUI),
            new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), NETHERITE_UID, "Netherite Crafting Table", 4, 4, CRAFTING_TABLE_GUI_2),
            new TableRecipeCategory(registry.getJeiHelpers().getGuiHelper(), NEPHRITE_UID, "Nephrite Crafting Table", 5, 5, CRAFTING_TABLE_GUI_3),
            new BTHSmokerRecipeCategory(registry.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void register(IModRegistry registry) {
        // init runs before any CraftingTableRecipes getter below is read, so the table lists are
        // filled before they are wrapped.
        CraftingTableRecipes.init();

        // Each call pairs a wrap of one recipe list with the UID of the category that draws it.
        // For example, the easy list goes to EASY_UID and is shown by the 3x3 "Easy Crafting
        // Table" category.
        registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getEasyRecipes()), EASY_UID);
        registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getMediumRecipes()), MEDIUM_UID);
        registry.addRecipes(BTHSmokerRecipeWrapper.wrap(BTHJeiRecipeLists.getSmokerRecipes()), BTHSmokerRecipeCategory.UID);
    registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getIronRecipes()), IRON_UID);
    registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getDiamondRecipes()), DIAMOND_UID);
    registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getNetheriteRecipes()), NETHERITE_UID);
        registry.addRecipes(TableRecipeWrapper.wrap(CraftingTableRecipes.getNephriteRecipes()), NEPHRITE_UID);
        // The furnace UIDs are written as literals here and in the catalyst calls. They must stay
        // identical to the strings passed to BTHFurnaceRecipeCategory in registerCategories.
        registry.addRecipes(BTHFurnaceRecipeWrapper.wrap(BTHJeiRecipeLists.getClayFurnaceRecipes()), "bth.clay_furnace");
        registry.addRecipes(BTHFurnaceRecipeWrapper.wrap(BTHJeiRecipeLists.getBrickFurnaceRecipes()), "bth.brick_furnace");
        registry.addRecipes(BTHFurnaceRecipeWrapper.wrap(BTHJeiRecipeLists.getStoneFurnaceRecipes()), "bth.stone_furnace");
        registry.addRecipes(BTHSmithingTableRecipeWrapper.wrap(BTHJeiRecipeLists.getSmithingRecipes()), BTHSmithingTableRecipeCategory.UID);
        // The alloy furnace recipes and catalyst use the literal "bth.alloy_furnace", which must
        // equal the UID that BTHAlloyFurnaceRecipeCategory registers under.
        registry.addRecipes(BTHAlloyFurnaceRecipeWrapper.wrap(BTHJeiRecipeLists.getAlloyFurnaceRecipes()), "bth.alloy_furnace");
        registry.addRecipes(BTHStonecutterRecipeWrapper.wrap(BTHJeiRecipeLists.getStonecutterRecipes()), BTHStonecutterRecipeCategory.UID);

        // Each catalyst ties one placed block's item to one category UID, so that block is shown
        // as the station for that category's recipes.
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.EASY_CRAFTING_TABLE), EASY_UID);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.MEDIUM_CRAFTING_TABLE), MEDIUM_UID);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.SMOKER), BTHSmokerRecipeCategory.UID);
    registry.addRecipeCatalyst(new ItemStack(ModBlocks.IRON_CRAFTING_TABLE), IRON_UID);
    registry.addRecipeCatalyst(new ItemStack(ModBlocks.DIAMOND_CRAFTING_TABLE), DIAMOND_UID);
    registry.addRecipeCatalyst(new ItemStack(ModBlocks.NETHERITE_CRAFTING_TABLE), NETHERITE_UID);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.NEPHRITE_CRAFTING_TABLE), NEPHRITE_UID);

        registry.addRecipeCatalyst(new ItemStack(ModBlocks.CLAY_FURNACE), "bth.clay_furnace");
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.BRICK_FURNACE), "bth.brick_furnace");
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.STONE_FURNACE), "bth.stone_furnace");
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.SMITHING_TABLE), BTHSmithingTableRecipeCategory.UID);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.IRON_ALLOY_FURNACE), "bth.alloy_furnace");
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.STONECUTTER), BTHStonecutterRecipeCategory.UID);
    }
}
