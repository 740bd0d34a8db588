// Stand-in for Minecraft 1.12.2's Items (not the real class): only what the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import standin.Host;

/**
 * The vanilla items the mod names, registered under their vanilla names, then an item form for
 * every vanilla block that has one. Their behaviour is that of their classes: tools, armour,
 * food, seeds, buckets, bone meal, and the bow, which fires the first arrows it finds.
 */
public class Items {
    /**
     * Air is a plain ItemBlock here, whereas vanilla's air item is an ItemAir.
     */
    public static final Item field_190931_a = reg("air", new ItemBlock(Blocks.field_150350_a));
    public static final Item field_151037_a = reg("iron_shovel", new ItemSpade(Item.ToolMaterial.IRON));
    public static final Item field_151035_b = reg("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON));
    public static final Item field_151036_c = reg("iron_axe", new ItemAxe(Item.ToolMaterial.IRON, 8.0F, -3.1F));
    /**
     * Flint and steel is a plain Item here, whereas vanilla's ItemFlintAndSteel lights fire. The
     * fishing rod, shears, elytra, egg, ender pearl, maps, books, skull, saddle and coal below are
     * likewise plain Items in place of their vanilla classes, so using them does nothing special.
     */
    public static final Item field_151033_d = reg("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151031_f = reg("bow", new ItemBow());
    public static final Item ARROW = reg("arrow", new ItemArrow());
    public static final Item SPECTRAL_ARROW = reg("spectral_arrow", new ItemArrow());
    public static final Item field_151044_h = reg("coal", new Item().setHasSubtypes(true));
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_151043_k = reg("gold_ingot", new Item());
    public static final Item field_151040_l = reg("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151041_m = reg("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
    public static final Item field_151052_q = reg("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151051_r = reg("stone_shovel", new ItemSpade(Item.ToolMaterial.STONE));
    public static final Item field_151050_s = reg("stone_pickaxe", new ItemPickaxe(Item.ToolMaterial.STONE));
    public static final Item field_151049_t = reg("stone_axe", new ItemAxe(Item.ToolMaterial.STONE, 9.0F, -3.2F));
    public static final Item field_151048_u = reg("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
    public static final Item field_151047_v = reg("diamond_shovel", new ItemSpade(Item.ToolMaterial.DIAMOND));
    public static final Item field_151046_w = reg("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151056_x = reg("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND, 8.0F, -3.0F));
    public static final Item field_151055_y = reg("stick", new Item());
    public static final Item field_151054_z = reg("bowl", new Item());
    public static final Item BOWL = field_151054_z;
    public static final Item field_151010_B = reg("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    public static final Item field_151011_C = reg("golden_shovel", new ItemSpade(Item.ToolMaterial.GOLD));
    public static final Item field_151005_D = reg("golden_pickaxe", new ItemPickaxe(Item.ToolMaterial.GOLD));
    public static final Item field_151006_E = reg("golden_axe", new ItemAxe(Item.ToolMaterial.GOLD, 6.0F, -3.0F));
    public static final Item field_151007_F = reg("string", new Item());
    public static final Item field_151008_G = reg("feather", new Item());
    public static final Item GUNPOWDER = reg("gunpowder", new Item());
    public static final Item field_151017_I = reg("wooden_hoe", new ItemHoe(Item.ToolMaterial.WOOD));
    public static final Item field_151018_J = reg("stone_hoe", new ItemHoe(Item.ToolMaterial.STONE));
    public static final Item field_151019_K = reg("iron_hoe", new ItemHoe(Item.ToolMaterial.IRON));
    public static final Item field_151012_L = reg("diamond_hoe", new ItemHoe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151013_M = reg("golden_hoe", new ItemHoe(Item.ToolMaterial.GOLD));
    public static final Item field_151014_N = reg("wheat_seeds", new ItemSeeds(Blocks.field_150464_aj, Blocks.field_150458_ak));
    public static final Item field_151015_O = reg("wheat", new Item());
    public static final Item field_151025_P = reg("bread", new ItemFood(5, 0.6F, false));
    public static final Item field_151027_R = reg("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST));
    public static final Item field_151020_U = reg("chainmail_helmet", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.HEAD));
    public static final Item field_151023_V = reg("chainmail_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.CHEST));
    public static final Item field_151022_W = reg("chainmail_leggings", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.LEGS));
    public static final Item field_151029_X = reg("chainmail_boots", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.FEET));
    public static final Item field_151028_Y = reg("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD));
    public static final Item field_151030_Z = reg("iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.CHEST));
    public static final Item field_151165_aa = reg("iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.LEGS));
    public static final Item field_151167_ab = reg("iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.FEET));
    public static final Item field_151161_ac = reg("diamond_helmet", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.HEAD));
    public static final Item field_151163_ad = reg("diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.CHEST));
    public static final Item field_151173_ae = reg("diamond_leggings", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.LEGS));
    public static final Item field_151175_af = reg("diamond_boots", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.FEET));
    public static final Item field_151169_ag = reg("golden_helmet", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.HEAD));
    public static final Item field_151171_ah = reg("golden_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.CHEST));
    public static final Item field_151149_ai = reg("golden_leggings", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.LEGS));
    public static final Item field_151151_aj = reg("golden_boots", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.FEET));
    public static final Item field_151145_ak = reg("flint", new Item());
    public static final Item field_151147_al = reg("porkchop", new ItemFood(3, 0.3F, true));
    public static final Item field_151157_am = reg("cooked_porkchop", new ItemFood(8, 0.8F, true));
    /**
     * This is a plain ItemFood set always edible, not vanilla's ItemAppleGold, which also has an
     * enchanted subtype and gives its effects when eaten.
     */
    public static final Item field_151153_ao = reg("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i());
    public static final Item field_151133_ar = reg("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
    public static final Item field_151131_as = reg("water_bucket", new ItemBucket(Blocks.field_150358_i).func_77642_a(Items.field_151133_ar));
    public static final Item field_151129_at = reg("lava_bucket", new ItemBucket(Blocks.FLOWING_LAVA).func_77642_a(Items.field_151133_ar));
    public static final Item field_151141_av = reg("saddle", new Item().func_77625_d(1));
    /**
     * Redstone, reeds and the cauldron are plain Items here, whereas vanilla's versions place
     * redstone wire, sugar cane and a cauldron block.
     */
    public static final Item field_151137_ax = reg("redstone", new Item());
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151118_aC = reg("brick", new Item());
    public static final Item field_151119_aD = reg("clay_ball", new Item());
    public static final Item field_151120_aE = reg("reeds", new Item());
    public static final Item field_151121_aF = reg("paper", new Item());
    public static final Item field_151123_aH = reg("slime_ball", new Item());
    public static final Item field_151110_aK = reg("egg", new Item().func_77625_d(16));
    public static final Item field_151112_aM = reg("fishing_rod", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151115_aP = reg("fish", new ItemFood(2, 0.1F, false).setHasSubtypes(true));
    public static final Item field_179566_aV = reg("cooked_fish", new ItemFood(5, 0.6F, false).setHasSubtypes(true));
    public static final Item field_151100_aR = reg("dye", new ItemDye());
    public static final Item field_151103_aS = reg("bone", new Item());
    public static final Item field_151098_aY = reg("filled_map", new Item().setHasSubtypes(true));
    public static final Item field_151097_aZ = reg("shears", new Item().func_77625_d(1).func_77656_e(238));
    public static final Item field_151080_bb = reg("pumpkin_seeds", new ItemSeeds(Blocks.field_150393_bb, Blocks.field_150458_ak));
    public static final Item field_151081_bc = reg("melon_seeds", new ItemSeeds(Blocks.field_150394_bc, Blocks.field_150458_ak));
    public static final Item field_151082_bd = reg("beef", new ItemFood(3, 0.3F, true));
    public static final Item field_151083_be = reg("cooked_beef", new ItemFood(8, 0.8F, true));
    public static final Item field_151076_bf = reg("chicken", new ItemFood(2, 0.3F, true));
    public static final Item field_151077_bg = reg("cooked_chicken", new ItemFood(6, 0.6F, true));
    /**
     * No hunger chance is set, unlike vanilla's rotten flesh. Raw chicken and the poisonous potato
     * likewise lack their vanilla hunger and poison chances.
     */
    public static final Item field_151078_bh = reg("rotten_flesh", new ItemFood(4, 0.1F, true));
    public static final Item field_151079_bi = reg("ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151072_bj = reg("blaze_rod", new Item());
    public static final Item GHAST_TEAR = reg("ghast_tear", new Item());
    public static final Item field_151074_bl = reg("gold_nugget", new Item());
    public static final Item field_151066_bu = reg("cauldron", new Item());
    public static final Item field_151061_bv = reg("ender_eye", new Item());
    public static final Item field_151060_bw = reg("speckled_melon", new Item());
    public static final Item field_151164_bB = reg("written_book", new Item().func_77625_d(16));
    public static final Item field_151166_bC = reg("emerald", new Item());
    public static final Item field_151172_bF = reg("carrot", new ItemFood(3, 0.6F, false));
    public static final Item field_151174_bG = reg("potato", new ItemFood(1, 0.3F, false));
    public static final Item field_151168_bH = reg("baked_potato", new ItemFood(5, 0.6F, false));
    public static final Item field_151170_bI = reg("poisonous_potato", new ItemFood(2, 0.3F, false));
    public static final Item field_151148_bJ = reg("map", new Item());
    public static final Item field_151150_bK = reg("golden_carrot", new ItemFood(6, 1.2F, false));
    public static final Item field_151144_bL = reg("skull", new Item().setHasSubtypes(true));
    public static final Item field_151134_bR = reg("enchanted_book", new Item().func_77625_d(1));
    public static final Item field_151138_bX = reg("iron_horse_armor", new Item().func_77625_d(1));
    public static final Item field_151136_bY = reg("golden_horse_armor", new Item().func_77625_d(1));
    public static final Item field_151125_bZ = reg("diamond_horse_armor", new Item().func_77625_d(1));
    public static final Item field_151057_cb = reg("name_tag", new Item());
    public static final Item field_179561_bm = reg("mutton", new ItemFood(2, 0.3F, true));
    public static final Item field_179557_bn = reg("cooked_mutton", new ItemFood(6, 0.8F, true));
    public static final Item field_179558_bo = reg("rabbit", new ItemFood(3, 0.3F, true));
    public static final Item field_179559_bp = reg("cooked_rabbit", new ItemFood(5, 0.6F, true));
    public static final Item RABBIT_HIDE = reg("rabbit_hide", new Item());
    public static final Item field_185160_cR = reg("elytra", new Item().func_77625_d(1).func_77656_e(432));
    public static final Item field_185163_cU = reg("beetroot_seeds", new ItemSeeds(Blocks.field_185773_cZ, Blocks.field_150458_ak));
    public static final Item field_185164_cV = reg("beetroot", new ItemFood(1, 0.6F, false));
    /**
     * This is a food with a stack size of one, whereas vanilla uses ItemSoup, which hands back a
     * bowl after eating.
     */
    public static final Item field_185165_cW = reg("beetroot_soup", new ItemFood(6, 0.6F, false).func_77625_d(1));
    public static final Item field_190929_cY = reg("totem_of_undying", new Item().func_77625_d(1));
    public static final Item field_191525_da = reg("iron_nugget", new Item());

    private static final java.util.List<String> NO_ITEM = java.util.Arrays.asList("flowing_water", "water", "flowing_lava", "lava",
            "fire", "redstone_wire", "wheat", "standing_sign", "wall_sign", "lit_redstone_ore", "unlit_redstone_torch", "reeds", "portal",
            "pumpkin_stem", "melon_stem", "nether_wart", "lit_redstone_lamp", "tripwire", "carrots", "potatoes", "beetroots", "lit_furnace", "bed", "cauldron");

    static {
        for (Block block : Host.BLOCKS.getValues()) {
            String path = block.getRegistryName().func_110623_a();
            if (Item.func_150898_a(block) == field_190931_a && block != Blocks.field_150350_a && !NO_ITEM.contains(path)) {
                // Each remaining block gets a plain ItemBlock, whereas vanilla gives many blocks,
                // such as wool, slabs and leaves, their own item classes with subtypes.
                reg(path, new ItemBlock(block));
            }
        }
    }

    private static Item reg(String name, Item item) {
        item.setRegistryName("minecraft", name);
        item.func_77655_b(name);
        Host.ITEMS.register(item);
        return item;
    }

    /** The bow: held for a while and let go, it fires the first arrow item in the inventory. */
    private static class ItemBow extends Item {
        ItemBow() {
            func_77625_d(1);
            func_77656_e(384);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            // The hand is always set active and SUCCESS is returned, whereas vanilla's bow fails
            // without starting to draw when no arrow is found outside creative mode.
            player.func_184598_c(hand);
            return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 72000;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.BOW;
        }

        @Override
        public void func_77615_a(ItemStack stack, World world, EntityLivingBase shooter, int timeLeft) {
            // timeLeft, how long the bow was drawn, is never used here, whereas vanilla skips very
            // short draws and scales arrow speed with the draw.
            if (!(shooter instanceof EntityPlayer) || world.field_72995_K) {
                return;
            }
            EntityPlayer player = (EntityPlayer) shooter;
            // Only the main inventory is searched, in slot order, whereas vanilla looks at the
            // offhand and main hand first.
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack ammo = player.field_71071_by.func_70301_a(i);
                if (ammo.func_77973_b() instanceof ItemArrow) {
                    // The arrow is spawned without being aimed or given speed, and power and punch
                    // are not applied; vanilla's bow does all of these.
                    EntityArrow arrow = ((ItemArrow) ammo.func_77973_b()).func_185052_a(world, ammo, player);
                    world.func_72838_d(arrow);
                    stack.func_77972_a(1, player);
                    // Only creative mode spares the arrow here, whereas vanilla also spares it
                    // with Infinity.
                    if (!player.field_71075_bZ.field_75098_d) {
                        ammo.func_190918_g(1);
                    }
                    return;
                }
            }
        }
    }
}
