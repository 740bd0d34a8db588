// Stand-in for Minecraft 1.12.2's EntityLiving (not the real class): only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

/** A mob: its own held and worn items with their drop chances, a target and a navigator. */
public abstract class EntityLiving extends EntityLivingBase {
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private final float[] handDropChances = { 0.085F, 0.085F };
    private final float[] armorDropChances = { 0.085F, 0.085F, 0.085F, 0.085F };
    private final PathNavigate navigator = new PathNavigate();
    private EntityLivingBase attackTarget;
    private boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? inventoryHands.get(slot.getIndex()) : inventoryArmor.get(slot.getIndex());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) {
            inventoryHands.set(slot.getIndex(), stack);
        } else {
            inventoryArmor.set(slot.getIndex(), stack);
        }
    }

    /** The chance that the item in the slot drops on death; above 1 it drops undamaged. */
    public void func_184642_a(EntityEquipmentSlot slot, float chance) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) {
            handDropChances[slot.getIndex()] = chance;
        } else {
            armorDropChances[slot.getIndex()] = chance;
        }
    }

    public float getDropChance(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handDropChances[slot.getIndex()] : armorDropChances[slot.getIndex()];
    }

    /** Mob loot, then each held or worn item by its drop chance. */
    @Override
    protected void dropLoot(boolean killedByPlayer) {
        dropFewItems(killedByPlayer);
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            // Here any stack drops on this roll alone; Minecraft's dropEquipment also adds 1% per
            // Looting level, skips Curse of Vanishing, needs a recent player hit unless the chance
            // is above 1, and damages the drop at random.
            if (!stack.func_190926_b() && field_70146_Z.nextFloat() < getDropChance(slot)) {
                func_70099_a(stack, 0.0F);
            }
        }
    }

    /** The mob's own loot. */
    protected void dropFewItems(boolean killedByPlayer) {
    }

    protected void dropItem(net.minecraft.item.Item item, int min, int max) {
        int count = min + field_70146_Z.nextInt(max - min + 1);
        if (count > 0) {
            func_70099_a(new ItemStack(item, count), 0.0F);
        }
    }

    /** Sets the target and posts LivingSetAttackTargetEvent. */
    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    public void func_110163_bv() {
        persistenceRequired = true;
    }

    public void enablePersistence() {
        func_110163_bv();
    }

    /** Sets the mob up when it first spawns naturally. */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        // Returns the data unchanged in this stub, unlike Minecraft, which also gives follow range
        // a random bonus and may make the mob left-handed.
        return data;
    }

    /** What a right-click on the mob does once Forge's EntityInteract has let it through. */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // Leashes are not handled in this stub, unlike Minecraft, where a player can first leash
        // or unleash the mob.
        return func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        persistenceRequired = nbt.func_74767_n("PersistenceRequired");
    }
}
