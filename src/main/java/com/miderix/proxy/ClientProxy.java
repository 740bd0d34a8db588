/*
 * Performs client-only rendering setup: an event handler, a tile entity renderer, entity renderers
 * and inventory model locations for the mod's items and blocks. The class subscribes to the event
 * bus only on Side.CLIENT, so registerModels runs when Forge fires ModelRegistryEvent.
 * registerMenuHandler and registerEntityRenderers are not event handlers and must be called
 * explicitly by other code. Every item, whether passed directly or derived from a block, ends in
 * registerItem, and null entries are skipped instead of failing.
 */
package com.miderix.proxy;

import com.miderix.client.MenuHandler;
import com.miderix.client.render.RenderNephriteArrow;
import com.miderix.client.render.RenderVolchok;
import com.miderix.client.render.TileEntityCampfireRenderer;
import com.miderix.entity.EntityNephriteArrow;
import com.miderix.entity.EntityVolchok;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityCampfire;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "bth", value = Side.CLIENT)
public class ClientProxy {

    /**
     * Both registrations use fresh instances created right here: a MenuHandler on the Forge event
     * bus, and the campfire renderer bound to TileEntityCampfire.
     */
    public static void registerMenuHandler() {
        MinecraftForge.EVENT_BUS.register(new MenuHandler());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCampfire.class, new TileEntityCampfireRenderer());
    }

    /**
     * Registers factories rather than renderer instances, so each renderer is built only once a
     * RenderManager is supplied.
     */
    public static void registerEntityRenderers() {
        // This anonymous factory and the constructor reference below behave the same way: each
        // takes the manager and returns a new renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityVolchok.class, new IRenderFactory<EntityVolchok>() {
            @Override
            public Render<? super EntityVolchok> createRenderFor(RenderManager manager) {
                return new RenderVolchok(manager);
            }
        });

        RenderingRegistry.registerEntityRenderingHandler(EntityNephriteArrow.class, RenderNephriteArrow::new);
    }

    /**
     * A static method, picked up through the class-level subscriber annotation. Call order inside
     * does not matter, because each call only binds one item to its model location.
     */
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Блоки и предметы

        // Руды, Биллеты и слитки
        registerItem(ModItems.NETHERITE_SCRAP);
        registerItem(ModItems.RAW_NETHERITE_INGOT);
        registerItem(ModItems.NETHERITE_INGOT);
        registerItem(ModItems.NETHERITE_UPGRADE);
        // CAST_IRON_INGOT and CLAY_BRICK are also used in the fixed cast cauldron inputs that
        // TableRecipeWrapper shows in JEI, so these models appear there as well.
        registerItem(ModItems.CAST_IRON_INGOT);
        registerItem(ModItems.PIECE_FLINT);
        registerItem(ModItems.CLAY_BRICK);
        registerItem(ModItems.IMPURE_SLAG);
        // Эксплёрство
        registerItem(ModItems.SLICE_FLINT);
        registerItem(ModItems.PEBBLE);
        registerItem(ModItems.SHARP_FLINT);
        registerItem(ModItems.FLINT_SHEARS);
        registerItem(ModItems.CRUSHED_STONE);
        registerItem(ModItems.STONE_HANDLE);
        registerItem(ModItems.PILLOW);
        // ACID_BUCKET is an ordinary item registration; the ACID block is handled separately by
        // the state mapper at the end of this method.
        registerItem(ModItems.ACID_BUCKET);
        registerItem(ModItems.HEART_CONTAINER);
        registerItem(ModItems.PIG_IRON_ALLOY);
        registerItem(ModItems.FIBER_SEEDS);
        registerItem(ModItems.FIBER);
        registerItem(ModItems.REINFORCED_FIBER);
        registerItem(ModItems.COKE_COAL);
        registerItem(ModItems.HANDLE);
        registerItem(ModItems.DIRT_PIECE);
        registerItem(ModItems.REINFORCED_HANDLE);
        registerItem(ModItems.IRON_HANDLE);
        registerItem(ModItems.REINFORCED_IRON_ALLOY);
        registerItem(ModItems.STICK_KICK);
        registerItem(ModItems.FLINT_SHOVEL);
        registerItem(ModItems.FLINT_SPEAR);
        registerItem(ModItems.FLINT_AXE);
        registerItem(ModItems.FLINT_CHISEL);
        registerItem(ModItems.VOLCHOK);
        registerItem(ModItems.SEEDS_FOOD);
        registerItem(ModItems.COAT_WOOL);
        registerItem(ModItems.BLOOD_COAT_WOOL);
        registerItem(ModItems.PIECE_CLOTH);
        registerItem(ModItems.CANVAS);
        registerItem(ModItems.CLOTH_YARN);
        registerItem(ModItems.REINFORCED_IRON_INGOT);
        registerItem(ModItems.RAW_NEPHRITE_INGOT);
        registerItem(ModItems.NEPHRITE_INGOT);
        registerItem(ModItems.NEPHRITE_UPGRADE);
        registerItem(ModItems.NEPHRITE_NUGGET);
        registerItem(ModItems.IRON_ALLOY_FORM);
        registerItem(ModItems.HELLRITE_INGOT);
        registerItem(ModItems.HELLRITE_UPGRADE);
        registerItem(ModItems.WEED);
        registerItem(ModItems.PIECE_BONE);
        registerItem(ModItems.SWEET_BERRIES);
        registerItem(ModItems.LINEN);
        // LINEN_SEEDS gets an item model here. LINEN_CROP is passed to registerBlock below and is
        // skipped there if it has no item form.
        registerItem(ModItems.LINEN_SEEDS);
        registerItem(ModItems.LINEN_FIBER);
        registerItem(ModItems.LINEN_CLOTH);
        registerItem(ModItems.CLOTH);
        registerItem(ModItems.SOACKED_LEATHER);
        registerItem(ModItems.ROPE);
        registerItem(ModItems.CORD);
        registerItem(ModItems.BELT);
        registerItem(ModItems.SKEWER);
        registerItem(ModItems.BARK);
        registerItem(ModItems.TOMATO);
        registerItem(ModItems.TOMATOS_SEEDS);

        // Еда
        registerItem(ModItems.RABBIT_KEBAB);
        registerItem(ModItems.PORK_KEBAB);
        registerItem(ModItems.LAMB_KEBAB);
        registerItem(ModItems.CHICKEN_KEBAB);
        registerItem(ModItems.BEEF_KEBAB);

        // Ваниль общая
        registerItem(ModItems.ANGEL_SCROLL);
        registerItem(ModItems.DEACTIVATED_EYE_ENDER);


        // Хрень
        registerItem(ModItems.CHICKEN_BROTH);
        registerItem(ModItems.BOWL_WATER);
        registerItem(ModItems.TOMATO_SOUP);
        registerItem(ModItems.EGG_FOOD);
        registerItem(ModItems.VEGET_STEW);
        registerItem(ModItems.FRIED_EGG);
        registerItem(ModItems.FLOUR);
        registerItem(ModItems.BLACKBARRY_PIE);
        registerItem(ModItems.PASTRIES);
        registerItem(ModItems.GLASS_QUARTZ);
        registerItem(ModItems.GLASS_FORM);
        registerItem(ModItems.GLASS_MASS);

        // Хелкиритовые инструменты, детали и броня
        registerItem(ModItems.HELLRITE_SWORD);
        registerItem(ModItems.HELLRITE_PICKAXE);
        registerItem(ModItems.HELLRITE_AXE);
        registerItem(ModItems.HELLRITE_SHOVEL);
        registerItem(ModItems.HELLRITE_HOE);
        registerItem(ModItems.HELLRITE_HELMET);
        registerItem(ModItems.HELLRITE_CHESTPLATE);
        registerItem(ModItems.HELLRITE_LEGGINGS);
        registerItem(ModItems.HELLRITE_BOOTS);

        // Незеритовые инструменты, детали и броня
        registerItem(ModItems.NETHERITE_SWORD);
        registerItem(ModItems.NETHERITE_PICKAXE);
        registerItem(ModItems.NETHERITE_AXE);
        registerItem(ModItems.NETHERITE_SHOVEL);
        registerItem(ModItems.NETHERITE_HOE);
        registerItem(ModItems.NETHERITE_HELMET);
        registerItem(ModItems.NETHERITE_CHESTPLATE);
        registerItem(ModItems.NETHERITE_LEGGINGS);
        registerItem(ModItems.NETHERITE_BOOTS);

        // Нефритовые инструменты, детали и броня
        registerItem(ModItems.NEPHRITE_SWORD);
        registerItem(ModItems.NEPHRITE_PICKAXE);
        registerItem(ModItems.NEPHRITE_AXE);
        registerItem(ModItems.NEPHRITE_SHOVEL);
        registerItem(ModItems.NEPHRITE_HOE);
        // This sets the inventory model for the arrow item only; the arrow entity is drawn by
        // RenderNephriteArrow from registerEntityRenderers.
        registerItem(ModItems.NEPHRITE_ARROW);
        registerItem(ModItems.NEPHRITE_HELMET);
        registerItem(ModItems.NEPHRITE_CHESTPLATE);
        registerItem(ModItems.NEPHRITE_LEGGINGS);
        registerItem(ModItems.NEPHRITE_BOOTS);

        // Blocks go through registerBlock so that only blocks with an item form get an inventory
        // model.
        registerBlock(ModBlocks.ANCIENT_DEBRIS);
        registerBlock(ModBlocks.SMITHING_TABLE);
        registerBlock(ModBlocks.NETHERITE_BLOCK);
        registerBlock(ModBlocks.NEPHRITE_BLOCK);
        registerBlock(ModBlocks.HELLRITE_BLOCK);
        registerBlock(ModBlocks.DIRT_SLAB);
        registerBlock(ModBlocks.CLAY_FURNACE);
        registerBlock(ModBlocks.CRYING_OBSIDIAN);
        registerBlock(ModBlocks.WOOD_PIECE_BLOCK);
        registerBlock(ModBlocks.SPRUCE_PIECE_BLOCK);
        registerBlock(ModBlocks.BIRCH_PIECE_BLOCK);
        registerBlock(ModBlocks.JUNGLE_PIECE_BLOCK);
        registerBlock(ModBlocks.BIG_OAK_PIECE_BLOCK);
        registerBlock(ModBlocks.ACACIA_PIECE_BLOCK);
        registerBlock(ModBlocks.INDUSTRIAL_STONE);
        registerBlock(ModBlocks.BRICK_FURNACE);
        registerBlock(ModBlocks.EASY_CRAFTING_TABLE);
        registerBlock(ModBlocks.MEDIUM_CRAFTING_TABLE);
        registerBlock(ModBlocks.IRON_CRAFTING_TABLE);
        registerBlock(ModBlocks.DIAMOND_CRAFTING_TABLE);
        registerBlock(ModBlocks.NETHERITE_CRAFTING_TABLE);
        registerBlock(ModBlocks.NEPHRITE_CRAFTING_TABLE);
        registerBlock(ModBlocks.BARREL);

        registerBlock(ModBlocks.SLEEPING_BAG);
        registerBlock(ModBlocks.FRIDGE);
        registerBlock(ModBlocks.RMB_GENERATOR);
        registerBlock(ModBlocks.NEPHRACK);
        // CAST_CAULDRON's item is the one TableRecipeWrapper compares against when it chooses its
        // fixed JEI inputs.
        registerBlock(ModBlocks.CAST_CAULDRON);
        registerBlock(ModBlocks.CAST_IRON_BLOCK);
        registerBlock(ModBlocks.STONE_FURNACE);
        registerBlock(ModBlocks.REINFORCED_IRON_BLOCK);
        registerBlock(ModBlocks.IRON_ALLOY_FURNACE);
        registerBlock(ModBlocks.BLUE_ICE);
        registerBlock(ModBlocks.COMPOSTER);
        // Bush and crop blocks are passed in the same way; if Item.func_150898_a returns
        // Items.field_190931_a for them, no model is set.
        registerBlock(ModBlocks.SWEET_BERRY_BUSH);
        registerBlock(ModBlocks.LINEN_CROP);
        registerBlock(ModBlocks.NEPHRIMB_MAGMA);
        registerBlock(ModBlocks.STONECUTTER);
        // CAMPFIRE gets an inventory model here in addition to the tile entity renderer bound in
        // registerMenuHandler.
        registerBlock(ModBlocks.CAMPFIRE);
        registerBlock(ModBlocks.TOMATOS_BUSH);
        registerBlock(ModBlocks.SMOKER);
        registerBlock(ModBlocks.MINERAL_MIX);

        // ACID is never passed to registerBlock. Instead it gets a custom state mapper built from
        // BlockFluidBase.LEVEL, which controls how its block states map to models rather than
        // setting any inventory model.
        ModelLoader.setCustomStateMapper(ModBlocks.ACID,
                new StateMap.Builder().func_178442_a(BlockFluidBase.LEVEL).func_178441_a());
    }

    /**
     * Returns early when block is null or equals Blocks.field_150350_a, and again when
     * Item.func_150898_a gives Items.field_190931_a. This ensures registerItem only receives an
     * item derived from a real block.
     */
    private static void registerBlock(Block block) {
        if (block == null || block == Blocks.field_150350_a) {
            return;
        }
        Item item = Item.func_150898_a(block);
        if (item == Items.field_190931_a) {
            return;
        }
        registerItem(item);
    }

    /**
     * The final step for every item: metadata 0 is bound to the inventory variant of the item's
     * registry name. Items used with other metadata values get no model from this method.
     */
    private static void registerItem(Item item) {
        // Accepting null means a field that was never assigned is skipped instead of throwing;
        // Items.field_190931_a is skipped as well.
        if (item == null || item == Items.field_190931_a) {
            return;
        }
        ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
