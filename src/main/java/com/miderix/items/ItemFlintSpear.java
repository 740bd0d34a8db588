/*
 * Sword-based spear whose right click, on the server, strikes living entities along the player's
 * line of sight within six blocks. getTargets collects them nearest first. Each takes player
 * damage that shrinks by a fixed factor, and dismountEntity breaks any riding link. A cooldown
 * then blocks reuse, and both thrusts and melee hits wear durability.
 */
package com.miderix.items;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemFlintSpear extends ItemSword {
    /**
     * 400 ticks, about 20 seconds.
     */
    private static final int RIGHT_CLICK_COOLDOWN = 20 * 20;
    private static final float RIGHT_CLICK_DAMAGE = 20.0F;
    /**
     * Each later target gets 80% of the previous damage: 20, 16, 12.8, 10.24 and so on.
     */
    private static final float DAMAGE_FALLOFF = 0.8F;
    private static final double ATTACK_RANGE = 6.0D;
    /**
     * Padding added around boxes, so targets near the sight line are hit as well as those on it.
     */
    private static final double ATTACK_WIDTH = 1.0D;

    public ItemFlintSpear(Item.ToolMaterial material) {
        super(material);
        // A durability of 20 replaces the material's value; a thrust costs 2 and a melee hit 1.
        func_77656_e(20);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (playerIn.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // The client only reports success; hits, cooldown and wear happen on the server.
        if (worldIn.field_72995_K) {
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        List<EntityLivingBase> targets = getTargets(worldIn, playerIn);
        float damage = RIGHT_CLICK_DAMAGE;
        for (EntityLivingBase target : targets) {
            target.func_70097_a(DamageSource.func_76365_a(playerIn), damage);
            dismountEntity(target);
            damage *= DAMAGE_FALLOFF;
        }
        // Cooldown and wear apply even when no target was found.
        playerIn.func_184811_cZ().func_185145_a(this, RIGHT_CLICK_COOLDOWN);
        stack.func_77972_a(2, playerIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    private static List<EntityLivingBase> getTargets(World world, final EntityPlayer player) {
        Vec3d eyes = player.func_174824_e(1.0F);
        Vec3d look = player.func_70040_Z();
        Vec3d end = eyes.func_72441_c(look.field_72450_a * ATTACK_RANGE, look.field_72448_b * ATTACK_RANGE, look.field_72449_c * ATTACK_RANGE);
        // The player's box is stretched six blocks along the look vector and then grown by one on
        // every side. This gives a coarse search area for the exact ray test below.
        AxisAlignedBB box = player.func_174813_aQ().func_72321_a(look.field_72450_a * ATTACK_RANGE, look.field_72448_b * ATTACK_RANGE, look.field_72449_c * ATTACK_RANGE).func_186662_g(ATTACK_WIDTH);
        List<Entity> entities = world.func_72839_b(player, box);
        List<EntityLivingBase> list = new ArrayList<>();
        for (Entity entity : entities) {
            if (!(entity instanceof EntityLivingBase) || entity == player || !entity.func_70067_L()) continue;
            AxisAlignedBB aabb = entity.func_174813_aQ().func_186662_g(ATTACK_WIDTH);
            // An entity counts only if the segment from the eyes to end crosses its box, grown by
            // one.
            RayTraceResult intercept = aabb.func_72327_a(eyes, end);
            if (intercept != null) {
                list.add((EntityLivingBase) entity);
            }
        }
        // Sorting by squared distance to the player puts the nearest target first, so it takes the
        // full 20 damage.
        list.sort(new java.util.Comparator<EntityLivingBase>() {
            @Override
            public int compare(EntityLivingBase a, EntityLivingBase b) {
                return Double.compare(player.func_70068_e(a), player.func_70068_e(b));
            }
        });
        return list;
    }

    /**
     * Frees the target both ways: it leaves anything it rides and loses any passengers.
     */
    private static void dismountEntity(EntityLivingBase entity) {
        if (entity.func_184218_aH()) {
            entity.func_184210_p();
        }
        if (entity.func_184207_aI()) {
            entity.func_184226_ay();
        }
    }
}
