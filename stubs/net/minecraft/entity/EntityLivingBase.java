// Stand-in for Minecraft 1.12.2's EntityLivingBase (not the real class): only what the mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health, attributes, potion effects, held and worn items, the item in use, and damage the way
 * Forge routes it: LivingAttackEvent, then LivingHurtEvent, then the health loss, and on death
 * the drops through LivingDropsEvent. Armour does not reduce damage here.
 */
public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, Attribute> attributes = new LinkedHashMap<>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private float health;
    private EntityLivingBase revengeTarget;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private EnumHand activeHand;
    private int activeItemStackUseCount;
    protected DamageSource lastDamageSource;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = func_110138_aP();
    }

    /** Registers the attributes and their base values. */
    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.MOVEMENT_SPEED);
        registerAttribute(SharedMonsterAttributes.ARMOR);
    }

    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        Attribute instance = new Attribute(attribute.getDefaultValue());
        attributes.put(attribute, instance);
        return instance;
    }

    /** The entity's instance of the attribute, or null if it has none. */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    // ---- health ----

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    /** A living entity can be hit (by rays and attacks) while it is alive. */
    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    // ---- damage ----

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) {
            return false;
        }
        if (source.isFireDamage() && isPotionActive(net.minecraft.init.MobEffects.field_76426_n)) {
            return false;
        }
        if (source.func_76346_g() instanceof EntityLivingBase) {
            func_70604_c((EntityLivingBase) source.func_76346_g());
        }
        // Every hit lands in full in this stub; Minecraft's hurt cooldown, during which a new hit
        // deals only what it exceeds the last by, and shield blocking are absent.
        damageEntity(source, amount);
        return true;
    }

    protected void damageEntity(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        // Resistance, protection enchantments, absorption and Forge's LivingDamageEvent are
        // skipped here, so the hurt amount comes straight off health.
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) {
            return;
        }
        lastDamageSource = source;
        func_70606_j(health - hurt.getAmount());
        if (health <= 0.0F) {
            onDeath(source);
        }
    }

    /**
     * The entity lands after falling the distance: LivingFallEvent is posted, and unless it is
     * canceled, the first 3 blocks are free and each block more hurts 1 (times the multiplier).
     */
    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        // Jump Boost does not lower the damage in this stub, unlike Minecraft, which takes its
        // level plus 1 off the distance first; falling 7 blocks with multiplier 1 gives ceil(4) =
        // 4 here.
        float damage = (float) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage > 0.0F) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    /** Drops the entity's loot through LivingDropsEvent and marks it dead. */
    public void onDeath(DamageSource source) {
        // No LivingDeathEvent is posted in this stub, unlike Forge, where canceling it stops the
        // death.
        if (field_70128_L) {
            return;
        }
        if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
            captureDrops = true;
            capturedDrops.clear();
            dropLoot(source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer);
            captureDrops = false;
            List<EntityItem> drops = new ArrayList<>(capturedDrops);
            // The looting level is always 0 and recently-hit always true here; Minecraft passes
            // the killer's looting level and whether a player hit recently.
            LivingDropsEvent event = new LivingDropsEvent(this, source, drops, 0, true);
            if (!MinecraftForge.EVENT_BUS.post(event)) {
                for (EntityItem item : event.getDrops()) {
                    field_70170_p.func_72838_d(item);
                }
            }
        }
        // The entity is marked dead at once in this stub; Minecraft keeps it for a 20-tick death
        // animation first.
        func_70106_y();
    }

    /** Drops what the entity leaves behind when killed. */
    protected void dropLoot(boolean killedByPlayer) {
    }

    public EntityLivingBase getRevengeTarget() {
        return revengeTarget;
    }

    public void func_70604_c(EntityLivingBase target) {
        revengeTarget = target;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    // ---- potions ----

    /** Adds the effect, or strengthens the one of that kind already active. */
    public void func_70690_d(PotionEffect effect) {
        // No applicability check is made in this stub, unlike Minecraft, where undead mobs refuse
        // Regeneration and Poison, and the effect's attribute modifiers are not applied.
        PotionEffect current = activePotions.get(effect.getPotion());
        if (current == null) {
            activePotions.put(effect.getPotion(), new PotionEffect(effect.getPotion(), effect.getDuration(), effect.getAmplifier(), effect.getIsAmbient(), effect.doesShowParticles()));
        } else {
            current.combine(effect);
        }
    }

    public boolean isPotionActive(Potion potion) {
        return activePotions.containsKey(potion);
    }

    public PotionEffect getActivePotionEffect(Potion potion) {
        return activePotions.get(potion);
    }

    public void removePotionEffect(Potion potion) {
        activePotions.remove(potion);
    }

    // ---- items ----

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        func_184611_a(hand, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public void swingArm(EnumHand hand) {
    }

    /** Starts using the item in the hand for its use duration, unless LivingEntityUseItemEvent.Start is canceled. */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || isHandActive()) {
            return;
        }
        LivingEntityUseItemEvent.Start start = new LivingEntityUseItemEvent.Start(this, stack, stack.func_77973_b().func_77626_a(stack));
        if (MinecraftForge.EVENT_BUS.post(start) || start.getDuration() <= 0) {
            return;
        }
        activeItemStack = stack;
        activeHand = hand;
        activeItemStackUseCount = start.getDuration();
    }

    public boolean isHandActive() {
        return !activeItemStack.func_190926_b();
    }

    /** Lets go of the item in use before its time is up. */
    public void stopActiveHand() {
        if (isHandActive()) {
            // LivingEntityUseItemEvent.Stop is not posted first in this stub, unlike Forge, where
            // canceling it keeps the item's stop call from running.
            activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        }
        resetActiveHand();
    }

    public void resetActiveHand() {
        activeItemStack = ItemStack.field_190927_a;
        activeHand = null;
        activeItemStackUseCount = 0;
    }

    /** One tick of using: the item's onUsingTick, and when the time is up, its result. */
    protected void updateActiveHand() {
        if (!isHandActive()) {
            return;
        }
        if (func_184586_b(activeHand) != activeItemStack) {
            resetActiveHand();
            return;
        }
        activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
        if (--activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
            ItemStack used = activeItemStack;
            EnumHand hand = activeHand;
            ItemStack before = used.func_77946_l(); // the event names the item as it was, before use
            ItemStack result = used.func_77973_b().func_77654_b(used, field_70170_p, this);
            LivingEntityUseItemEvent.Finish finish = new LivingEntityUseItemEvent.Finish(this, before, 0, result);
            MinecraftForge.EVENT_BUS.post(finish);
            func_184611_a(hand, finish.getResultStack());
            resetActiveHand();
        }
    }

    // ---- sight ----

    /** Whether no block stands between the two entities' eyes. */
    public boolean func_70685_l(Entity other) {
        RayTraceResult hit = field_70170_p.func_147447_a(func_174824_e(1.0F), other.func_174824_e(1.0F), false, true, false);
        return hit == null;
    }

    public boolean func_70608_bn() {
        return false;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    // ---- ticking ----

    /** Posts LivingUpdateEvent first; if it is canceled the entity does not update this tick. */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        updateActiveHand();
        activePotions.values().removeIf(effect -> !effect.tick());
        func_70636_d();
        syncNames();
    }

    /** The living part of a tick: movement and AI. */
    public void func_70636_d() {
    }

    // ---- saving ----

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("Health", health);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        if (nbt.func_150297_b("Health", 99)) {
            func_70606_j(nbt.func_74760_g("Health"));
        }
    }

    private static final class Attribute implements IAttributeInstance {
        private double base;

        Attribute(double base) {
            this.base = base;
        }

        @Override
        public double func_111125_b() {
            return base;
        }

        @Override
        public void func_111128_a(double baseValue) {
            base = baseValue;
        }

        @Override
        public double func_111126_e() {
            // No modifiers are kept in this stub, so the value is always the base, unlike
            // Minecraft, which applies the modifiers and clamps the result to the attribute's
            // range.
            return base;
        }
    }
}
