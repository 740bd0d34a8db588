/*
 * A low, horizontally facing campfire block whose LIT flag controls its light, contact damage,
 * particles and whether food can be added. Cooking state lives in a TileEntityCampfire.
 * Right-click handling is checked in a fixed order: sneaking removes food, a lit fire accepts
 * food, a specific item lights the fire, and a set of shovels or a water bucket puts it out. On
 * break, stored food is dropped as item entities before the inherited break logic runs. Facing and
 * LIT are packed into four metadata bits.
 */
package com.miderix.blocks;

import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityCampfire;

import java.util.Random;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 篝火方块 功能：燃烧生物，烹饪食物 特性：TileEntity烹饪系统，点燃时右键添加食物，潜行右键取走食物到背包
 */
public class BlockCampfire extends BlockHorizontal implements ITileEntityProvider {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * LIT is stored in metadata bit 4, above the two facing bits.
	 */
	public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");

	/**
	 * The box is a full block wide but only 0.4375 (7/16) of a block tall, and every state uses
	 * it.
	 */
	private static final AxisAlignedBB CAMPFIRE_AABB = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.4375, 1.0);

	public BlockCampfire(String name) {
		super(Material.field_151575_d);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		// A newly placed campfire starts unlit; the default facing is NORTH.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(LIT, false));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Both tile-entity factory methods return a fresh TileEntityCampfire, so either creation
		// path gives the same cooking state.
		return new TileEntityCampfire();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityCampfire();
	}

	@Override
	public int func_149750_m(IBlockState state) {
		// Only LIT decides the light value; facing has no effect on it.
		return state.func_177229_b(LIT) ? 14 : 0;
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
			int meta, EntityLivingBase placer) {
		// The campfire faces the opposite of the placer's func_174811_aO direction and is always
		// placed unlit.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(LIT, false);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// An empty hand while not sneaking ends the interaction straight away; a sneaking player
		// with an empty hand still reaches the take-food branch.
		if (stack.func_190926_b() && !player.func_70093_af()) {
			return false;
		}
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof TileEntityCampfire) {
			TileEntityCampfire campfire = (TileEntityCampfire) te;

			// Sneaking first tries to remove food; if takeFood returns an empty stack, the code
			// falls through to the later checks using the held stack.
			if (player.func_70093_af()) {
				ItemStack result = campfire.takeFood();
				if (!result.func_190926_b()) {
					// If the inventory cannot accept the food, it is dropped at the player instead
					// of being lost.
					if (!player.field_71071_by.func_70441_a(result)) {
						player.func_71019_a(result, false);
					}
					return true;
				}
			}

			// Food can only be added while lit, and addFood decides whether the held stack is
			// accepted; a refusal lets the lighting and extinguishing checks run.
			if (state.func_177229_b(LIT) && campfire.addFood(stack)) {
				return true;
			}
		}

		// Lighting works only on an unlit fire; the state change, sound and item damage happen
		// only when world.field_72995_K is false, but true is returned on both sides.
		if (stack.func_77973_b() == Items.field_151033_d && !state.func_177229_b(LIT)) {
			if (!world.field_72995_K) {
				world.func_180501_a(pos, state.func_177226_a(LIT, true), 3);
				world.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, 1.0F);
				// Item damage is skipped when player.field_71075_bZ.field_75098_d is set.
				if (!player.field_71075_bZ.field_75098_d) {
					stack.func_77972_a(1, player);
				}
			}
			return true;
		}

		// 水桶和铲子熄灭篝火
		if (stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == ModItems.FLINT_SHOVEL
				|| stack.func_77973_b() == Items.field_151051_r || stack.func_77973_b() == Items.field_151037_a
				|| stack.func_77973_b() == Items.field_151047_v || stack.func_77973_b() == ModItems.NETHERITE_SHOVEL
				|| stack.func_77973_b() == ModItems.NEPHRITE_SHOVEL
				|| (stack.func_77973_b() == ModItems.HELLRITE_SHOVEL && state.func_177229_b(LIT))) {
			// In the condition above, the LIT check applies only to HELLRITE_SHOVEL, so the other
			// listed items match whether lit or not; this branch also has no world.field_72995_K
			// check.
			world.func_180501_a(pos, state.func_177226_a(LIT, false), 3);
			// The water bucket never takes damage; other items take 3 damage only when
			// func_77984_f is true.
			if (stack.func_77973_b() != Items.field_151131_as && stack.func_77984_f()) {
				stack.func_77972_a(3, player);
			}
			world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 1.0F);
			return true;
		}

		return false;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof TileEntityCampfire) {
			TileEntityCampfire campfire = (TileEntityCampfire) te;
			// Food is removed one stack at a time until takeFood returns empty, and entities spawn
			// only when world.field_72995_K is false; on the other side, one takeFood call still
			// happens before the loop stops.
			for (ItemStack food = campfire.takeFood(); !food.func_190926_b() && !world.field_72995_K; food = campfire.takeFood()) {
				// Each dropped stack is centred on the block, 0.3 above its base.
				EntityItem entityItem = new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.3, pos.func_177952_p() + 0.5, food);
				world.func_72838_d(entityItem);
			}
		}
		super.func_180663_b(world, pos, state);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Damage is applied on one side only, to avoid running it twice.
		if (world.field_72995_K) {
			return;
		}
		if (state.func_177229_b(LIT)) {
			// Any entity in contact, living or not, takes 1.0 damage per call while the fire is
			// lit.
			entity.func_70097_a(DamageSource.field_76372_a, 1.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
		// An unlit campfire shows no particles.
		if (!state.func_177229_b(LIT)) {
			return;
		}
		double x = pos.func_177958_n() + 0.5;
		double y = pos.func_177956_o() + 0.55;
		double z = pos.func_177952_p() + 0.5;

		// Flame starts 0.55 above the block base, and smoke starts 0.3 higher, at 0.85; both drift
		// slowly upward.
		world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y + 0.3, z, 0.0, 0.04, 0.0, new int[0]);
		world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0, 0.01, 0.0, new int[0]);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CAMPFIRE_AABB;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Returning false here matches the partial-height shape; the companion override below does
		// the same.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Decodes the low two bits as a horizontal facing index and bit 4 as LIT; for example,
		// meta 6 gives index 6 & 3 = 2 and lit true.
		EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
		boolean lit = (meta & 4) != 0;
		return this.func_176223_P().func_177226_a(FACING, facing).func_177226_a(LIT, lit);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Packs the reverse way: horizontal index 2 while lit gives 2 | 4 = 6, so the state
		// round-trips through func_176203_a.
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(LIT)) {
			meta |= 4;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING, LIT });
	}
}
