/*
 * Runs a small entity that either times out or, inside one dimension, may switch to a stationary
 * spinning state. On the first server tick, checkDreamSpinStart rolls once, guarded by
 * dreamChecked, and sets the synced DREAM_SPIN flag; clients read that flag through isDream to
 * drive the rotation. While spinning, the server keeps the entity still and removes it once no
 * player is within DREAM_DISTANCE; otherwise it is removed after LIFE_TIME ticks. Each of the
 * three places that call func_70106_y first hands back a ModItems.VOLCHOK stack, either into a
 * player's inventory or as a dropped item.
 */
package com.miderix.entity;

import com.miderix.init.ModDimensions;
import com.miderix.init.ModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityVolchok extends Entity {

    private static final int LIFE_TIME = 140; // ticks
    private static final double DREAM_DISTANCE = 15.0D;
    /**
     * This is compared against nextInt(100), which yields 0 to 99, so the values 0 through 54
     * succeed: 55 of the 100 outcomes.
     */
    private static final int DREAM_CHANCE = 55; // percent

    /**
     * Both flags are written to NBT, so the roll happens once per entity, even across a reload.
     */
    private boolean dreamSpin = false;
    private boolean dreamChecked = false;

    public EntityVolchok(World world) {
        super(world);
        this.func_70105_a(0.3F, 0.3F);
    }

    @Override
    protected void func_70088_a() {
        // The flag starts false, so isDream reads false until the server roll succeeds or saved
        // data sets it.
        this.field_70180_af.func_187214_a(DREAM_SPIN, false);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Only the server rolls, looks for players, returns the item and removes the entity; the
        // client only spins.
        if (!this.field_70170_p.field_72995_K) {

            checkDreamSpinStart();

            if (isDream()) {
                // hold still while a player is nearby, otherwise return the item
                this.field_70159_w = 0;
                this.field_70181_x = 0;
                this.field_70179_y = 0;
                // Motion and field_70143_R are zeroed on every tick, not only at the roll, so the
                // entity stays put while spinning.
                this.field_70143_R = 0;

                EntityPlayer player = this.field_70170_p.func_72890_a(this, DREAM_DISTANCE);
                // With no player within 15 blocks, the item is handed back and the entity removed.
                // The return below skips the lifetime check, so a spinning entity never times out.
                if (player == null) {
                    returnItem();
                    this.func_70106_y();
                }
                return;
            }

            // despawn once the lifetime is over
            if (this.field_70173_aa >= LIFE_TIME) {
                // This is reached only when the entity is not spinning, so LIFE_TIME limits only
                // entities that are not spinning.
                returnItem();
                this.func_70106_y();
            }
        }

        // The client spins by the synced flag; the server, while dreaming, returned above.
        // Adds 35 per tick and wraps past 360, e.g. 350 becomes 385, then 25. The old value is
        // copied before the step.
        if (isDream()) {
            this.field_70126_B = this.field_70177_z;
            this.field_70177_z += 35.0F;
            if (this.field_70177_z >= 360.0F) {
                this.field_70177_z -= 360.0F;
            }
        }
    }

    private static final DataParameter<Boolean> DREAM_SPIN =
            EntityDataManager.func_187226_a(EntityVolchok.class, DataSerializers.field_187198_h);

    private void checkDreamSpinStart() {
        if (dreamChecked) return;
        dreamChecked = true;

        // dreamChecked is already set at this point, so an entity that fails this test never rolls
        // later, even if field_71093_bK changes.
        if (this.field_71093_bK != ModDimensions.NEPHRIMB_DIMENSION_ID) return; // dimension 7 only

        if (this.field_70170_p.field_73012_v.nextInt(100) < DREAM_CHANCE) {
            dreamSpin = true;
            // The local field is what gets saved, while the data-manager flag is what reaches
            // clients; both are set together.
            this.field_70180_af.func_187227_b(DREAM_SPIN, true);
            this.field_70133_I = true;
            this.field_70159_w = 0;
            this.field_70181_x = 0;
            this.field_70179_y = 0;
            this.field_70143_R = 0;
        }
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // Removal and the item return happen only on the server, while true is returned on both
        // sides.
        if (!this.field_70170_p.field_72995_K) {
            returnItemToPlayer(player);
            this.func_70106_y();
        }
        return true;
    }

    private void returnItemToPlayer(EntityPlayer player) {
        ItemStack stack = new ItemStack(ModItems.VOLCHOK);
        // When the inventory cannot take the stack, it is spawned as an item at the entity's
        // position instead of being discarded.
        if (!player.field_71071_by.func_70441_a(stack)) {
            EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, stack);
            this.field_70170_p.func_72838_d(item);
        }
    }

    private void returnItem() {
        ItemStack stack = new ItemStack(ModItems.VOLCHOK);
        // This searches only 8 blocks, less than DREAM_DISTANCE. When called after the 15-block
        // search found nobody, it finds no one either, and the stack is dropped.
        EntityPlayer player = this.func_130014_f_().func_72890_a(this, 8.0D);

        if (player != null && player.field_71071_by.func_70441_a(stack)) {
            return;
        }

        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
    }

    public boolean isDream() {
        return this.field_70180_af.func_187225_a(DREAM_SPIN);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // A compound without these keys gives false for both, so the roll runs on the next server
        // tick; a saved spinning entity resumes spinning without rolling again.
        this.dreamSpin = compound.func_74767_n("DreamSpin");
        this.dreamChecked = compound.func_74767_n("DreamChecked");
        this.field_70180_af.func_187227_b(DREAM_SPIN, this.dreamSpin);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74757_a("DreamSpin", dreamSpin);
        compound.func_74757_a("DreamChecked", dreamChecked);
    }
}
