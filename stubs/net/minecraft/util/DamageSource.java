// Stand-in for Minecraft 1.12.2's DamageSource (not the real class): only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** A kind of damage, by name, and the entity behind it if any. */
public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource IN_FIRE = field_76372_a;
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

    public final String field_76373_n;
    private final Entity trueSource;
    private boolean fireDamage;
    private boolean explosion;

    public DamageSource(String type) {
        this(type, null);
    }

    private DamageSource(String type, Entity cause) {
        field_76373_n = type;
        trueSource = cause;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource("player", player);
    }

    public static DamageSource causeMobDamage(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource causeExplosionDamage(net.minecraft.world.Explosion explosion) {
        // Always "explosion" here; Minecraft uses "explosion.player" with the placer as source
        // when one exists.
        return new DamageSource("explosion", explosion.func_94613_c()).func_94540_d();
    }

    /** The entity responsible: the shooter, not the arrow. */
    public Entity func_76346_g() {
        return trueSource;
    }

    /**
     * Only returns this, so armor is never bypassed in this stub, unlike Minecraft, which sets the
     * unblockable flag.
     */
    public DamageSource func_76348_h() {
        return this;
    }

    public DamageSource setDamageBypassesArmor() {
        return func_76348_h();
    }

    public DamageSource func_76361_j() {
        fireDamage = true;
        return this;
    }

    public boolean isFireDamage() {
        return fireDamage;
    }

    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    @Override
    public String toString() {
        return "DamageSource{" + field_76373_n + "}";
    }
}
