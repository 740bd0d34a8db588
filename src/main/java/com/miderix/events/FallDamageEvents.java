/*
 * Replaces the game's fall damage for players with a count kept here, and gives some landing spots
 * their own damage source. On each END player tick on the server, the handler records the
 * field_70163_u at which a tick first has field_70122_E false and field_70181_x below -0.08. The
 * fall is settled on a later tick once field_70122_E is true or getSpecialFallSource finds water,
 * web, or the two special blocks below. onLivingFall cancels the game's own fall event while an
 * entry is open, and onPlayerClone drops an entry that a death left behind.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Fall starts are kept per player UUID in one static map that all instances share. An entry lives
 * from the first falling tick until a landing is processed, or the player entity is replaced.
 */
public class FallDamageEvents {
    /**
     * Holds the first recorded height of the current fall. It is written only when absent, so
     * later falling ticks never move the start.
     */
    private static final Map<UUID, Double> FALL_START_Y = new HashMap<>();

    private static final DamageSource WATER_FALL = new DamageSource("bth_fall_water");
    private static final DamageSource WEB_FALL = new DamageSource("bth_fall_web");
    private static final DamageSource BED_FALL = new DamageSource("bth_fall_bed");
    private static final DamageSource HAY_FALL = new DamageSource("bth_fall_hay");

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        if (world == null || world.field_72995_K) return;
        // Players with field_75102_a set are neither tracked nor hurt here.
        if (player.field_71075_bZ.field_75102_a) return;

        UUID id = player.func_110124_au();

        // Track fall start
        if (!player.field_70122_E && player.field_70181_x < -0.08) {
            // The return below keeps the settling code from running on any tick that still counts
            // as falling.
            if (!FALL_START_Y.containsKey(id)) {
                FALL_START_Y.put(id, player.field_70163_u);
            }
            return;
        }

        if (!FALL_START_Y.containsKey(id)) return;

        DamageSource source = getSpecialFallSource(player);

        // The player is still airborne and no special block is near, so the entry is kept. A
        // special source settles the fall even while field_70122_E is false, for example on
        // reaching water in mid-air.
        if (!player.field_70122_E && source == null) return;

        double startY = FALL_START_Y.get(id);
        double distance = startY - player.field_70163_u;

        // The entry is removed before the distance checks, so a short drop also clears it and the
        // next fall starts fresh.
        FALL_START_Y.remove(id);

        if (distance <= 3) return;

        // Drops of 3 or less have already returned. A start at 70 and a landing at 64 gives a
        // distance of 6, so 3 is passed to func_76143_f.
        int damage = MathHelper.func_76143_f(distance - 3);

        if (damage <= 0) return;

        if (source == null) {
            // A plain landing with no special block uses DamageSource.field_76379_h.
            source = DamageSource.field_76379_h;
        }

        player.func_70097_a(source, damage);

        // The game's own damage for this fall is cancelled in onLivingFall.
        player.field_70143_R = 0;
    }

    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        // The game hurts a landing before this tick's END: a fall tracked here is hurt above alone.
        if (!event.getEntityLiving().field_70170_p.field_72995_K && FALL_START_Y.containsKey(event.getEntityLiving().func_110124_au())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // A fall cut short by a death is never landed: the new player starts with no fall.
        FALL_START_Y.remove(event.getOriginal().func_110124_au());
    }

    /**
     * Checks the player's own block and the blocks directly above and below it for either of two
     * water blocks, so a player just over or under a surface also counts.
     */
    private static boolean isTouchingWater(EntityPlayer player) {
        BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);

        return isBlock(player.field_70170_p, pos, Blocks.field_150355_j)
            || isBlock(player.field_70170_p, pos, Blocks.field_150358_i)
            || isBlock(player.field_70170_p, pos.func_177984_a(), Blocks.field_150355_j)
            || isBlock(player.field_70170_p, pos.func_177984_a(), Blocks.field_150358_i)
            || isBlock(player.field_70170_p, pos.func_177977_b(), Blocks.field_150355_j)
            || isBlock(player.field_70170_p, pos.func_177977_b(), Blocks.field_150358_i);
    }

    /**
     * The order sets the priority: water, then web, then the block under the feet. Null means an
     * ordinary landing.
     */
    private static DamageSource getSpecialFallSource(EntityPlayer player) {
        if (isTouchingWater(player)) return WATER_FALL;

        if (isInsideWeb(player)) return WEB_FALL;

        Block blockBelow = getBlockBelow(player);

        if (blockBelow == Blocks.field_150324_C) return BED_FALL;

        if (blockBelow == Blocks.field_150407_cf) return HAY_FALL;

        return null;
    }

    private static Block getBlockBelow(EntityPlayer player) {
        // Samples 0.2 below field_70163_u, so a player standing on a block reads that block
        // instead of the space the player fills.
        BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u - 0.2, player.field_70161_v);
        return player.field_70170_p.func_180495_p(pos).func_177230_c();
    }

    private static boolean isInsideWeb(EntityPlayer player) {
        BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);

        return isBlock(player.field_70170_p, pos, Blocks.field_150321_G)
            || isBlock(player.field_70170_p, pos.func_177984_a(), Blocks.field_150321_G)
            || isBlock(player.field_70170_p, pos.func_177977_b(), Blocks.field_150321_G);
    }

    /**
     * Compares only the block, not the properties of its state.
     */
    private static boolean isBlock(World world, BlockPos pos, Block block) {
        return world.func_180495_p(pos).func_177230_c() == block;
    }
}
