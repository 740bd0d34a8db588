// Stand-in for Minecraft 1.12.2's Block (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final Random RANDOM = new Random();
    /** The player harvesting a block, while his harvest runs (Forge's harvesters). */
    protected static final ThreadLocal<EntityPlayer> HARVESTER = new ThreadLocal<>();
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    /** No collision box. */
    public static final AxisAlignedBB field_185506_k = null;

    /** Slipperiness. */
    public float field_149765_K = 0.6F;
    /** Whether light from neighbours is used. */
    public boolean field_149783_u;
    protected final BlockStateContainer field_176227_L;

    private final Material material;
    private IBlockState defaultState;
    private float hardness;
    private float resistance;
    private String translationKey = "null";
    private int lightValue;
    private int lightOpacity = -1;
    private final Map<IBlockState, String> harvestTools = new HashMap<>();
    private final Map<IBlockState, Integer> harvestLevels = new HashMap<>();

    public Block(Material material) {
        this.material = material;
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
    }

    // ---- settings ----

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    /** Sets the translation key, read back as "tile." + name. */
    public Block func_149663_c(String name) {
        translationKey = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + translationKey;
    }

    /**
     * The sound type is ignored here, unlike Minecraft, which keeps it for breaking, stepping and
     * placing sounds.
     */
    public Block func_149672_a(SoundType sound) {
        return this;
    }

    /**
     * Ignored here; in Minecraft this flag decides whether the block gets random ticks at all.
     */
    public Block func_149675_a(boolean randomTicks) {
        return this;
    }

    /** Hardness; the blast resistance is raised to at least five times it. */
    public Block func_149711_c(float value) {
        hardness = value;
        resistance = Math.max(resistance, value * 5.0F);
        return this;
    }

    public Block func_149752_b(float value) {
        resistance = value * 3.0F;
        return this;
    }

    public float getExplosionResistance() {
        return resistance / 5.0F;
    }

    public Block func_149713_g(int opacity) {
        lightOpacity = opacity;
        return this;
    }

    /** The light the block takes away: as set, else all of it for an opaque cube and none otherwise. */
    public int getLightOpacity(IBlockState state) {
        return lightOpacity >= 0 ? lightOpacity : func_149662_c(state) ? 255 : 0;
    }

    public Block func_149715_a(float level) {
        lightValue = (int) (15.0F * level);
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        for (IBlockState state : field_176227_L.getValidStates()) {
            harvestTools.put(state, toolClass);
            harvestLevels.put(state, level);
        }
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTools.get(state);
    }

    public int getHarvestLevel(IBlockState state) {
        Integer level = harvestLevels.get(state);
        return level == null ? -1 : level;
    }

    public Material getMaterial(IBlockState state) {
        return material;
    }

    public float getBlockHardness(IBlockState state, World world, BlockPos pos) {
        return hardness;
    }

    // ---- states ----

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer getBlockState() {
        return field_176227_L;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    /**
     * Always 0 in this stub, even for a block whose states have properties; Minecraft's Block
     * throws IllegalArgumentException in that case.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public IBlockState getStateFromMeta(int meta) {
        return func_176203_a(meta);
    }

    /** The number the game stores a state under: the block's number and its meta. */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return Host.BLOCKS.getId(block) + (block.func_176201_c(state) << 12);
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        return state;
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        return state;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // ---- shape and look ----

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** Whether the block suffocates entities inside it. */
    public boolean func_176214_u(IBlockState state) {
        return material.isSolid() && func_149686_d(state);
    }

    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_149662_c(state) && func_149686_d(state) && material.isSolid();
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FULL_BLOCK_AABB;
    }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return func_185496_a(state, world, pos);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public int func_149750_m(IBlockState state) {
        return lightValue;
    }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    // ---- placing and world callbacks ----

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return material.isReplaceable();
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    /** Called when the block is replaced; a block with a tile entity loses it here. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) {
            world.removeTileEntity(pos);
        }
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return false;
    }

    // ---- tile entities ----

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // ---- drops ----

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return func_149745_a(random);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    /** The experience the block gives when a player breaks it (Forge). */
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != Items.field_190931_a) {
                drops.add(new ItemStack(item, 1, func_180651_a(state)));
            }
        }
    }

    /**
     * Drops the block's items through Forge's HarvestDropsEvent; each drop that the event leaves
     * then spawns with the event's chance.
     */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        NonNullList<ItemStack> drops = NonNullList.create();
        getDrops(drops, world, pos, state, fortune);
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, HARVESTER.get(), false);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack drop : event.getDrops()) {
            if (world.field_73012_v.nextFloat() <= event.getDropChance()) {
                func_180635_a(world, pos, drop);
            }
        }
    }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    /** Whether the player's held item lets the block drop (Forge's harvest check). */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        IBlockState state = world.func_180495_p(pos);
        if (getMaterial(state).isToolNotRequired()) {
            return true;
        }
        ItemStack held = player.func_184614_ca();
        String tool = getHarvestTool(state);
        if (held.func_190926_b() || tool == null) {
            return !held.func_190926_b() && held.func_77973_b().canHarvestBlock(state, held);
        }
        int level = held.func_77973_b().getHarvestLevel(held, tool);
        return level < 0 ? held.func_77973_b().canHarvestBlock(state, held) : level >= getHarvestLevel(state);
    }

    /** The player broke the block and may have its drops: silk touch gives the block itself. */
    public void harvestBlock(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile, ItemStack stack) {
        HARVESTER.set(player);
        try {
            // Unlike Minecraft, silk touch here applies to any block with an item form. Minecraft
            // also requires canSilkHarvest, which by default means a full cube without a tile
            // entity. It keeps the meta only for items with subtypes and adds the break stat and
            // 0.005 exhaustion, which this stub never does.
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 && Item.func_150898_a(this) != Items.field_190931_a) {
                NonNullList<ItemStack> drops = NonNullList.create();
                drops.add(new ItemStack(Item.func_150898_a(this), 1, func_176201_c(state)));
                BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, 0, 1.0F, drops, player, true);
                MinecraftForge.EVENT_BUS.post(event);
                for (ItemStack drop : event.getDrops()) {
                    func_180635_a(world, pos, drop);
                }
            } else {
                func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
            }
        } finally {
            HARVESTER.set(null);
        }
    }

    /** The stack a creative pick of the block gives. */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    /** Spawns the stack as an item entity near the block, unless tile drops are turned off. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b() && world.func_82736_K().func_82766_b("doTileDrops")) {
            double x = pos.func_177958_n() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double y = pos.func_177956_o() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double z = pos.func_177952_p() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            // Minecraft gives the item entity its default pickup delay before spawning it; this
            // stub never sets one.
            world.func_72838_d(new EntityItem(world, x, y, z, stack));
        }
    }

    // ---- beds (Forge) ----

    public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player) {
        return this == Blocks.field_150324_C;
    }

    /**
     * Always NORTH here; Forge reads the bed's facing from its actual state.
     */
    public EnumFacing getBedDirection(IBlockState state, IBlockAccess world, BlockPos pos) {
        return EnumFacing.NORTH;
    }

    /**
     * Returns the bed's own position; Forge looks for a safe exit spot around the bed and gives
     * null outside a World.
     */
    public BlockPos getBedSpawnPosition(IBlockState state, IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return pos;
    }

    /**
     * Does nothing here; Forge sets the bed's occupied property in the world.
     */
    public void setBedOccupied(IBlockAccess world, BlockPos pos, EntityPlayer player, boolean occupied) {
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
