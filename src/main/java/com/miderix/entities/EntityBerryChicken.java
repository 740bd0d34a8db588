/*
 * Defines a chicken that gives itself a fixed name string, trails the nearest player and moves to
 * them when it falls far behind. Each living tick runs the inherited logic first, then resets
 * field_70887_j and steers toward a player within 64 blocks. Using a seed item on it takes one
 * item outside creative mode and may drop a feather instead of starting breeding. Its child and
 * mating methods refuse every partner, and func_180431_b returns true for every damage source.
 */
package com.miderix.entities;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityBerryChicken extends EntityChicken {

    public EntityBerryChicken(World worldIn) {
        super(worldIn);
        this.func_96094_a("Barry");
        this.func_174805_g(true); // Always show the name tag
        this.func_110163_bv();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // This is reassigned after the super call, so whatever value the parent left is replaced
        // on every tick.
        this.field_70887_j = 999999; // Keeps the egg timer from ever running out

        // Nearest player within 64 blocks
        EntityPlayer player = this.field_70170_p.func_72890_a(this, 64.0D);
        if (player == null) {
            return;
        }

        // Both checks below use this one distance. At 25 blocks, for example, both fire: a path is
        // set and then the teleport moves the chicken anyway.
        double distance = this.func_70032_d(player);

        // Follow player at distance > 3 blocks
        if (distance > 3.0D) {
            this.func_70661_as().func_75497_a(player, 1.2D);
        }

        // Teleport next to the player when too far away
        if (distance >= 20.0D) {
            // The chicken lands one block off on x and z, at the player's height.
            this.func_70634_a(player.field_70165_t + 1.0D, player.field_70163_u, player.field_70161_v + 1.0D);
        }
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // Seed items are handled here and true is returned on both sides, so the inherited handler
        // never receives them; only the server shrinks the stack and rolls for the drop.
        if (this.func_70877_b(stack)) {
            if (!this.field_70170_p.field_72995_K) {

                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                // 5% chance to drop a feather
                if (this.field_70146_Z.nextFloat() < 0.05f) {
                    // A uniform float below 0.05 gives about one feather per twenty feedings.
                    this.func_70099_a(new ItemStack(Items.field_151008_G), 0.0F);
                }
            }
            return true;
        }

        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        // The emptiness check comes first; the four items are then compared by identity with
        // vanilla Items fields.
        return !stack.func_190926_b() && (stack.func_77973_b() == Items.field_151014_N || stack.func_77973_b() == Items.field_151081_bc || stack.func_77973_b() == Items.field_151080_bb || stack.func_77973_b() == Items.field_185163_cU);
    }

    @Override
    @Nullable
    public EntityChicken func_90011_a(EntityAgeable ageable) {
        return null;
    }

    public boolean canMateWith(EntityAgeable otherAnimal) {
        return false;
    }

    @Override
    public boolean func_145818_k_() {
        return true;
    }

    @Override
    public boolean func_180431_b(DamageSource source) {
        return true;
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // This runs after the parent has read the compound, so the fixed name is the last one set
        // on load.
        this.func_96094_a("Barry");
    }
}
