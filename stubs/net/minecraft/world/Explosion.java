// Stand-in for Minecraft 1.12.2's Explosion (not the real class): only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

/**
 * A blast of some strength. First every breakable block within that radius whose blast
 * resistance is below four times the strength is marked, ExplosionEvent.Detonate is posted
 * with the marked blocks and the entities within twice the radius, and those entities are
 * hurt, more the closer they are. Then the marked blocks break, each dropping its items with a
 * chance of one in the strength.
 */
public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    public void func_77278_a() {
        BlockPos center = new BlockPos(x, y, z);
        int radius = (int) Math.ceil(size);
        if (damagesTerrain) {
            // Every block in the sphere is tested on its own; Minecraft casts rays that weaken as
            // they pass through blocks.
            for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-radius, -radius, -radius), center.func_177982_a(radius, radius, radius))) {
                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();
                if (block != Blocks.field_150350_a && pos.func_177951_i(center) <= size * size
                        && state.func_185887_b(world, pos) >= 0.0F && block.getExplosionResistance() < size * 4.0F) {
                    affectedBlockPositions.add(pos);
                }
            }
        }
        double reach = size * 2.0D;
        List<Entity> entities = world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, entities));
        DamageSource source = DamageSource.causeExplosionDamage(this);
        for (Entity entity : entities) {
            double distance = entity.func_70011_f(x, y, z) / reach;
            if (distance <= 1.0D) {
                // Linear damage that ignores cover and gives no knockback; Minecraft's damage also
                // depends on how exposed the entity is.
                entity.func_70097_a(source, (float) ((1.0D - distance) * size * 4.0D + 1.0D));
            }
        }
    }

    public void func_77279_a(boolean spawnParticles) {
        for (BlockPos pos : affectedBlockPositions) {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c() != Blocks.field_150350_a) {
                // No onBlockExploded call and no fire for flaming; in Minecraft an exploded TNT
                // block is primed.
                state.func_177230_c().func_180653_a(world, pos, state, 1.0F / size, 0);
                world.func_175698_g(pos);
            }
        }
    }

    public List<BlockPos> getAffectedBlockPositions() {
        return affectedBlockPositions;
    }

    /** Who set it off: the living exploder, if any. */
    public EntityLivingBase func_94613_c() {
        // Minecraft also credits a TNT's placer and a fireball's shooter.
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }
}
