// Stand-in for Minecraft 1.12.2's World (not the real class): only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * A world in memory, chunk by chunk. A chunk is made the first time it is touched: by the
 * dimension's chunk generator if it has one, else empty (all air). Block changes run the game's
 * callbacks (breakBlock, onBlockAdded, tile entities, neighbour updates with Forge's
 * NeighborNotifyEvent). Sounds are kept in a list and particles dropped, as nothing plays them here.
 */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final boolean isRemote;
    public final WorldProvider field_73011_w;
    public final WorldProvider provider;
    public final Random field_73012_v = new Random();
    public final Random rand = field_73012_v;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<String> playedSounds = new ArrayList<>();
    protected final WorldInfo worldInfo;
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private final Map<BlockPos, Biome> biomeOverrides = new HashMap<>();
    private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
    private final Set<BlockPos> lightSources = new HashSet<>();
    private final MapStorage mapStorage;
    private final MapStorage perWorldStorage = new MapStorage();
    private final Scoreboard scoreboard = new Scoreboard();
    private IChunkGenerator chunkGenerator;
    private final IChunkProvider chunkProvider = new IChunkProvider() {
    };
    private long worldTime;
    private long totalWorldTime;

    protected World(WorldInfo info, WorldProvider provider, MapStorage mapStorage, boolean client) {
        this.worldInfo = info;
        this.field_72995_K = this.isRemote = client;
        this.field_73011_w = this.provider = provider;
        this.mapStorage = mapStorage;
        provider.setWorld(this);
    }

    /** Made after the world is set up, as the generator may read the world (its seed). */
    protected void initChunkGenerator() {
        chunkGenerator = field_73011_w.func_186060_c();
    }

    // ---- chunks and blocks ----

    private static long key(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        Chunk chunk = chunks.get(key(chunkX, chunkZ));
        if (chunk == null) {
            chunk = chunkGenerator != null ? chunkGenerator.func_185932_a(chunkX, chunkZ) : new Chunk(this, chunkX, chunkZ);
            loadChunk(chunk);
        }
        return chunk;
    }

    public Chunk getChunk(BlockPos pos) {
        return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    /** Takes in a chunk read from the save, as the game does when it is needed again: ChunkEvent.Load is posted. */
    public void loadChunk(Chunk chunk) {
        chunks.put(key(chunk.x, chunk.z), chunk);
        if (!field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        }
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return getChunk(pos).getBlockState(pos);
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Sets the block state. Flag 1 updates the neighbours, 2 would send the change to clients.
     * Returns false when nothing changed.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return false;
        }
        Chunk chunk = getChunk(pos);
        IBlockState old = chunk.getBlockState(pos);
        if (old == state) {
            return false;
        }
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        chunk.setBlockState(pos, state);
        if (block.func_149750_m(state) > 0) {
            lightSources.add(pos);
        } else {
            lightSources.remove(pos);
        }
        if (!field_72995_K && oldBlock != block) {
            oldBlock.func_180663_b(this, pos, old);
        }
        TileEntity tile = chunk.func_177434_r().get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) {
            removeTileEntity(pos);
        }
        if (!field_72995_K && oldBlock != block) {
            block.func_176213_c(this, pos, state);
        }
        if (block.hasTileEntity(state) && chunk.func_177434_r().get(pos) == null) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) {
                setTileEntity(pos, created);
            }
        }
        // Clients notify here too; Minecraft notifies neighbours only on the server, where it also
        // updates observers and comparators.
        if ((flags & 1) != 0) {
            notifyNeighborsOfStateChange(pos, block);
        }
        return true;
    }

    /** Posts Forge's NeighborNotifyEvent, then tells each neighbour the block changed. */
    public void notifyNeighborsOfStateChange(BlockPos pos, Block block) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, func_180495_p(pos), EnumSet.allOf(EnumFacing.class), false))) {
            return;
        }
        // Faces go in EnumFacing's declared order; Minecraft goes west, east, down, up, north,
        // south, calling neighborChanged only on the server, and redstone can depend on that
        // order.
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos other = pos.func_177972_a(facing);
            IBlockState neighbour = func_180495_p(other);
            neighbour.func_177230_c().func_189540_a(neighbour, this, other, block, pos);
        }
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean setBlockToAir(BlockPos pos) {
        return func_175698_g(pos);
    }

    /** Breaks the block, dropping its items when asked. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        // Minecraft also plays the block's break particles and sound; none of that happens here.
        if (dropBlock) {
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_175698_g(pos);
    }

    /** Runs the block's updateTick after the delay, in ticks. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        // A repeat of the same block and position is kept and ticks twice; Minecraft's server
        // drops it while the first is pending.
        scheduledUpdates.add(new ScheduledUpdate(pos, block, totalWorldTime + delay));
    }

    /**
     * Empty here; Minecraft tells nearby comparators to recheck their input.
     */
    public void func_175666_e(BlockPos pos, Block block) {
    }

    // ---- tile entities ----

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return null;
        }
        // This only reads; Minecraft's getTileEntity also creates the tile entity when the block
        // should have one and none exists.
        TileEntity tile = getChunk(pos).func_177434_r().get(pos);
        return tile == null || tile.isInvalid() ? null : tile;
    }

    public void setTileEntity(BlockPos pos, TileEntity tile) {
        // No null, invalid or height check here; Minecraft ignores such tiles and positions.
        removeTileEntity(pos);
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tile.validate();
        getChunk(pos).func_177434_r().put(pos, tile);
        field_147482_g.add(tile);
        tile.onLoad();
    }

    public void removeTileEntity(BlockPos pos) {
        TileEntity tile = getChunk(pos).func_177434_r().remove(pos);
        if (tile != null) {
            tile.invalidate();
            field_147482_g.remove(tile);
        }
    }

    // ---- biomes ----

    @Override
    public Biome func_180494_b(BlockPos pos) {
        Biome set = biomeOverrides.get(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()));
        if (set != null) {
            return set;
        }
        Biome stored = getChunk(pos).getStoredBiome(pos);
        return stored != null ? stored : field_73011_w.getBiomeProvider().func_180631_a(pos);
    }

    /** Sets the biome of the column. */
    public void setBiome(BlockPos pos, Biome biome) {
        biomeOverrides.put(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), biome);
    }

    public BiomeProvider func_72959_q() {
        return field_73011_w.getBiomeProvider();
    }

    // ---- height, sky and light ----

    public int func_72800_K() {
        return 256;
    }

    /**
     * The height map's value: one above the column's highest block that stops light; 0 where the
     * chunk is not loaded, which is neither made nor kept for this.
     */
    public int func_189649_b(int x, int z) {
        Chunk chunk = chunks.get(key(x >> 4, z >> 4));
        return chunk == null ? 0 : chunk.getHeightValue(x, z);
    }

    public BlockPos func_175645_m(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    /** The spot above the highest solid or liquid block of the column, leaves not counted. */
    public BlockPos func_175672_r(BlockPos pos) {
        // Liquids stop this loop; Minecraft's version stops only at blocks that block movement and
        // are not leaves or foliage, so it goes through water to the bed.
        for (int y = 255; y >= 0; y--) {
            BlockPos at = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            IBlockState state = func_180495_p(at);
            if ((state.func_185904_a().isSolid() || state.func_185904_a().isLiquid())
                    && state.func_185904_a() != net.minecraft.block.material.Material.field_151584_j) {
                return at.func_177984_a();
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    /** Whether nothing that blocks light stands above the position. */
    public boolean func_175678_i(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) {
            IBlockState state = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()));
            if (state.func_177230_c() != Blocks.field_150350_a && (state.func_177230_c().func_149662_c(state) || state.func_185904_a().isLiquid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sky light: 15 under open sky, 0 under cover. Block light: the brightest light-giving block
     * placed nearby, less one for each block of distance.
     */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) {
            // All or nothing here; Minecraft's sky light spreads sideways under overhangs and dims
            // through water and leaves.
            return field_73011_w.hasSkyLight() && func_175678_i(pos.func_177977_b()) ? 15 : 0;
        }
        int light = 0;
        // Walls are ignored and only blocks set through func_180501_a count: a block giving 14
        // three blocks away lights the spot to 11 even through stone, where Minecraft's light must
        // go around.
        for (BlockPos source : lightSources) {
            int distance = Math.abs(source.func_177958_n() - pos.func_177958_n()) + Math.abs(source.func_177956_o() - pos.func_177956_o())
                    + Math.abs(source.func_177952_p() - pos.func_177952_p());
            IBlockState state = func_180495_p(source);
            light = Math.max(light, state.func_177230_c().func_149750_m(state) - distance);
        }
        return light;
    }

    /** Sky light less what the time of day takes away, or block light if brighter. */
    public int func_175699_k(BlockPos pos) {
        return Math.max(func_175642_b(EnumSkyBlock.SKY, pos) - getSkylightSubtracted(), func_175642_b(EnumSkyBlock.BLOCK, pos));
    }

    public int func_175671_l(BlockPos pos) {
        return func_175699_k(pos);
    }

    /** How much of the sky's light the time of day takes away: 0 at noon, 11 at midnight. */
    public int getSkylightSubtracted() {
        // Rain and thunder don't darken the sky here; in Minecraft they raise this value.
        float angle = field_73011_w.func_76563_a(worldTime, 0.0F);
        float sun = (float) Math.cos(angle * Math.PI * 2.0D);
        float dark = 1.0F - MathHelper.func_76131_a(sun * 2.0F + 0.5F, 0.0F, 1.0F);
        return (int) (dark * 11.0F);
    }

    /** Day while the sky gives at least 12 light. */
    public boolean func_72935_r() {
        return getSkylightSubtracted() < 4;
    }

    // ---- time and weather ----

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        worldTime = time;
    }

    public long func_82737_E() {
        return totalWorldTime;
    }

    public long getTotalWorldTime() {
        return func_82737_E();
    }

    public boolean func_72896_J() {
        // Follows the saved flag at once; Minecraft's rain strength builds over ticks and counts
        // as rain above 0.2, and thunder above 0.9.
        return worldInfo.isRaining() && field_73011_w.hasSkyLight();
    }

    public boolean func_72911_I() {
        return func_72896_J() && worldInfo.isThundering();
    }

    // ---- world data ----

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public long func_72905_C() {
        return worldInfo.getSeed();
    }

    public GameRules func_82736_K() {
        return worldInfo.getGameRulesInstance();
    }

    public EnumDifficulty func_175659_aa() {
        return worldInfo.getDifficulty();
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(func_175659_aa());
    }

    public BlockPos getSpawnPoint() {
        return worldInfo.getSpawn();
    }

    public MapStorage func_175693_T() {
        return mapStorage;
    }

    public MapStorage getMapStorage() {
        return func_175693_T();
    }

    public MapStorage getPerWorldStorage() {
        return perWorldStorage;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    public abstract MinecraftServer func_73046_m();

    public MinecraftServer getMinecraftServer() {
        return func_73046_m();
    }

    // ---- entities ----

    /** Adds the entity unless Forge's EntityJoinWorldEvent is canceled. */
    public boolean func_72838_d(Entity entity) {
        // A canceled event keeps a player out too; Minecraft adds players before posting it and
        // lets them in whatever the result.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entity.setWorld(this);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
            field_73010_i.add((EntityPlayer) entity);
        }
        if (!loadedEntityList.contains(entity)) {
            loadedEntityList.add(entity);
        }
        return true;
    }

    public boolean spawnEntity(Entity entity) {
        return func_72838_d(entity);
    }

    public void removeEntity(Entity entity) {
        entity.func_70106_y();
        loadedEntityList.remove(entity);
        field_73010_i.remove(entity);
    }

    /** Living entities of the class whose boxes meet the box. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        // Spectating players are included; Minecraft's default filter leaves them out, here and in
        // func_72839_b.
        return func_175644_a(type, e -> !e.field_70128_L && e.func_174813_aQ().intersects(box));
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = func_72872_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (type.isInstance(entity) && filter.apply((T) entity)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /** The nearest player within the distance (any distance if it is negative). */
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer nearest = null;
        double best = -1.0D;
        for (EntityPlayer player : field_73010_i) {
            double d = player.func_70068_e(entity);
            // Spectators can be picked here; Minecraft skips them.
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    // ---- explosions ----

    /** Posts ExplosionEvent.Start; if not canceled the explosion runs. */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength, false, damagesTerrain);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) {
            return explosion;
        }
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- collisions ----

    /**
     * The boxes of the blocks that meet the box, which an entity moving into it collides with;
     * Forge's GetCollisionBoxesEvent may change the list.
     */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        BlockPos min = new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c);
        BlockPos max = new BlockPos(box.field_72336_d, box.field_72337_e, box.field_72334_f);
        // Minecraft's version also starts one block lower for tall blocks such as fences, lets a
        // block add several boxes, and adds entity boxes and the world border.
        for (BlockPos pos : BlockPos.func_177980_a(min, max)) {
            IBlockState state = func_180495_p(pos);
            AxisAlignedBB own = state.func_177230_c().func_180646_a(state, this, pos);
            if (own != null && own.offset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).intersects(box)) {
                boxes.add(own.offset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            }
        }
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.GetCollisionBoxesEvent(this, entity, box, boxes));
        return boxes;
    }

    // ---- ray tracing ----

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        return func_147447_a(start, end, false, false, false);
    }

    /**
     * The first block the segment hits. Liquids count when asked; blocks without a collision
     * box are passed through when asked.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        Vec3d path = end.func_178788_d(start);
        double length = path.func_72433_c();
        // Eight samples per block of length can miss a block the segment only clips; Minecraft
        // visits every block it crosses.
        int steps = Math.max(1, (int) Math.ceil(length * 8.0D));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3d at = start.func_178787_e(path.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            if (pos.equals(last)) {
                continue;
            }
            last = pos;
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            if (block == Blocks.field_150350_a) {
                continue;
            }
            boolean liquid = state.func_185904_a().isLiquid();
            // Any liquid block counts; Minecraft's ray stops only at liquid source blocks.
            if (liquid && !stopOnLiquid) {
                continue;
            }
            AxisAlignedBB box = liquid ? Block.FULL_BLOCK_AABB : block.func_180646_a(state, this, pos);
            if (box == null) {
                if (ignoreBlockWithoutBoundingBox) {
                    continue;
                }
                box = block.func_185496_a(state, this, pos);
            }
            RayTraceResult hit = box.offset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).func_72327_a(start, end);
            if (hit != null) {
                return new RayTraceResult(RayTraceResult.Type.BLOCK, hit.field_72307_f, hit.sideHit, pos);
            }
        }
        // returnLastUncollidableBlock is never read, so a miss is always null; Minecraft then
        // returns the last passed-through block when it is true.
        return null;
    }

    // ---- sounds and particles ----

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(String.valueOf(sound.getSoundName()));
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(String.valueOf(sound.getSoundName()));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }

    /**
     * Populates the chunk, as the game does once it and its neighbours exist: the dimension's
     * generator populates it (the overworld has none here and only posts PopulateChunkEvent.Post),
     * then Forge runs the registered world generators on it.
     */
    public void populateChunk(int chunkX, int chunkZ) {
        func_72964_e(chunkX, chunkZ);
        if (chunkGenerator != null) {
            chunkGenerator.func_185931_b(chunkX, chunkZ);
        } else {
            MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(null, this, field_73012_v, chunkX, chunkZ, false));
        }
        GameRegistry.generateWorld(chunkX, chunkZ, this, chunkGenerator, chunkProvider);
    }

    // ---- ticking ----

    /** One tick of the world itself: time, and the block updates that are due. */
    public void tick() {
        totalWorldTime++;
        if (func_82736_K().func_82766_b("doDaylightCycle")) {
            worldTime++;
        }
        List<ScheduledUpdate> due = new ArrayList<>();
        for (Iterator<ScheduledUpdate> it = scheduledUpdates.iterator(); it.hasNext();) {
            ScheduledUpdate update = it.next();
            if (update.time <= totalWorldTime) {
                due.add(update);
                it.remove();
            }
        }
        // These run in the order they were scheduled; Minecraft sorts them by due time, then
        // priority.
        for (ScheduledUpdate update : due) {
            IBlockState state = func_180495_p(update.pos);
            if (state.func_177230_c() == update.block) {
                update.block.func_180650_b(this, update.pos, state, field_73012_v);
            }
        }
    }

    /** One tick of every entity and every ticking tile entity; dead entities are removed. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (!entity.field_70128_L) {
                // Passengers are updated directly too; Minecraft skips them here and updates them
                // through their mount with updateRidden.
                entity.func_70071_h_();
            }
        }
        loadedEntityList.removeIf(entity -> entity.field_70128_L && !(entity instanceof EntityPlayer));
        for (TileEntity tile : new ArrayList<>(field_147482_g)) {
            if (tile instanceof ITickable && !tile.isInvalid()) {
                ((ITickable) tile).func_73660_a();
            }
        }
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledUpdate(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
