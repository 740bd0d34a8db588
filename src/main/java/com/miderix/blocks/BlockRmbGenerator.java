/*
 * Once activated, this block explodes after a delay with random power, first hurting nearby
 * players directly. func_180639_a records the position in ACTIVATED and schedules a call
 * EXPLOSION_DELAY later. func_180650_b then clears the key, removes the block, runs
 * damagePlayersBeforeExplosion and finally createNoDropExplosion. func_180663_b also clears the
 * key, so the set only blocks a second schedule while a timer is pending.
 */
package com.miderix.blocks;

import com.miderix.init.ModSounds;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockRmbGenerator extends Block {

    private static final int EXPLOSION_DELAY = 20 * 15;
    private static final float MIN_POWER = 1.0F;
    private static final float MAX_POWER = 500.0F;

    /**
     * Every instance and every world share this set. getKey puts the dimension in each key, so
     * equal coordinates in different dimensions stay apart.
     */
    private static final Set<String> ACTIVATED = new HashSet<>();

    public BlockRmbGenerator(String name) {
        super(Material.field_151573_f);

        setRegistryName(name);
        func_149663_c(name);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
                                 EnumHand hand, net.minecraft.util.EnumFacing facing,
                                 float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return true;
        }

        String key = getKey(world, pos);
        // A repeat activation while the key is present returns true without a new sound, message
        // or schedule.
        if (ACTIVATED.contains(key)) {
            return true;
        }

        ACTIVATED.add(key);
        world.func_184133_a(null, pos, ModSounds.CLAY_FURNACE_WARNING, SoundCategory.BLOCKS, 2.0F, 0.45F);
        player.func_146105_b(new TextComponentTranslation("message.rmb_generator.started"), true);

        world.func_175684_a(pos, this, EXPLOSION_DELAY);
        return true;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) {
            return;
        }

        // A generator removed before its timer ends gets no tick: breakBlock drops its key.
        ACTIVATED.remove(getKey(world, pos));

        // If the position no longer holds this block when the call arrives, processing stops here,
        // after the key is already gone.
        if (world.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // Power is uniform in [1, 500). For example, nextFloat 0.5 gives 1 + 0.5 × 499 = 250.5.
        float power = MIN_POWER + world.field_73012_v.nextFloat() * (MAX_POWER - MIN_POWER);

        world.func_175698_g(pos);
        damagePlayersBeforeExplosion(world, pos, power);

        // Ei droppaa itseään, mutta silti tekee oikeaa blockin räjähdystä ☹️
        createNoDropExplosion(world, pos, power);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        ACTIVATED.remove(getKey(world, pos));
        super.func_180663_b(world, pos, state);
    }

    private void damagePlayersBeforeExplosion(World world, BlockPos pos, float power) {
        // The reach is twice the power. The box is a cube of that half-width, and the distance
        // test below trims its corners to a sphere around the block center.
        double radius = power * 2.0D;

        AxisAlignedBB box = new AxisAlignedBB(
                pos.func_177958_n() - radius,
                pos.func_177956_o() - radius,
                pos.func_177952_p() - radius,
                pos.func_177958_n() + radius,
                pos.func_177956_o() + radius,
                pos.func_177952_p() + radius
        );

        for (EntityPlayer player : world.func_72872_a(EntityPlayer.class, box)) {
            double distance = player.func_70011_f(
                    pos.func_177958_n() + 0.5D,
                    pos.func_177956_o() + 0.5D,
                    pos.func_177952_p() + 0.5D
            );

            if (distance > radius) {
                continue;
            }

            // Damage falls linearly from 2 × power at the center to 0 at the edge. With power
            // 250.5 the radius is 501, and a player 100 away takes 401.
            float damage = (float) Math.max(0.0D, (power * 2.0D) - distance);
            player.func_70097_a(com.miderix.damage.ModDamageSources.RMB_GENERATOR, damage);

        }
    }

    private void createNoDropExplosion(World world, BlockPos pos, float power) {
        // The doTileDrops rule is false during both explosion calls. Afterwards it is written back
        // as the string form of the saved value.
        boolean oldDoTileDrops = world.func_82736_K().func_82766_b("doTileDrops");

        world.func_82736_K().func_82764_b("doTileDrops", "false");

        Explosion explosion = new Explosion(
                world,
                null,
                pos.func_177958_n() + 0.5D,
                pos.func_177956_o() + 0.5D,
                pos.func_177952_p() + 0.5D,
                power,
                false,
                true
        );

        explosion.func_77278_a();
        explosion.func_77279_a(true);

        world.func_82736_K().func_82764_b("doTileDrops", String.valueOf(oldDoTileDrops));
    }

    /**
     * The key is the dimension followed by the three coordinates, joined by colons. For example,
     * dimension 0 at (10, 64, -5) gives 0:10:64:-5.
     */
    private static String getKey(World world, BlockPos pos) {
        return world.field_73011_w.getDimension() + ":" + pos.func_177958_n() + ":" + pos.func_177956_o() + ":" + pos.func_177952_p();
    }
}
