// Stand-in for Minecraft 1.12.2's Entity (not the real class): only what the mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Position, motion and rotation are kept under both their SRG and MCP names: the stand-in's
 * setters write both, and at each tick the name the mod wrote since the last tick is copied
 * onto the other.
 */
public abstract class Entity {
    public World field_70170_p;
    public World world;
    public double field_70165_t;
    public double posX;
    public double field_70163_u;
    public double posY;
    public double field_70161_v;
    public double posZ;
    public double field_70159_w;
    public double motionX;
    public double field_70181_x;
    public double field_70179_y;
    public double motionZ;
    public float field_70177_z;
    public float rotationYaw;
    public float field_70125_A;
    public float rotationPitch;
    /** The yaw of the last tick. */
    public float field_70126_B;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70133_I;
    public float field_70143_R;
    public final Random field_70146_Z = new Random();
    public int field_70173_aa;
    protected final EntityDataManager field_70180_af;
    /** Ticks left before a portal can move the entity again. */
    public int field_71088_bW;
    public int field_71093_bK;

    private UUID uniqueId = UUID.randomUUID();
    private NBTTagCompound customEntityData;
    private String customName = "";
    private boolean invulnerable;
    private boolean sprinting;
    private boolean sneaking;
    private int fire;
    private int air = 300;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private boolean inWater;
    private double[] synced = new double[7];

    public Entity(World world) {
        setWorld(world);
        field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    public void setWorld(World world) {
        field_70170_p = world;
        this.world = world;
        if (world != null) {
            field_71093_bK = world.field_73011_w.getDimension();
        }
    }

    /** Registers the entity's data parameters. */
    protected void func_70088_a() {
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    public UUID func_110124_au() {
        return uniqueId;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    // ---- position ----

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = posX = synced[0] = x;
        field_70163_u = posY = synced[1] = y;
        field_70161_v = posZ = synced[2] = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        setRotation(yaw, pitch);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void setRotation(float yaw, float pitch) {
        // The angles are stored as given in this stub, unlike Minecraft, which keeps yaw and pitch
        // modulo 360, so 370 stays 370 here instead of becoming 10.
        field_70177_z = rotationYaw = yaw;
        field_70125_A = rotationPitch = pitch;
        synced[5] = yaw;
        synced[6] = pitch;
    }

    public void setMotion(double x, double y, double z) {
        field_70159_w = motionX = synced[3] = x;
        field_70181_x = y;
        field_70179_y = motionZ = synced[4] = z;
    }

    /**
     * Makes each MCP name agree with its SRG twin: a value written under the MCP name since the
     * last sync wins, otherwise the SRG value is copied over.
     */
    protected void syncNames() {
        field_70165_t = posX = posX != synced[0] ? posX : field_70165_t;
        field_70163_u = posY = posY != synced[1] ? posY : field_70163_u;
        field_70161_v = posZ = posZ != synced[2] ? posZ : field_70161_v;
        field_70159_w = motionX = motionX != synced[3] ? motionX : field_70159_w;
        field_70179_y = motionZ = motionZ != synced[4] ? motionZ : field_70179_y;
        field_70177_z = rotationYaw = rotationYaw != synced[5] ? rotationYaw : field_70177_z;
        field_70125_A = rotationPitch = rotationPitch != synced[6] ? rotationPitch : field_70125_A;
        synced = new double[] { posX, posY, posZ, motionX, motionZ, rotationYaw, rotationPitch };
        world = field_70170_p;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this);
    }

    public BlockPos getPosition() {
        return func_180425_c();
    }

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3d func_174824_e(float partialTicks) {
        // partialTicks is ignored in this stub, unlike Minecraft, which blends toward the last
        // tick's position for any value other than 1.
        return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    /** The unit vector the entity looks along. */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        double flat = Math.cos(pitch);
        return new Vec3d(-Math.sin(yaw) * flat, -Math.sin(pitch), Math.cos(yaw) * flat);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    public double func_174831_c(BlockPos pos) {
        return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    // ---- state ----

    public void func_70106_y() {
        field_70128_L = true;
    }

    public void setDead() {
        func_70106_y();
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70067_L() {
        return false;
    }

    public String func_70005_c_() {
        if (func_145818_k_()) {
            return customName;
        }
        return net.minecraftforge.fml.common.registry.EntityRegistry.getEntityName(getClass());
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    public boolean func_145818_k_() {
        return !customName.isEmpty();
    }

    public String getCustomNameTag() {
        return customName;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, which stores the flag in the entity's synced
     * data.
     */
    public void func_174805_g(boolean alwaysRender) {
    }

    public void func_184224_h(boolean value) {
        invulnerable = value;
    }

    /** Creative players aside, only the invulnerable flag and the void-damage rule protect. */
    public boolean func_180431_b(DamageSource source) {
        return invulnerable && source != DamageSource.field_76380_i
                && !(source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d);
    }

    public void func_70031_b(boolean value) {
        sprinting = value;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    /** Sets whether the entity sneaks (for a player, the server does as his client reports the sneak key). */
    public void func_70095_a(boolean value) {
        sneaking = value;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setFire(int seconds) {
        // Fire Protection does not shorten the time in this stub, unlike Minecraft, where it does
        // for living entities.
        fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean isBurning() {
        // Fire immunity is not checked here, unlike Minecraft, where an entity immune to fire
        // never counts as burning.
        return fire > 0;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int value) {
        air = value;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    /** Whether the block at the entity's eyes is of the material. */
    public boolean func_70055_a(Material material) {
        BlockPos eyes = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        return field_70170_p.func_180495_p(eyes).func_185904_a() == material;
    }

    public int func_82147_ab() {
        return 300;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        return func_70097_a(source, amount);
    }

    public void func_70077_a(EntityLightningBolt bolt) {
        func_70097_a(DamageSource.field_180137_b, 5.0F);
        setFire(8);
    }

    public void func_145747_a(ITextComponent component) {
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    // ---- riding ----

    public Entity getRidingEntity() {
        return ridingEntity;
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public boolean startRiding(Entity vehicle) {
        // Always succeeds in this stub, with no check of the vehicle and no EntityMountEvent,
        // unlike Minecraft, which can refuse the ride and return false.
        func_184210_p();
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    public void func_184226_ay() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.func_184210_p();
        }
    }

    // ---- drops ----

    /** Spawns the stack as an item entity at the entity's feet, raised by the offset. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        // No pickup delay is set in this stub, unlike Minecraft, which gives a dropped item the
        // default delay of 10 ticks.
        return spawnOrCapture(new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack));
    }

    /** Spawns the dropped item, or keeps it in capturedDrops while drops are captured. */
    protected EntityItem spawnOrCapture(EntityItem item) {
        if (captureDrops) {
            capturedDrops.add(item);
        } else {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    /** While set, dropped items are kept for a LivingDropsEvent instead of spawned (Forge). */
    public boolean captureDrops;
    public final List<EntityItem> capturedDrops = new ArrayList<>();

    // ---- ticking ----

    public void func_70071_h_() {
        onEntityUpdate();
    }

    public void onEntityUpdate() {
        syncNames();
        field_70126_B = field_70177_z;
        field_70173_aa++;
        if (field_71088_bW > 0) {
            field_71088_bW--;
        }
        // Only the block at the entity's position is checked here, and the water does not push the
        // entity, unlike Minecraft, which tests the bounding box and applies the current.
        inWater = field_70170_p.func_180495_p(func_180425_c()).func_185904_a() == Material.field_151586_h;
        if (inWater) {
            field_70143_R = 0.0F;
            func_70066_B();
        }
        doBlockCollisions();
        if (fire > 0) {
            if (fire % 20 == 0) {
                func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            fire--;
        }
        syncNames();
    }

    /** Tells each block the entity is in that it is there, and the block under its feet that it walks on it. */
    protected void doBlockCollisions() {
        AxisAlignedBB box = func_174813_aQ();
        BlockPos min = new BlockPos(box.field_72340_a + 0.001D, box.field_72338_b + 0.001D, box.field_72339_c + 0.001D);
        BlockPos max = new BlockPos(box.field_72336_d - 0.001D, box.field_72337_e - 0.001D, box.field_72334_f - 0.001D);
        for (BlockPos pos : BlockPos.func_177980_a(min, max)) {
            IBlockState state = field_70170_p.func_180495_p(pos);
            if (state.func_177230_c() != Blocks.field_150350_a) {
                state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
            }
        }
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        IBlockState under = field_70170_p.func_180495_p(below);
        if (under.func_177230_c() != Blocks.field_150350_a) {
            under.func_177230_c().func_176199_a(field_70170_p, below, this);
        }
    }

    // ---- saving ----

    /** Writes the entity the way a save does: its common data, then its own. */
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        // These keys belong to this stub alone; Minecraft saves the position as a Pos list, the
        // angles as a Rotation list and the UUID as UUIDMost and UUIDLeast.
        nbt.setDouble("PosX", field_70165_t);
        nbt.setDouble("PosY", field_70163_u);
        nbt.setDouble("PosZ", field_70161_v);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74776_a("Pitch", field_70125_A);
        nbt.func_74768_a("Dimension", field_71093_bK);
        nbt.func_74778_a("UUID", uniqueId.toString());
        if (func_145818_k_()) {
            nbt.func_74778_a("CustomName", customName);
        }
        if (customEntityData != null) {
            nbt.func_74782_a("ForgeData", customEntityData.func_74737_b());
        }
        func_70014_b(nbt);
        return nbt;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        func_70012_b(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        field_71093_bK = nbt.func_74762_e("Dimension");
        if (nbt.func_150297_b("UUID", 8)) {
            uniqueId = UUID.fromString(nbt.func_74779_i("UUID"));
        }
        customName = nbt.func_74779_i("CustomName");
        if (nbt.func_150297_b("ForgeData", 10)) {
            customEntityData = nbt.func_74775_l("ForgeData").func_74737_b();
        }
        func_70037_a(nbt);
    }

    protected abstract void func_70037_a(NBTTagCompound nbt);

    protected abstract void func_70014_b(NBTTagCompound nbt);
}
