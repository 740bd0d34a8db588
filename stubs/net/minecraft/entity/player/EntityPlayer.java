// Stand-in for Minecraft 1.12.2's EntityPlayer (not the real class): only what the mod uses.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * A player: inventory, abilities, food, levels, beds and sleep, the open container, and the
 * chat lines and status messages it was sent (kept, as nothing shows them here). Each tick is
 * wrapped in FML's PlayerTickEvent, START before and END after.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final InventoryPlayer inventory = field_71071_by;
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final PlayerCapabilities capabilities = field_71075_bZ;
    public final Container inventoryContainer;
    public Container field_71070_bA;
    public int field_71068_ca;
    public int experienceLevel;
    private int sleepTimer;
    private boolean sleeping;
    private BlockPos bedLocation;
    private final Map<Integer, BlockPos> spawnChunkMap = new HashMap<>();
    private final Map<Integer, Boolean> spawnForcedMap = new HashMap<>();
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final String name;
    public final List<ITextComponent> chatMessages = new ArrayList<>();
    public final List<ITextComponent> statusMessages = new ArrayList<>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
        inventoryContainer = new Container() {
            {
                // This container holds only the 36 main slots, while Minecraft's player container
                // also has crafting, armor and offhand slots, so its slot numbers differ.
                for (int i = 0; i < 36; i++) {
                    func_75146_a(new Slot(field_71071_by, i, 0, 0));
                }
            }

            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        field_71070_bA = inventoryContainer;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        registerAttribute(SharedMonsterAttributes.LUCK);
    }

    /** The player's luck: his generic.luck attribute. */
    public float getLuck() {
        return (float) func_110148_a(SharedMonsterAttributes.LUCK).func_111126_e();
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public float func_70047_e() {
        // The eye height is fixed in this stub, while Minecraft lowers it when sneaking or
        // sleeping.
        return 1.62F;
    }

    // ---- items ----

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot) {
            case MAINHAND:
                return field_71071_by.getCurrentItem();
            case OFFHAND:
                return field_71071_by.offHandInventory.get(0);
            default:
                return field_71071_by.armorInventory.get(slot.getIndex());
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
                break;
            case OFFHAND:
                field_71071_by.offHandInventory.set(0, stack);
                break;
            default:
                field_71071_by.armorInventory.set(slot.getIndex(), stack);
        }
    }

    /** Drops the stack from just below the player's eyes, with an item's usual pickup delay. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        // The item gets no throwing motion and traceItem is ignored here, while Minecraft flings
        // the item the way the player faces and, when traceItem is set, records the player as its
        // thrower.
        return spawnOrCapture(new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack));
    }

    public EntityItem dropItem(ItemStack stack, boolean traceItem) {
        return func_71019_a(stack, traceItem);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    // ---- abilities and levels ----

    public abstract boolean func_175149_v();

    public abstract boolean func_184812_l_();

    public void func_71033_a(GameType type) {
        type.configurePlayerCapabilities(field_71075_bZ);
    }

    public void func_82242_a(int levels) {
        field_71068_ca = experienceLevel = Math.max(0, field_71068_ca + levels);
    }

    public void addExperienceLevel(int levels) {
        func_82242_a(levels);
    }

    // ---- messages ----

    @Override
    public void func_145747_a(ITextComponent component) {
        chatMessages.add(component);
    }

    public void func_146105_b(ITextComponent component, boolean actionBar) {
        if (actionBar) {
            statusMessages.add(component);
        } else {
            chatMessages.add(component);
        }
    }

    public void sendStatusMessage(ITextComponent component, boolean actionBar) {
        func_146105_b(component, actionBar);
    }

    // ---- beds and sleep ----

    /**
     * Forge's PlayerSleepInBedEvent may answer first. Otherwise sleep is refused by day, and
     * allowed at night: the player lies down at the bed and it becomes his spawn.
     */
    public SleepResult func_180469_a(BlockPos bed) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, bed);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStatus() != null) {
            return event.getResultStatus();
        }
        if (!field_70170_p.field_72995_K) {
            if (sleeping || !func_70089_S()) {
                return SleepResult.OTHER_PROBLEM;
            }
            // Only these two checks are made here, while Minecraft also refuses in other
            // dimensions, too far from the bed, and with monsters near.
            if (field_70170_p.func_72935_r()) {
                return SleepResult.NOT_POSSIBLE_NOW;
            }
        }
        sleeping = true;
        sleepTimer = 0;
        bedLocation = bed;
        func_70107_b(bed.func_177958_n() + 0.5D, bed.func_177956_o() + 0.6875D, bed.func_177952_p() + 0.5D);
        setSpawnChunk(bed, false, field_71093_bK);
        return SleepResult.OK;
    }

    /** Gets up; PlayerWakeUpEvent is posted first. */
    public void func_70999_a(boolean immediately, boolean updateWorld, boolean setSpawn) {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, immediately, updateWorld, setSpawn));
        sleeping = false;
        sleepTimer = immediately ? 0 : 100;
        if (setSpawn && bedLocation != null) {
            setSpawnChunk(bedLocation, false, field_71093_bK);
        }
    }

    @Override
    public boolean func_70608_bn() {
        return sleeping;
    }

    public boolean isPlayerFullyAsleep() {
        return sleeping && sleepTimer >= 100;
    }

    public BlockPos getBedLocation(int dimension) {
        return spawnChunkMap.get(dimension);
    }

    public boolean isSpawnForced(int dimension) {
        return spawnForcedMap.getOrDefault(dimension, false);
    }

    public void setSpawnChunk(BlockPos pos, boolean forced, int dimension) {
        if (pos == null) {
            spawnChunkMap.remove(dimension);
            spawnForcedMap.remove(dimension);
        } else {
            spawnChunkMap.put(dimension, pos);
            spawnForcedMap.put(dimension, forced);
        }
    }

    // ---- screens ----

    /** Forge's openGui: the mod's registered GUI handler builds the container and the screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
    }

    /** Opens a chest's screen; a chest with a loot table is filled from it first. */
    public void displayGUIChest(IInventory chest) {
        // A locked chest opens here, while Minecraft refuses it unless the held item's name
        // matches the lock.
        if (chest instanceof TileEntityChest) {
            ((TileEntityChest) chest).fillWithLoot(this);
        }
        closeScreen();
        field_71070_bA = new ContainerChest(field_71071_by, chest, this);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Open(this, field_71070_bA));
    }

    /** Closes the open container and goes back to the player's own. */
    public void closeScreen() {
        if (field_71070_bA != inventoryContainer) {
            field_71070_bA.func_75134_a(this);
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(this, field_71070_bA));
        }
        field_71070_bA = inventoryContainer;
    }

    // ---- mining ----

    /** How fast the player breaks the block: the held item's speed, then Forge's BreakSpeed. */
    public float getDigSpeed(IBlockState state, BlockPos pos) {
        ItemStack held = func_184614_ca();
        // Only the tool's own speed counts here, while Minecraft also counts efficiency, haste,
        // mining fatigue, water and being off the ground.
        float speed = held.func_190926_b() ? 1.0F : held.func_77973_b().func_150893_a(held, state);
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, speed, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    // ---- ticking ----

    /** A player may take a portal again 10 ticks after the last one. */
    @Override
    public int func_82147_ab() {
        return 10;
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        if (sleeping && sleepTimer < 100) {
            sleepTimer++;
        }
        cooldownTracker.tick();
        if (!field_70170_p.field_72995_K) {
            foodStats.onUpdate();
            if (field_71070_bA != inventoryContainer && !field_71070_bA.func_75145_c(this)) {
                closeScreen();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Picks up the items and arrows it touches. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The box grows one block every way here, while Minecraft grows it only half a block up
        // and down.
        for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(1.0D))) {
            if (entity instanceof EntityItem) {
                ((EntityItem) entity).onCollideWithPlayer(this);
            } else if (entity instanceof EntityArrow) {
                ((EntityArrow) entity).onCollideWithPlayer(this);
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("XpLevel", field_71068_ca);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        field_71068_ca = experienceLevel = nbt.func_74762_e("XpLevel");
    }

    public static enum SleepResult {
        OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE;
    }
}
