/*
 * Creates the mod's items and hands them to the Forge item registry in one pass. registerItems
 * runs on the item registry event and fills every static field. Most fields get new items built
 * through base or through the mod's own item classes, while tool and armor fields are copied from
 * ModTools and ModArmor. Everything is then passed to one registerAll call. Other code reads the
 * static fields afterwards, so they hold null until the event has fired. Order matters inside the
 * method wherever one item is built from another, as the kebabs are from SKEWER.
 */
package com.miderix.init;

import com.miderix.items.ItemBTHFood;
import com.miderix.items.ItemBowlWater;
import com.miderix.items.ItemFlintAxe;
import com.miderix.items.ItemFlintChisel;
import com.miderix.items.ItemFlintShears;
import com.miderix.items.ItemFlintShovel;
import com.miderix.items.ItemFlintSpear;
import com.miderix.items.ItemGlassForm;
import com.miderix.items.ItemHeartContainer;
import com.miderix.items.ItemLinenSeeds;
import com.miderix.items.ItemNephriteArrow;
import com.miderix.items.ItemSharpFlint;
import com.miderix.items.ItemStickKick;
import com.miderix.items.ItemSweetBerries;
import com.miderix.items.ItemTomato;
import com.miderix.items.ItemTomatosSeeds;
import com.miderix.items.ItemVolchok;
import com.miderix.items.ItemYarn;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemFood;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Adding an item takes three edits here: a field, an assignment in registerItems, and an entry in
 * the registerAll list. Leaving out the assignment sends null to registerAll. Leaving out the list
 * entry builds the item and stores it in its field but never registers it.
 */
public class ModItems {

		//Material
		public static Item PIECE_FLINT;
		public static Item SLICE_FLINT;
		public static Item DIRT_PIECE;
		public static Item CLAY_BRICK;
		public static Item IMPURE_SLAG;
		public static Item PEBBLE;
		public static Item VOLCHOK;
		public static Item COAT_WOOL;
		public static Item BLOOD_COAT_WOOL;
		public static Item PIECE_CLOTH;
		
		public static Item CLOTH_YARN;
		public static Item CANVAS;
		
		public static Item CRUSHED_STONE;
		public static Item STONE_HANDLE;
		
		public static Item PILLOW;
		
		/**
		 * Built from the block ModBlocks.ACID, not from the ModFluids fluid, so it depends on that
		 * block field being set before items are registered.
		 */
		public static Item ACID_BUCKET;
		
		public static Item HEART_CONTAINER;
		
		
		public static Item IRON_HANDLE;
		public static Item CAST_IRON_INGOT;
		public static Item PIG_IRON_ALLOY;
		
		public static Item FIBER_SEEDS;
		public static Item FIBER;
		public static Item REINFORCED_FIBER;
		public static Item COKE_COAL;
		public static Item HANDLE;
		public static Item REINFORCED_HANDLE;
		public static Item REINFORCED_IRON_ALLOY;
		
		public static Item STICK_KICK;
		
		public static Item SEEDS_FOOD;
		
		//IRON UPGRADE RES
		public static Item REINFORCED_IRON_INGOT;

		//Netherite Upgrade Res
		public static Item NETHERITE_SCRAP;
		public static Item RAW_NETHERITE_INGOT;
		public static Item NETHERITE_INGOT;
		public static Item NETHERITE_UPGRADE;
		
		public static Item IRON_ALLOY_FORM;
		public static Item NEPHRITE_NUGGET;
		public static Item RAW_NEPHRITE_INGOT;
		public static Item NEPHRITE_INGOT;
		public static Item NEPHRITE_UPGRADE;
		public static Item NEPHRITE_ARROW;
		
		public static Item HELLRITE_INGOT;
		public static Item HELLRITE_UPGRADE;
		
		public static Item WEED;
		//Flint Tools
		public static Item FLINT_SHOVEL;
		public static Item FLINT_SPEAR;
		public static Item FLINT_AXE;
		public static Item SHARP_FLINT;
		public static Item FLINT_SHEARS;
		public static Item FLINT_CHISEL;
		
		public static Item PIECE_BONE;
		
		//NETHERITE TOOLS AND ARMOR
		
		public static Item NETHERITE_SWORD;
	    public static Item NETHERITE_PICKAXE;
	    public static Item NETHERITE_AXE;
		public static Item NETHERITE_SHOVEL;
		public static Item NETHERITE_HOE;
		
		public static Item SWEET_BERRIES;
		
		//nephrite TOOLS AND ARMOR
		
		public static Item NEPHRITE_SWORD;
	    public static Item NEPHRITE_PICKAXE;
	    public static Item NEPHRITE_AXE;
		public static Item NEPHRITE_SHOVEL;
		public static Item NEPHRITE_HOE;
		
		public static Item LINEN_SEEDS;
		public static Item LINEN;
		//hellrite TOOLS AND ARMOR
		
		public static Item HELLRITE_SWORD;
	    public static Item HELLRITE_PICKAXE;
	    public static Item HELLRITE_AXE;
		public static Item HELLRITE_SHOVEL;
		public static Item HELLRITE_HOE;
		
		public static Item LINEN_FIBER;
		
		//NETHERITE TOOLS AND ARMOR
		
		public static Item NETHERITE_HELMET;
	    public static Item NETHERITE_CHESTPLATE;
	    public static Item NETHERITE_LEGGINGS;
		public static Item NETHERITE_BOOTS;
		
		/**
		 * Read by all five kebab constructors, so registerItems has to assign it before any of
		 * them.
		 */
		public static Item SKEWER;
		
		//nephrite TOOLS AND ARMOR
		
		public static Item NEPHRITE_HELMET;
	    public static Item NEPHRITE_CHESTPLATE;
	    public static Item NEPHRITE_LEGGINGS;
		public static Item NEPHRITE_BOOTS;
		
		public static Item LINEN_CLOTH;
		//hellrite TOOLS AND ARMOR
		
		public static Item HELLRITE_HELMET;
	    public static Item HELLRITE_CHESTPLATE;
	    public static Item HELLRITE_LEGGINGS;
		public static Item HELLRITE_BOOTS;
		
		public static Item CLOTH;
		public static Item SOACKED_LEATHER;
		
		public static Item ROPE;
		public static Item CORD;
		public static Item BELT;
		
		public static Item BARK;
		
		public static Item TOMATO;
		public static Item TOMATOS_SEEDS;
		
		//FOOD
		
		public static Item RABBIT_KEBAB;
		public static Item PORK_KEBAB;
		public static Item LAMB_KEBAB;
		public static Item CHICKEN_KEBAB;
		public static Item BEEF_KEBAB;
		
		public static Item ANGEL_SCROLL;
		public static Item DEACTIVATED_EYE_ENDER;
		
		public static Item CHICKEN_BROTH;
		public static Item BOWL_WATER;
		public static Item TOMATO_SOUP;
		
		public static Item EGG_FOOD;
		
		public static Item VEGET_STEW;
		public static Item FRIED_EGG;
		public static Item FLOUR;
		public static Item BLACKBARRY_PIE;
		public static Item PASTRIES;
		
		public static Item GLASS_QUARTZ;
		public static Item GLASS_FORM;
		public static Item GLASS_MASS;
		
		/**
		 * Forge calls this with the item registry event. The method builds each item and registers
		 * all of them on the event's registry in a single call. Assignments follow dependency
		 * order rather than the order of the registerAll list: an item whose constructor takes
		 * another item must come after that item's assignment.
		 */
		@SubscribeEvent
		public static void registerItems(RegistryEvent.Register<Item> event) {
			// Plain materials go through base, which gives each one a "bth" registry name equal to
			// the string passed in, plus the chosen tab.
			CRUSHED_STONE = base("crushed_stone",  CreativeTabs.field_78035_l);
			GLASS_MASS = base("glass_mass",  CreativeTabs.field_78035_l);
			STONE_HANDLE = base("stone_handle",  CreativeTabs.field_78035_l);
			PIECE_FLINT = base("piece_flint", CreativeTabs.field_78035_l);
			SLICE_FLINT = base("slice_flint", CreativeTabs.field_78035_l);
			// Used bare with no name or tab call, so its registry name has to come from its own
			// class before registerAll sees it.
			DIRT_PIECE = new com.miderix.items.ItemDirtPiece();
			CLAY_BRICK = base("clay_brick", CreativeTabs.field_78035_l);
			IMPURE_SLAG = base("impure_slag", CreativeTabs.field_78035_l);
			
			COAT_WOOL = base("coat_wool", CreativeTabs.field_78035_l);
			BLOOD_COAT_WOOL = base("blood_coat_wool", CreativeTabs.field_78035_l);
			
			PIECE_CLOTH = base("piece_cloth", CreativeTabs.field_78035_l);
			CANVAS = base("canvas", CreativeTabs.field_78035_l);
			PILLOW = base("pillow", CreativeTabs.field_78035_l);
			
			LINEN = base("linen", CreativeTabs.field_78035_l);
			
			ANGEL_SCROLL = base("angel_scroll", CreativeTabs.field_78035_l);
			DEACTIVATED_EYE_ENDER = base("deactivated_eye_ender", CreativeTabs.field_78035_l);
			
			LINEN_FIBER = base("linen_fiber", CreativeTabs.field_78035_l);
			
			// These mod classes get only a func_77637_a tab call here and no setRegistryName.
			// Tomato and its seeds share the tab of the foods below, while the linen seeds share
			// the tab of the materials.
			LINEN_SEEDS = new ItemLinenSeeds().func_77637_a(CreativeTabs.field_78035_l);
			TOMATO = new ItemTomato().func_77637_a(CreativeTabs.field_78039_h);
			TOMATOS_SEEDS = new ItemTomatosSeeds().func_77637_a(CreativeTabs.field_78039_h);
			
			ROPE = base("rope", CreativeTabs.field_78035_l);
			CORD = base("cord", CreativeTabs.field_78035_l);
			BELT = base("belt", CreativeTabs.field_78035_l);
			
			LINEN_CLOTH = base("linen_cloth", CreativeTabs.field_78035_l);
			SOACKED_LEATHER = base("soacked_leather", CreativeTabs.field_78035_l);
			
			IRON_HANDLE = base("iron_handle", CreativeTabs.field_78035_l);
			CAST_IRON_INGOT = base("cast_iron_ingot", CreativeTabs.field_78035_l);
			PIG_IRON_ALLOY = base("pig_iron_alloy", CreativeTabs.field_78035_l);
			COKE_COAL = base("coke_coal", CreativeTabs.field_78035_l);
			
			IRON_ALLOY_FORM = new com.miderix.items.ItemIronAlloyForm().func_77637_a(CreativeTabs.field_78035_l);
			REINFORCED_IRON_ALLOY = base("reinforced_iron_alloy", CreativeTabs.field_78035_l);
			REINFORCED_IRON_INGOT = base("reinforced_iron_ingot", CreativeTabs.field_78035_l);
			
			CLOTH = base("cloth", CreativeTabs.field_78035_l);
			
			SKEWER = base("skewer", CreativeTabs.field_78039_h);
			
			// The same chain base builds, written out because this item needs its own class. The
			// two-argument setRegistryName places it under the "bth" domain.
			SWEET_BERRIES = new ItemSweetBerries().setRegistryName("bth", "sweet_berries").func_77655_b("sweet_berries").func_77637_a(CreativeTabs.field_78039_h);
			// SKEWER is read when each constructor runs, so it already has to hold its item. Moved
			// above the SKEWER assignment, every kebab would receive null, because the static
			// field starts out null.
			RABBIT_KEBAB = new ItemBTHFood("rabbit_kebab", 9, 0.3F, SKEWER, 0.5F);
			PORK_KEBAB = new ItemBTHFood("pork_kebab", 13, 0.7F, SKEWER, 0.5F);
			LAMB_KEBAB = new ItemBTHFood("lamb_kebab", 10, 0.7F, SKEWER, 0.5F);
			CHICKEN_KEBAB = new ItemBTHFood("chicken_kebab", 10, 0.3F, SKEWER, 0.5F);
			BEEF_KEBAB = new ItemBTHFood("beef_kebab", 13, 0.8F, SKEWER, 0.5F);
			
			// The soups pass a vanilla Items field in the slot where the kebabs pass SKEWER, so
			// that parameter accepts any Item.
			CHICKEN_BROTH = new ItemBTHFood("chicken_broth", 7, 0.4F, Items.field_151054_z, 0.5F);
			TOMATO_SOUP = new ItemBTHFood("tomato_soup", 10, 0.3F, Items.field_151054_z, 0.5F);
			
			// The three-argument ItemBTHFood form passes neither an item nor the trailing float.
			EGG_FOOD = new ItemBTHFood("egg_food", 4, 0.1F);
			VEGET_STEW = new ItemBTHFood("veget_stew", 8, 0.6F);
			FRIED_EGG = new ItemBTHFood("fried_egg", 8, 0.5F);
			BLACKBARRY_PIE = new ItemBTHFood("blackberry_pie", 8, 0.4F);
			
			// Like ItemBTHFood and ItemHeartContainer, this class takes its name string through
			// the constructor and gets no setRegistryName call here.
			BOWL_WATER = new ItemBowlWater("bowl_water");
			
			GLASS_FORM = new ItemGlassForm().func_77637_a(CreativeTabs.field_78035_l);
			GLASS_QUARTZ = base("glass_quartz",  CreativeTabs.field_78035_l);
			
			// base always returns a plain Item, so FLOUR and PASTRIES sit in the food tab without
			// being ItemFood instances.
			FLOUR = base("flour",  CreativeTabs.field_78039_h);
			PASTRIES = base("pastries",  CreativeTabs.field_78039_h);
			
			WEED = base("weed",  CreativeTabs.field_78035_l);
			
			PIECE_BONE = base("piece_bone",  CreativeTabs.field_78035_l);
			
			// The one-argument setRegistryName carries no domain, unlike the "bth" calls, so the
			// domain is whatever Forge assigns to an unprefixed name.
			CLOTH_YARN = new ItemYarn().setRegistryName("cloth_yarn").func_77655_b("cloth_yarn").func_77637_a(CreativeTabs.field_78035_l);
			NEPHRITE_ARROW = new ItemNephriteArrow().setRegistryName("nephrite_arrow").func_77655_b("nephrite_arrow").func_77637_a(CreativeTabs.field_78037_j);			
			// ModBlocks.ACID is read at this point, so that block field must already be set when
			// the item event fires. This item gets no tab call, unlike the items around it.
			ACID_BUCKET = new ItemBucket(ModBlocks.ACID).setRegistryName("acid_bucket").func_77655_b("acid_bucket").func_77642_a(Items.field_151133_ar).func_77625_d(1);
			
			FIBER_SEEDS = base("fiber_seeds",  CreativeTabs.field_78035_l);
			FIBER = base("fiber",  CreativeTabs.field_78035_l);
			REINFORCED_FIBER = base("reinforced_fiber",  CreativeTabs.field_78035_l);
			HANDLE = base("handle",  CreativeTabs.field_78035_l);
			REINFORCED_HANDLE = base("reinforced_handle",  CreativeTabs.field_78035_l);
			
			// ModToolMaterials.FLINT is shared by the stick, shovel, spear and axe. The shears,
			// chisel and sharp flint take no material argument.
			STICK_KICK = new ItemStickKick(ModToolMaterials.FLINT).setRegistryName("bth", "stick_kick").func_77655_b("stick_kick").func_77637_a(CreativeTabs.field_78037_j);
			FLINT_SHEARS = new ItemFlintShears().setRegistryName("bth", "flint_shears").func_77655_b("flint_shears").func_77637_a(CreativeTabs.field_78040_i);
			VOLCHOK = new ItemVolchok().setRegistryName("bth", "volchok").func_77655_b("volchok").func_77637_a(CreativeTabs.field_78040_i);
			
			// This uses vanilla ItemFood rather than ItemBTHFood. Its constructor takes the heal
			// amount 1, the saturation 0.2F and true to mark it as wolf food.
			SEEDS_FOOD = new ItemFood(1, 0.2F, true).setRegistryName("bth", "seeds_food").func_77655_b("seeds_food").func_77637_a(CreativeTabs.field_78039_h);
			
			NETHERITE_SCRAP = base("netherite_scrap",  CreativeTabs.field_78035_l);
			RAW_NETHERITE_INGOT = base("raw_netherite_ingot",  CreativeTabs.field_78035_l);
			NETHERITE_INGOT = base("netherite_ingot",  CreativeTabs.field_78035_l);
			
			NETHERITE_UPGRADE = base("netherite_upgrade",  CreativeTabs.field_78035_l);
		
			BARK = base("bark", CreativeTabs.field_78035_l);
			
			NEPHRITE_NUGGET = base("nephrite_nugget",  CreativeTabs.field_78035_l);
			RAW_NEPHRITE_INGOT = base("raw_nephrite_ingot",  CreativeTabs.field_78035_l);
			NEPHRITE_INGOT = base("nephrite_ingot",  CreativeTabs.field_78035_l);
			NEPHRITE_UPGRADE = base("nephrite_upgrade",  CreativeTabs.field_78035_l);
			
			HELLRITE_INGOT = base("hellrite_ingot",  CreativeTabs.field_78035_l);
			HELLRITE_UPGRADE = base("hellrite_upgrade",  CreativeTabs.field_78035_l);
			
			FLINT_SHOVEL = new ItemFlintShovel(ModToolMaterials.FLINT).setRegistryName("bth", "flint_shovel").func_77655_b("flint_shovel").func_77637_a(CreativeTabs.field_78040_i);
			// The name string goes in through the constructor, and only the tab is chained here.
			HEART_CONTAINER = new ItemHeartContainer("heart_container").func_77637_a(CreativeTabs.field_78035_l);
			
			FLINT_CHISEL = new ItemFlintChisel().setRegistryName("bth", "flint_chisel").func_77655_b("flint_chisel").func_77637_a(CreativeTabs.field_78040_i);
			FLINT_SPEAR = new ItemFlintSpear(ModToolMaterials.FLINT).setRegistryName("bth", "flint_spear").func_77655_b("flint_spear").func_77637_a(CreativeTabs.field_78037_j);
			FLINT_AXE = new ItemFlintAxe(ModToolMaterials.FLINT).setRegistryName("bth", "flint_axe").func_77655_b("flint_axe").func_77637_a(CreativeTabs.field_78040_i);
			SHARP_FLINT = new ItemSharpFlint().setRegistryName("bth", "sharp_flint").func_77655_b("sharp_flint").func_77637_a(CreativeTabs.field_78040_i);
			PEBBLE = new com.miderix.items.ItemPebble().setRegistryName("bth", "pebble").func_77655_b("pebble").func_77637_a(CreativeTabs.field_78035_l);
		
			// These are copies of references, not new items. Whatever ModTools holds when this
			// runs is what reaches registerAll, so those fields must be filled before the item
			// registry event, or null gets registered.
			NETHERITE_SWORD = ModTools.NETHERITE_SWORD;
			NETHERITE_PICKAXE = ModTools.NETHERITE_PICKAXE;
			NETHERITE_AXE = ModTools.NETHERITE_AXE;
			NETHERITE_SHOVEL = ModTools.NETHERITE_SHOVEL;
			NETHERITE_HOE = ModTools.NETHERITE_HOE;

			NEPHRITE_SWORD = ModTools.NEPHRITE_SWORD;
			NEPHRITE_PICKAXE = ModTools.NEPHRITE_PICKAXE;
			NEPHRITE_AXE = ModTools.NEPHRITE_AXE;
			NEPHRITE_SHOVEL = ModTools.NEPHRITE_SHOVEL;
			NEPHRITE_HOE = ModTools.NEPHRITE_HOE;
			
			HELLRITE_SWORD = ModTools.HELLRITE_SWORD;
			HELLRITE_PICKAXE = ModTools.HELLRITE_PICKAXE;
			HELLRITE_AXE = ModTools.HELLRITE_AXE;
			HELLRITE_SHOVEL = ModTools.HELLRITE_SHOVEL;
			HELLRITE_HOE = ModTools.HELLRITE_HOE;
			
			// Same rule for ModArmor: its fields must be set before this point, because these
			// copies are the values registered.
			NETHERITE_HELMET = ModArmor.NETHERITE_HELMET;
			NETHERITE_CHESTPLATE = ModArmor.NETHERITE_CHESTPLATE;
			NETHERITE_LEGGINGS = ModArmor.NETHERITE_LEGGINGS;
			NETHERITE_BOOTS = ModArmor.NETHERITE_BOOTS;
			
			NEPHRITE_HELMET = ModArmor.NEPHRITE_HELMET;
			NEPHRITE_CHESTPLATE = ModArmor.NEPHRITE_CHESTPLATE;
			NEPHRITE_LEGGINGS = ModArmor.NEPHRITE_LEGGINGS;
			NEPHRITE_BOOTS = ModArmor.NEPHRITE_BOOTS;
			
			HELLRITE_HELMET = ModArmor.HELLRITE_HELMET;
			HELLRITE_CHESTPLATE = ModArmor.HELLRITE_CHESTPLATE;
			HELLRITE_LEGGINGS = ModArmor.HELLRITE_LEGGINGS;
			HELLRITE_BOOTS = ModArmor.HELLRITE_BOOTS;
			
			
			// Every item is built before this call, so each entry here is a finished object. An
			// item missing from this list keeps its field value but is never registered with
			// Forge.
			event.getRegistry().registerAll(
					PIECE_FLINT,
					SLICE_FLINT,
					DIRT_PIECE,
					CLAY_BRICK,
					IMPURE_SLAG,
					FIBER_SEEDS,
					FIBER,
					REINFORCED_FIBER,
					HANDLE,
					REINFORCED_HANDLE,
					STICK_KICK,
					SEEDS_FOOD,
					NETHERITE_SCRAP,
					RAW_NETHERITE_INGOT,
					NETHERITE_INGOT,
					NETHERITE_UPGRADE,
					NEPHRITE_NUGGET,
					RAW_NEPHRITE_INGOT,
					NEPHRITE_INGOT,
					NEPHRITE_UPGRADE,
					HELLRITE_INGOT,
					HELLRITE_UPGRADE,
					FLINT_SHOVEL,
					FLINT_SPEAR,
					FLINT_AXE,
					NETHERITE_SWORD,
					NETHERITE_PICKAXE,
					NETHERITE_AXE,
					NETHERITE_SHOVEL,
					NETHERITE_HOE,
					NEPHRITE_SWORD,
					NEPHRITE_PICKAXE,
					NEPHRITE_AXE,
					NEPHRITE_SHOVEL,
					NEPHRITE_HOE,
					HELLRITE_SWORD,
					HELLRITE_PICKAXE,
					HELLRITE_AXE,
					HELLRITE_SHOVEL,
					HELLRITE_HOE,
					NETHERITE_HELMET,
					NETHERITE_CHESTPLATE,
					NETHERITE_LEGGINGS,
					NETHERITE_BOOTS,
					NEPHRITE_HELMET,
					NEPHRITE_CHESTPLATE,
					NEPHRITE_LEGGINGS,
					NEPHRITE_BOOTS,
					HELLRITE_HELMET,
					HELLRITE_CHESTPLATE,
					HELLRITE_LEGGINGS,
					HELLRITE_BOOTS,
					PEBBLE,
					SHARP_FLINT,
					VOLCHOK,
					COAT_WOOL,
					BLOOD_COAT_WOOL,
					FLINT_SHEARS,
					PIECE_CLOTH,
					CANVAS,
					CLOTH_YARN,
					FLINT_CHISEL,
					STONE_HANDLE,
					PILLOW,
					ACID_BUCKET,
					CRUSHED_STONE,
					HEART_CONTAINER,
					IRON_HANDLE,
					CAST_IRON_INGOT,
					PIG_IRON_ALLOY,
					COKE_COAL,
					REINFORCED_IRON_ALLOY,
					REINFORCED_IRON_INGOT,
					IRON_ALLOY_FORM,
					NEPHRITE_ARROW,
					WEED,
					PIECE_BONE,
					SWEET_BERRIES,
					LINEN,
					LINEN_SEEDS,
					LINEN_FIBER,
					SKEWER,
					LINEN_CLOTH,
					CLOTH,
					SOACKED_LEATHER,
					ROPE,
					CORD,
					BELT,
					BARK,
					TOMATO,
					TOMATOS_SEEDS,
					PORK_KEBAB,
					CHICKEN_KEBAB,
					LAMB_KEBAB,
					BEEF_KEBAB,
					RABBIT_KEBAB,
					ANGEL_SCROLL,
					DEACTIVATED_EYE_ENDER,
					CHICKEN_BROTH,
					BOWL_WATER,
					TOMATO_SOUP,
					EGG_FOOD,
					VEGET_STEW,
					FRIED_EGG,
					FLOUR,
					BLACKBARRY_PIE,
					PASTRIES,
					GLASS_QUARTZ,
					GLASS_FORM,
					GLASS_MASS
					
					);
		}

		/**
		 * Shared builder for plain items. One string becomes both the path of the "bth" registry
		 * name and the func_77655_b argument, so base("rope", tab) is registered as bth:rope.
		 */
		private static Item base(String name, CreativeTabs tab) {
			return new Item().setRegistryName("bth", name).func_77655_b(name).func_77637_a(tab);
		}
}
