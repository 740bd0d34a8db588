/*
 * Starts the mod in two Forge loading phases: preInit registers fluids, dimensions, tile entities,
 * entities, registry listeners, the GUI handler, game event handlers and networking, then the
 * physical-client-only handlers. init runs later and adds recipes, a client menu handler and world
 * generators. Fluids come first in preInit, as its own comment notes. The GUI handler and the
 * entity registration both take this mod object. The static instance field and the GUI id
 * constants are shared state that other classes can read.
 */
package com.miderix;

import com.miderix.gui.GuiHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Main mod class for Better Than Hardcore.
 */
@Mod(modid = BTHMod.MODID, name = BTHMod.NAME, version = BTHMod.VERSION)
public class BTHMod {

    /**
     * MODID is the namespace for every ResourceLocation built here. The four tile entity ids
     * written as literal "bth:..." strings do not read this constant, so changing MODID would not
     * rename them.
     */
    public static final String MODID = "bth";
    public static final String NAME = "Better Than Hardcore";
    public static final String VERSION = "1.4.1";

    /**
     * GUI ids are plain ints passed through Forge's openGui to the handler registered in
     * registerGuiHandler. Each value must stay distinct so that one id picks one screen. The
     * numbers need not be contiguous, as the jump from 2 to 9 shows.
     */
    public static final int GUI_SMITHING_TABLE = 1;
    public static final int GUI_CLAY_FURNACE = 2;
    public static final int GUI_BRICK_FURNACE = 9;
    public static final int GUI_BARREL = 10;
    public static final int GUI_STONE_FURNACE = 11;
    public static final int GUI_IRON_ALLOY_FURNACE = 12;
    public static final int GUI_FRIDGE = 13;
    public static final int GUI_STONECUTTER = 14;

    /**
     * FML fills this field with the constructed mod object. Other code can reach that same object
     * through it, the one preInit passes as this to entity and GUI registration.
     */
    @Mod.Instance
    public static BTHMod INSTANCE;

    /**
     * Steps run strictly in the order written. The client branch at the end uses the physical
     * side, so a dedicated server skips it entirely.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Register fluids first
        com.miderix.init.ModFluids.registerFluids();
        
        // Register dimensions
        com.miderix.init.ModDimensions.registerDimensions();
        
        // Register tile entities
        registerTileEntities();

        // Register entities
        registerEntities(event);

        // Register block/item registries
        registerRegistries();

        // Register GUI handler
        registerGuiHandler();

        // Register event handlers
        registerEvents();

        // Initialize networking
        com.miderix.network.BTHNetwork.init();

        // Register client-only event handlers
        if (event.getSide().isClient()) {
            // getSide() reports the physical side, so a dedicated server never constructs these
            // client-only handlers.
            MinecraftForge.EVENT_BUS.register(new com.miderix.client.ClientMoodEvents());
            MinecraftForge.EVENT_BUS.register(new com.miderix.client.DeathScreenEvents());
        }
    }

    /**
     * Each class is bound to a registry key, and that key is stored with every saved tile entity.
     * Renaming a key would stop existing worlds from loading those blocks' data. The string form
     * on the first four lines and the ResourceLocation form on the rest both give "bth:name" keys.
     */
    private void registerTileEntities() {
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntitySmithingTable.class, "bth:smithing_table");
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityClayFurnace.class, "bth:clay_furnace");
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityStoneFurnace.class, "bth:stone_furnace");
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityIronAlloyFurnace.class, "bth:iron_alloy_furnace");
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityBrickFurnace.class, new net.minecraft.util.ResourceLocation(MODID, "brick_furnace"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityBarrel.class, new net.minecraft.util.ResourceLocation(MODID, "barrel"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityFridge.class, new net.minecraft.util.ResourceLocation(MODID, "fridge"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityComposter.class, new net.minecraft.util.ResourceLocation(MODID, "composter"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityCampfire.class, new net.minecraft.util.ResourceLocation(MODID, "campfire"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntityStonecutter.class, new net.minecraft.util.ResourceLocation(MODID, "stonecutter"));
        GameRegistry.registerTileEntity(com.miderix.tileentity.TileEntitySmoker.class, new net.minecraft.util.ResourceLocation(MODID, "smoker"));
    }

    /**
     * Entity registration must finish before ModEntities runs its own setup, since both happen in
     * this one method in this order. Renderer registration is kept behind a side check, so servers
     * never call client code.
     */
    private void registerEntities(FMLPreInitializationEvent event) {
        // Register Volchok entity
        EntityRegistry.registerModEntity(new net.minecraft.util.ResourceLocation(MODID, "volchok"), 
            com.miderix.entity.EntityVolchok.class, "volchok", 50, this, 64, 1, true);
        
        // Register entity renderers (client only)
        if (event.getSide().isClient()) {
            // This call only runs on the physical client because of the enclosing side check.
            // Moving it outside the check would make a dedicated server call client-side proxy
            // code.
            com.miderix.proxy.ClientProxy.registerEntityRenderers();
        }

        // Initialize mob entity registry
        com.miderix.init.ModEntities.registerEntities();
    }

    /**
     * Passing Class objects rather than instances subscribes only their static event methods.
     * Registering instances of these classes instead would leave those static handlers
     * unsubscribed.
     */
    private void registerRegistries() {
        MinecraftForge.EVENT_BUS.register(com.miderix.init.ModItems.class);
        MinecraftForge.EVENT_BUS.register(com.miderix.init.ModBlocks.class);
        MinecraftForge.EVENT_BUS.register(com.miderix.init.ModBiomes.class);
        MinecraftForge.EVENT_BUS.register(com.miderix.init.ModEnchantments.class);
    }

    /**
     * Binds GuiHandler to this mod object, so an openGui call naming this mod and one of the GUI_*
     * ids reaches that handler.
     */
    private void registerGuiHandler() {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    }

    /**
     * Each handler is a fresh instance whose non-static subscriber methods join the Forge event
     * bus. The section headings only group them; "PLAYER EFFECTS" appears twice.
     */
    private void registerEvents() {
        // =========================================
        // CORE SYSTEMS - Essential mod functionality
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.DifficultyLockEvents());
        // Core balance handlers are registered next to DifficultyLockEvents.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WorldBalanceEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.HardcoreBalanceEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.PlayerJoinEvents());

        // =========================================
        // MOB SYSTEMS - Mob-related events
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHMobEvents());
        // Several mob handlers follow, each subscribed separately. Removing a line here disables
        // only that handler's behaviour.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CreeperFireEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CreeperExplosionChainEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.EndermanHardEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.GhastBurstFireHandler());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.MushroomIslandCreeperEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WinterBiomeEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.SkeletonDropsHandler());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WitherSkeletonHandler());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.HostileMobCapHandler());

        // =========================================
        // PLAYER EFFECTS
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.ShensGazeEvents());
        // Food and hunger handlers are registered as separate bus subscribers.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.FoodRotEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.RawMeatEffectsEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.RottenFleshWitherEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.HungerAfkEvents());

        // =========================================
        // FISHING & GATHERING
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHFishingEvents());
        // Mushroom eating and greenhouse hoe handlers are registered as separate subscribers.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.MushroomEatingEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.GreenhouseHoeEvents());

        // =========================================
        // VILLAGE PROGRESSION
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHVillageDebuffEvents());
        // Villager trade handling is subscribed next to the village debuff handler.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.VillagerTradeEvents());

        // =========================================
        // LOOT BALANCE
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHLootBalanceEvents());
        // Dungeon, fortress and heart container loot handlers sit beside the general loot balance
        // handler.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.DungeonChestRemoveEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.NetherFortressLootHandler());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.HeartContainerLootEvents());

        // =========================================
        // CROP GROWTH
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.SlowCropGrowthEvents());

        // =========================================
        // ORE BALANCE
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.OreBalanceEvents());
        // Ore XP handling is registered separately from ore balance, so either can be removed on
        // its own.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.OreXpEvents());

        // =========================================
        // BLOCK BEHAVIOR
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BlockGravityEvents());
        // Block behaviour handlers each subscribe on their own. RecipeRemover is a bus subscriber
        // too, not a call made at init time.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.HandBreakEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.ManualDropEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.RecipeRemover());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.PortalBlocker());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WorkstationRemoveEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BedrockBreakEvents());

        // =========================================
        // TOOL SYSTEMS
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.ToolMiningSpeedEvents());
        // Tool damage crafting events are subscribed here in preInit. The matching wrapper recipes
        // are registered later, in init.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.ToolDamageCraftingEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.LeavesNoCollisionEvent());

        // =========================================
        // STONE CRAFTING
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.PebbleEvents());

        // =========================================
        // CROP CARE
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CropWeatherBreakEvent());
        // Crop drop and ice handling sit alongside the crop weather handler.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CropDropsHandler());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.IceHandler());

        // =========================================
        // ANVIL & COMBAT
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHAnvilEvents());
        // Armor effects and combat handlers are subscribed after the anvil handler.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.ArmorEffectEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CombatEvents());

        // =========================================
        // ENCHANTMENT & SWIMMING
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.MendingRemoveEvents());
        // Swimming, respiration, shears, cauldron and map handlers are grouped under one heading
        // but subscribed independently.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WaterSwimEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.RespirationDurabilityEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.FlintShearsCombatEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.CauldronWashEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.MapOriginEvent());

        // =========================================
        // TOOL BALANCE
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BoatNerfEvent());
        // Arrow spread handling is registered next to the boat change.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BTHArrowSpreadEvents());

        // =========================================
        // PLAYER EFFECTS
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.WaterBreathingEvents());
        // Bonemeal, insomnia, fatigue, night disease and fall damage handlers are subscribed one
        // by one.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BonemealNerfEvent());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.InsomniaCurseEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.FatigueScoreboardEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.NightDiseaseEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.FallDamageEvents());
        
        // Enchanting table and ender eye handlers have no heading but are registered the same way.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.EnchantingTableEvents());
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.EnderEyeBreakChanceEvent());
        
        // Mushroom bowl water source
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.BowlWaterEvents());
        
        // Acid fluid system
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.AcidBucketEvents());
        // Two bucket handlers back the acid fluid registered at the start of preInit.
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.DangerousBucketEvents());

        // =========================================
        // ACID SOIL
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.AcidSoilEvents());

        // =========================================
        // NEPHRIMB PORTAL
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.NephrimbPortalActivationEvents());
        
        // =========================================
        // SUN BURN DISABLE
        // =========================================
        MinecraftForge.EVENT_BUS.register(new com.miderix.events.SunBurnDisableEvents());
    }

    /**
     * FML calls init after preInit, so the tile entities, entities and registry listeners set up
     * there already exist when recipes and generators are added.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Register custom recipes
        com.miderix.init.ModRecipes.init();

        // Register menu handler (client only)
        if (event.getSide().isClient()) {
            // The menu handler is registered only on the physical client, for the same reason as
            // the renderer call in registerEntities.
            com.miderix.proxy.ClientProxy.registerMenuHandler();
        }

        // Register easy crafting recipes
        com.miderix.crafting.EasyCraftingRecipes.init();
        
        // Register tool damage wrapper recipes
        com.miderix.crafting.ToolDamageCraftingRecipes.init();
        // Stonecutter recipes are set up after the crafting wrappers, as the last recipe step
        // before world generation.
        com.miderix.recipes.BTHStonecutterRecipes.init();

        // Register world generators
        GameRegistry.registerWorldGenerator(new com.miderix.world.gen.WorldGenCamps(), 0);
        // The second argument is Forge's generation weight. Generators with lower weights run
        // earlier within a chunk's population.
        GameRegistry.registerWorldGenerator(new com.miderix.world.AncientDebrisWorldGen(), 0);
        // With weight 10 this generator runs after the camps and ancient debris generators, which
        // both use weight 0.
        GameRegistry.registerWorldGenerator(new com.miderix.world.WorldGenAngelMonuments(), 10);
    }
}
