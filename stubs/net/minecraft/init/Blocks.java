// Stand-in for Minecraft 1.12.2's Blocks (not the real class): only what the mod uses.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBeetroot;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCarrot;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockNetherWart;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockPotato;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStem;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockVine;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import standin.Host;

/**
 * The vanilla blocks the mod names, registered under their vanilla names. Their behaviour is
 * plain: materials, hardness, tools, properties, and the drops of ores and soils.
 */
public class Blocks {
    /**
     * Vanilla fetches each block from the registry by name; here each is built, named and
     * registered when the class loads, so touching any field registers every block.
     */
    public static final Block field_150350_a = reg("air", new Air());
    public static final Block field_150348_b = reg("stone", new Drops(Material.field_151576_e, "cobblestone", 1, 1, 0).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block STONE = field_150348_b;
    /**
     * Vanilla grass and mycelium spread onto nearby lit dirt; as Drops blocks here, they never do.
     */
    public static final Block field_150349_c = reg("grass", new Drops(Material.GRASS, "dirt", 1, 1, 0).func_149711_c(0.6F).func_149672_a(SoundType.PLANT), "shovel", 0);
    public static final Block GRASS = field_150349_c;
    public static final Block field_150346_d = reg("dirt", new BlockDirt());
    public static final Block DIRT = field_150346_d;
    public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_150344_f = reg("planks", new BlockPlanks().func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(SoundType.field_185848_a), "axe", 0);
    public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F));
    public static final Block BEDROCK = field_150357_h;
    public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h).func_149713_g(3));
    public static final Block FLOWING_WATER = field_150358_i;
    public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h).func_149713_g(3));
    public static final Block WATER = field_150355_j;
    public static final Block FLOWING_LAVA = reg("flowing_lava", new BlockLiquid(Material.LAVA).func_149715_a(1.0F));
    public static final Block LAVA = reg("lava", new BlockLiquid(Material.LAVA).func_149715_a(1.0F));
    public static final Block field_150354_m = reg("sand", new BlockFalling().func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h), "shovel", 0);
    public static final Block field_150351_n = reg("gravel", new BlockFalling().func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    public static final Block GOLD_ORE = field_150352_o;
    public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 1);
    public static final Block IRON_ORE = field_150366_p;
    public static final Block field_150365_q = reg("coal_ore", new Ore("coal", 1, 1, 0, 0, 2).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 0);
    public static final Block field_150364_r = reg("log", new BlockOldLog());
    public static final Block LOG = field_150364_r;
    public static final Block field_150363_s = reg("log2", new BlockNewLog());
    public static final Block LOG2 = field_150363_s;
    public static final Block LEAVES = reg("leaves", new Leaves());
    public static final Block LEAVES2 = reg("leaves2", new Leaves());
    public static final Block field_150359_w = reg("glass", new BlockGlass(Material.GLASS).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
    public static final Block field_150369_x = reg("lapis_ore", new Ore("dye", 4, 8, 4, 2, 5).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 1);
    public static final Block LAPIS_ORE = field_150369_x;
    public static final Block field_150322_A = reg("sandstone", new Block(Material.field_151576_e).func_149711_c(0.8F), "pickaxe", 0);
    /**
     * No sleeping, respawn point or bed tile entity here, unlike vanilla's bed.
     */
    public static final Block field_150324_C = reg("bed", new Open(Material.field_151580_n).func_149711_c(0.2F).func_149672_a(SoundType.field_185848_a));
    /**
     * Vanilla cobweb slows entities inside it; this Open block only lacks collision.
     */
    public static final Block field_150321_G = reg("web", new Open(Material.WEB).func_149711_c(4.0F));
    public static final Block field_150329_H = reg("tallgrass", new BlockTallGrass());
    public static final Block field_150325_L = reg("wool", new Colored(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(SoundType.field_185854_g));
    public static final Block field_150338_P = reg("brown_mushroom", new BlockBush());
    public static final Block field_150337_Q = reg("red_mushroom", new BlockBush());
    public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.METAL), "pickaxe", 1);
    public static final Block field_150341_Y = reg("mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block MOSSY_COBBLESTONE = field_150341_Y;
    public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F), "pickaxe", 3);
    public static final Block OBSIDIAN = field_150343_Z;
    public static final Block TORCH = reg("torch", new Open(Material.CIRCUITS).func_149715_a(0.9375F));
    /**
     * No burning, spreading or dying out here, unlike vanilla fire.
     */
    public static final Block FIRE = reg("fire", new Open(Material.FIRE).func_149715_a(1.0F));
    public static final Block field_150486_ae = reg("chest", new Chest().func_149711_c(2.5F).func_149672_a(SoundType.field_185848_a), "axe", 0);
    public static final Block REDSTONE_WIRE = reg("redstone_wire", new Open(Material.CIRCUITS));
    public static final Block field_150482_ag = reg("diamond_ore", new Ore("diamond", 1, 1, 0, 3, 7).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    public static final Block DIAMOND_ORE = field_150482_ag;
    public static final Block field_150462_ai = reg("crafting_table", new Block(Material.field_151575_d).func_149711_c(2.5F).func_149672_a(SoundType.field_185848_a), "axe", 0);
    public static final Block field_150464_aj = reg("wheat", new BlockCrops());
    public static final Block WHEAT = field_150464_aj;
    public static final Block field_150458_ak = reg("farmland", new OpenDrops(Material.field_151578_c, "dirt", 1, 1, 0).func_149711_c(0.6F).func_149713_g(255).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    /**
     * A plain block here: vanilla's furnace is a container with its own tile entity, screen and
     * smelting. lit_furnace differs from it only by its light and its drop.
     */
    public static final Block field_150460_al = reg("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F), "pickaxe", 0);
    public static final Block field_150470_am = reg("lit_furnace", new Drops(Material.field_151576_e, "furnace", 1, 1, 0).func_149711_c(3.5F).func_149715_a(0.875F), "pickaxe", 0);
    public static final Block STANDING_SIGN = reg("standing_sign", new Open(Material.field_151575_d).func_149711_c(1.0F));
    public static final Block LADDER = reg("ladder", new Open(Material.CIRCUITS).func_149711_c(0.4F), "axe", 0);
    public static final Block field_150448_aq = reg("rail", new Open(Material.CIRCUITS).func_149711_c(0.7F));
    public static final Block WALL_SIGN = reg("wall_sign", new Open(Material.field_151575_d).func_149711_c(1.0F));
    /**
     * Like the other redstone parts here (wire, torches, buttons, tripwire), the lever gives no
     * power, unlike vanilla.
     */
    public static final Block LEVER = reg("lever", new Open(Material.CIRCUITS).func_149711_c(0.5F));
    public static final Block field_150450_ax = reg("redstone_ore", new Ore("redstone", 4, 5, 0, 1, 5).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    public static final Block REDSTONE_ORE = field_150450_ax;
    public static final Block field_150439_ay = reg("lit_redstone_ore", new Ore("redstone", 4, 5, 0, 1, 5).func_149711_c(3.0F).func_149752_b(5.0F).func_149715_a(0.625F), "pickaxe", 2);
    public static final Block LIT_REDSTONE_ORE = field_150439_ay;
    public static final Block UNLIT_REDSTONE_TORCH = reg("unlit_redstone_torch", new Open(Material.CIRCUITS));
    public static final Block REDSTONE_TORCH = reg("redstone_torch", new Open(Material.CIRCUITS).func_149715_a(0.5F));
    public static final Block STONE_BUTTON = reg("stone_button", new Open(Material.CIRCUITS).func_149711_c(0.5F));
    public static final Block field_150431_aC = reg("snow_layer", new BlockSnow());
    public static final Block field_150432_aD = reg("ice", new BlockIce().func_149711_c(0.5F).func_149713_g(3).func_149672_a(SoundType.field_185853_f), "pickaxe", 0);
    public static final Block field_150435_aG = reg("clay", new Drops(Material.CLAY, "clay_ball", 4, 4, 0).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    public static final Block field_150436_aH = reg("reeds", new BlockReed());
    public static final Block field_150424_aL = reg("netherrack", new Block(Material.field_151576_e).func_149711_c(0.4F), "pickaxe", 0);
    public static final Block NETHERRACK = field_150424_aL;
    /**
     * Vanilla soul sand slows whatever moves over it and sits a little lower; here it is a full
     * plain block.
     */
    public static final Block SOUL_SAND = reg("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h), "shovel", 0);
    /**
     * Vanilla's portal block starts the trip to the Nether for entities inside it; this one does
     * nothing.
     */
    public static final Block field_150427_aO = reg("portal", new Open(Material.field_151567_E).func_149711_c(-1.0F).func_149715_a(0.75F));
    public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block STONEBRICK = field_150417_aV;
    public static final Block field_150420_aW = reg("brown_mushroom_block", new Block(Material.field_151575_d).func_149711_c(0.2F), "axe", 0);
    public static final Block field_150419_aX = reg("red_mushroom_block", new Block(Material.field_151575_d).func_149711_c(0.2F), "axe", 0);
    public static final Block field_150410_aZ = reg("glass_pane", new Open(Material.GLASS).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
    public static final Block field_150393_bb = reg("pumpkin_stem", new BlockStem());
    public static final Block field_150394_bc = reg("melon_stem", new BlockStem());
    public static final Block VINE = reg("vine", new BlockVine().func_149711_c(0.2F).func_149672_a(SoundType.PLANT));
    public static final Block field_150391_bh = reg("mycelium", new Drops(Material.GRASS, "dirt", 1, 1, 0).func_149711_c(0.6F), "shovel", 0);
    public static final Block WATERLILY = reg("waterlily", new BlockBush());
    public static final Block field_150385_bj = reg("nether_brick", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block NETHER_BRICK = field_150385_bj;
    public static final Block NETHER_BRICK_FENCE = reg("nether_brick_fence", new Open(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block NETHER_BRICK_STAIRS = reg("nether_brick_stairs", new Open(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_150388_bm = reg("nether_wart", new BlockNetherWart());
    public static final Block field_150383_bp = reg("cauldron", new BlockCauldron());
    /**
     * The two lamp states never switch into each other here; vanilla toggles them on redstone
     * power.
     */
    public static final Block REDSTONE_LAMP = reg("redstone_lamp", new Block(Material.GLASS).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
    public static final Block LIT_REDSTONE_LAMP = reg("lit_redstone_lamp", new Block(Material.GLASS).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f).func_149715_a(1.0F));
    public static final Block field_150412_bA = reg("emerald_ore", new Ore("emerald", 1, 1, 0, 3, 7).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    public static final Block TRIPWIRE_HOOK = reg("tripwire_hook", new Open(Material.CIRCUITS));
    public static final Block TRIPWIRE = reg("tripwire", new Open(Material.CIRCUITS));
    public static final Block field_150459_bM = reg("carrots", new BlockCarrot());
    public static final Block CARROTS = field_150459_bM;
    public static final Block field_150469_bN = reg("potatoes", new BlockPotato());
    public static final Block POTATOES = field_150469_bN;
    public static final Block WOODEN_BUTTON = reg("wooden_button", new Open(Material.CIRCUITS).func_149711_c(0.5F));
    /**
     * Vanilla's anvil falls when unsupported and opens a repair screen; neither happens here.
     */
    public static final Block field_150467_bQ = reg("anvil", new Open(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(2000.0F).func_149672_a(SoundType.METAL), "pickaxe", 0);
    /**
     * Built exactly like the chest here, so it gives no redstone signal when opened, unlike
     * vanilla.
     */
    public static final Block field_150447_bR = reg("trapped_chest", new Chest().func_149711_c(2.5F).func_149672_a(SoundType.field_185848_a), "axe", 0);
    public static final Block QUARTZ_ORE = reg("quartz_ore", new Ore("quartz", 1, 1, 0, 2, 5).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 0);
    public static final Block field_150399_cn = reg("stained_glass", new BlockStainedGlass(Material.GLASS).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
    public static final Block STAINED_GLASS = field_150399_cn;
    public static final Block field_150407_cf = reg("hay_block", new Block(Material.GRASS).func_149711_c(0.5F).func_149672_a(SoundType.PLANT));
    public static final Block field_150402_ci = reg("coal_block", new Block(Material.field_151576_e).func_149711_c(5.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_150403_cj = reg("packed_ice", slippery(new Drops(Material.PACKED_ICE, "air", 0, 0, 0)).func_149711_c(0.5F).func_149672_a(SoundType.field_185853_f), "pickaxe", 0);
    public static final Block DOUBLE_PLANT = reg("double_plant", new BlockBush());
    public static final Block field_185764_cQ = reg("end_rod", new Open(Material.CIRCUITS).func_149715_a(0.9375F));
    public static final Block field_185767_cT = reg("purpur_block", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_185768_cU = reg("purpur_pillar", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_185769_cV = reg("purpur_stairs", new Open(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_185771_cX = reg("purpur_slab", new Open(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_185773_cZ = reg("beetroots", new BlockBeetroot());
    public static final Block BEETROOTS = field_185773_cZ;
    public static final Block field_185774_da = reg("grass_path", new OpenDrops(Material.field_151578_c, "dirt", 1, 1, 0).func_149711_c(0.65F), "shovel", 0);
    public static final Block GRASS_PATH = field_185774_da;
    /**
     * Vanilla magma hurts entities standing on it; here it is only a lit stone block.
     */
    public static final Block MAGMA = reg("magma", new Block(Material.field_151576_e).func_149711_c(0.5F).func_149715_a(0.2F), "pickaxe", 0);

    private static Block reg(String name, Block block) {
        block.setRegistryName("minecraft", name);
        Host.BLOCKS.register(block);
        return block;
    }

    private static Block reg(String name, Block block, String tool, int level) {
        block.setHarvestLevel(tool, level);
        return reg(name, block);
    }

    private static Block slippery(Block block) {
        block.field_149765_K = 0.98F;
        return block;
    }

    /** Air: nothing to collide with, see through or drop, and anything may replace it. */
    private static class Air extends Open {
        Air() {
            super(Material.field_151579_a);
        }

        @Override
        public int func_149745_a(Random random) {
            return 0;
        }
    }

    /** A thin or small block: torches, signs, rails, panes and the like. */
    private static class Open extends Block {
        Open(Material material) {
            super(material);
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        /**
         * Every Open block returns this same no-collision box, so stairs, slabs, fences, panes,
         * beds, anvils and ladders can be walked through here, unlike vanilla, where they collide.
         */
        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            return field_185506_k;
        }
    }

    /** A block that drops another item, looked up by name when it breaks. */
    private static class Drops extends Block {
        private final String item;
        private final int min;
        private final int max;
        private final int meta;

        Drops(Material material, String item, int min, int max, int meta) {
            super(material);
            this.item = item;
            this.min = min;
            this.max = max;
            this.meta = meta;
        }

        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            return Host.ITEMS.getValue(new ResourceLocation(item));
        }

        @Override
        public int func_149745_a(Random random) {
            return min + random.nextInt(max - min + 1);
        }

        @Override
        public int func_180651_a(IBlockState state) {
            return meta;
        }
    }

    /** An ore that drops a gem or dust, and some experience with it. */
    private static class Ore extends Drops {
        private final int minExp;
        private final int maxExp;

        Ore(String item, int min, int max, int meta, int minExp, int maxExp) {
            super(Material.field_151576_e, item, min, max, meta);
            this.minExp = minExp;
            this.maxExp = maxExp;
        }

        @Override
        public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
            return minExp + RANDOM.nextInt(maxExp - minExp + 1);
        }
    }

    /** Farmland and grass path: lower than a full block. */
    private static class OpenDrops extends Drops {
        OpenDrops(Material material, String item, int min, int max, int meta) {
            super(material, item, min, max, meta);
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }
    }

    private static class Leaves extends BlockLeaves {
        Leaves() {
            func_149711_c(0.2F);
            func_149713_g(1);
            func_149672_a(SoundType.PLANT);
        }

        /**
         * Vanilla leaves drop a sapling about one time in twenty, and oak leaves sometimes drop an
         * apple; here they never drop anything.
         */
        @Override
        public int func_149745_a(Random random) {
            return 0;
        }
    }

    /** Wool: one block per colour, the colour being the meta. */
    private static class Colored extends Block {
        static final PropertyEnum<EnumDyeColor> COLOR = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

        Colored(Material material) {
            super(material);
        }

        @Override
        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, COLOR);
        }

        @Override
        public int func_176201_c(IBlockState state) {
            return state.func_177229_b(COLOR).getMetadata();
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            return func_176223_P().func_177226_a(COLOR, EnumDyeColor.byMetadata(meta));
        }

        @Override
        public int func_180651_a(IBlockState state) {
            return func_176201_c(state);
        }
    }

    /** A chest and its TileEntityChest. */
    private static class Chest extends BlockContainer {
        Chest() {
            super(Material.field_151575_d);
        }

        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityChest();
        }

        /**
         * Vanilla also joins two adjacent chests into one large inventory and won't open under a
         * solid block or a sitting ocelot; this opens only the chest's own tile entity.
         */
        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
            TileEntity tile = world.func_175625_s(pos);
            if (!world.field_72995_K && tile instanceof TileEntityChest) {
                player.displayGUIChest((TileEntityChest) tile);
            }
            return true;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }
    }
}
