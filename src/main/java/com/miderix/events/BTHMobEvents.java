/*
 * Reworks how mobs spawn, fight, see and drop loot through Forge event handlers, all using one
 * static Random for their rolls. Each living entity is set up once when it joins a world:
 * attributes, gear, creeper charge and blast radius. Every 20 ticks, hostile mobs look for players
 * through glass and zombies dig toward their target. Hurt, attack and drop events change damage,
 * cancel some sources and replace loot. A creeper blast and the next world tick share two static
 * fields: the blast turns doTileDrops off and the tick writes the saved value back.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class BTHMobEvents {

    /**
     * One generator shared by every handler and created without a seed, so all rolls in this class
     * draw from the same sequence.
     */
    private static final Random RANDOM = new Random();
    /**
     * Written onto each EntityMob's field_111265_b attribute at setup. Also the range
     * tryFindTargetThroughGlass falls back to when a mob lacks that attribute.
     */
    private static final double FOLLOW_RANGE = 48.0D;
    /**
     * Entity-data flag that lets a zombie's call for help be rolled at most once.
     */
    private static final String HELP_CALLED_TAG = "bth_help_called";
    /**
     * Entity-data key, saved with the mob. A saved mob joins the world again each time its chunk
     * loads, keeping what its first join gave it, so onEntityJoinWorld sets each mob up once.
     */
    private static final String SET_UP_TAG = "bth_set_up";

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // No setup happens when the world is null or its field_72995_K is set.
        if (event.getWorld() == null || event.getWorld().field_72995_K) {
            return;
        }

        Entity entity = event.getEntity();
        if (entity instanceof EntityLiving) {
            // The tag is set before any setup, so a tagged mob returns here on every later join.
            // Entities that are not EntityLiving are never tagged; none of the type checks below
            // match them, so they pass through unchanged.
            if (entity.getEntityData().func_74767_n(SET_UP_TAG)) {
                return;
            }
            entity.getEntityData().func_74757_a(SET_UP_TAG, true);
        }

        if (entity instanceof EntityMob) {
            EntityMob mob = (EntityMob) entity;
            // The follow-range attribute is raised to 48 only on mobs that have it; the null check
            // keeps a mob without it from failing here.
            if (mob.func_110148_a(SharedMonsterAttributes.field_111265_b) != null) {
                mob.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(FOLLOW_RANGE);
            }
        }

        // These are separate ifs, not else-ifs, so an entity that matches several types gets every
        // matching setup, in the order written.
        if (entity instanceof EntityCreeper) {
            setupCreeper(event, (EntityCreeper) entity);
        }
        if (entity instanceof EntityZombie) {
            setupZombie((EntityZombie) entity);
        }
        // EntityPigZombie extends EntityZombie, so a pig zombie has already run setupZombie above.
        // This second clean, armor and weapon pass rolls again, and only the second set of rolls
        // stays.
        if (entity instanceof EntityPigZombie) {
            EntityPigZombie zombie = (EntityPigZombie) entity;
            cleanupEquipment(zombie);
            applyZombieArmor(zombie);
            applyZombieWeapon(zombie);
        }
        if (entity instanceof EntitySkeleton) {
            EntitySkeleton skeleton = (EntitySkeleton) entity;
            // setupSkeleton clears all equipment first, so the armor goes on afterwards
            setupSkeleton(skeleton);
            applyZombieArmor(skeleton);
        }
        // field_70887_j is doubled once, on the join where the setup tag is first set.
        if (entity instanceof EntityChicken) {
            EntityChicken chicken = (EntityChicken) entity;
            chicken.field_70887_j *= 2;
        }
        if (entity instanceof EntityBlaze) {
            EntityBlaze blaze = (EntityBlaze) entity;
            // Blaze and ghast get the same change: the field_111267_a attribute becomes 30 and
            // func_70606_j is called with 30 as well.
            blaze.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
            blaze.func_70606_j(30.0F);
        }
        if (entity instanceof EntityGhast) {
            EntityGhast ghast = (EntityGhast) entity;
            ghast.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
            ghast.func_70606_j(30.0F);
        }
    }

    /**
     * Only one saved value exists. A blast while a restore is pending keeps the value the first
     * blast saved.
     */
    private static boolean oldDoTileDrops = true;
    /**
     * Set by a creeper blast start and cleared by the next world-tick END phase that writes the
     * rule back.
     */
    private static boolean restoreDoTileDrops = false;

    /**
     * 苦力怕爆炸开始时，禁用方块掉落
     */
    @SubscribeEvent
    public void onCreeperExplosionStart(ExplosionEvent.Start event) {
        // Explosions whose func_94613_c is not a creeper leave the rule alone.
        if (!(event.getExplosion().func_94613_c() instanceof EntityCreeper)) {
            return;
        }
        net.minecraft.world.World world = event.getWorld();
        // The current rule is read only when no restore is pending. If two creepers blow before a
        // tick ends, the second read would see the false the first blast wrote; keeping the first
        // value means the tick restores the real setting, not false.
        oldDoTileDrops = restoreDoTileDrops ? oldDoTileDrops : world.func_82736_K().func_82766_b("doTileDrops");
        restoreDoTileDrops = true;
        // Game rules are set as strings, so this writes "false". Blocks destroyed by the blast
        // drop nothing until the tick handler runs.
        world.func_82736_K().func_82764_b("doTileDrops", "false");
    }

    /**
     * 每tick恢复规则（仅在爆炸过后触发一次）
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // The restore runs in the END phase and is skipped when the world's field_72995_K is set.
        if (event.phase != TickEvent.Phase.END || event.world.field_72995_K) {
            return;
        }
        if (!restoreDoTileDrops) {
            return;
        }
        // String.valueOf turns the saved boolean back into the "true" or "false" string the rule
        // takes. Clearing the flag makes this a one-time write per blast.
        event.world.func_82736_K().func_82764_b("doTileDrops", String.valueOf(oldDoTileDrops));
        restoreDoTileDrops = false;
    }

    private void setupCreeper(EntityJoinWorldEvent event, EntityCreeper creeper) {
        // Creepers that join while func_72935_r is false roll for a charge. The chance is 10 plus
        // 5 for each full 24000 of func_72820_D, capped at 100. For example, 6 full days gives 10
        // + 30 = 40; from 18 days on it is 100, and nextInt(100) (0 to 99) is then always below
        // it.
        if (!event.getWorld().func_72935_r()) {
            long days = event.getWorld().func_72820_D() / 24000L;
            int chance = 10 + (int) (days * 5);
            if (chance > 100) {
                chance = 100;
            }

            if (RANDOM.nextInt(100) < chance) {
                chargeByLightning(event.getWorld(), creeper);
            }
        }

        // The radius is set on every creeper, whether or not lightning was rolled: 4 when
        // func_70830_n is true, otherwise 5. The game doubles a charged creeper's radius when it
        // blows up, so a charged blast is 8.
        setCreeperExplosionRadius(creeper, creeper.func_70830_n() ? 4 : 5);
    }

    /**
     * Charges the creeper with a lightning strike at its position. The strike also hurts and
     * ignites; the health is put back and the fire put out, so only the charge stays.
     */
    static void chargeByLightning(World world, EntityCreeper creeper) {
        float health = creeper.func_110143_aJ();
        // The bolt is built at the creeper's position and handed straight to the creeper's
        // func_70077_a; it is not added to the world here.
        creeper.func_70077_a(new EntityLightningBolt(world, creeper.field_70165_t, creeper.field_70163_u, creeper.field_70161_v, false));
        // Health is read before the strike and written back after it, and func_70066_B runs last,
        // so both undo steps follow the strike's effects.
        creeper.func_70606_j(health);
        creeper.func_70066_B();
    }

    /**
     * Writes the radius by reflection, trying field_82226_g first and explosionRadius second. Any
     * exception on the first try, not only a missing field, leads to the second. If both fail, the
     * creeper keeps its own radius and nothing is reported.
     */
    private void setCreeperExplosionRadius(EntityCreeper creeper, int radius) {
        try {
            Field field = EntityCreeper.class.getDeclaredField("field_82226_g");
            field.setAccessible(true);
            field.setInt(creeper, radius);
        } catch (Exception ignored) {
            try {
                Field field = EntityCreeper.class.getDeclaredField("explosionRadius");
                field.setAccessible(true);
                field.setInt(creeper, radius);
            } catch (Exception e) {
            }
        }
    }

    private void setupZombie(EntityZombie zombie) {
        // Used both for zombies at join and for helpers spawned by tryCallZombieHelp. Equipment is
        // cleared before the armor and weapon rolls, so the mob carries only what those rolls
        // give.
        zombie.func_146070_a(true);
        cleanupEquipment(zombie);
        applyZombieArmor(zombie);
        applyZombieWeapon(zombie);
    }

    /**
     * Skeletons get no weapon roll: every armor and hand slot is emptied, then the main hand gets
     * a bow with two enchantments, each at level 2.
     */
    private void setupSkeleton(EntitySkeleton skeleton) {
        cleanupEquipment(skeleton);

        ItemStack bow = new ItemStack(Items.field_151031_f);
        Map<Enchantment, Integer> enchantments = new HashMap<>();
        enchantments.put(Enchantments.field_185309_u, 2);
        enchantments.put(Enchantments.field_185310_v, 2);
        // Unlike addEnchant, the map is built from scratch instead of being read from the stack,
        // which suits a bow that was just created.
        EnchantmentHelper.func_82782_a(enchantments, bow);
        skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, bow);
        // The same 0 that clearEquipmentDrops writes, applied to the bow's slot right away.
        skeleton.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
    }

    /**
     * One roll from 0 to 99 picks a tier. 0 to 49 (50%) gives only a chestplate with field_92091_k
     * at 2. 50 to 89 (40%) gives four pieces at levels 3 and 1. 90 to 99 (10%) gives four pieces
     * at levels 4 and 3. A roll of 72, for example, lands in the middle tier. In the first tier,
     * the other armor slots stay as the caller left them.
     */
    private void applyZombieArmor(EntityLiving entity) {
        int roll = RANDOM.nextInt(100);

        if (roll < 50) {
            ItemStack chest = new ItemStack(Items.field_151163_ad);
            addEnchant(chest, Enchantments.field_92091_k, 2);
            entity.func_184201_a(EntityEquipmentSlot.CHEST, chest);
        } else if (roll < 90) {
            entity.func_184201_a(EntityEquipmentSlot.HEAD, enchantedArmor(new ItemStack(Items.field_151028_Y), 3, 1));
            entity.func_184201_a(EntityEquipmentSlot.CHEST, enchantedArmor(new ItemStack(Items.field_151030_Z), 3, 1));
            entity.func_184201_a(EntityEquipmentSlot.LEGS, enchantedArmor(new ItemStack(Items.field_151165_aa), 3, 1));
            entity.func_184201_a(EntityEquipmentSlot.FEET, enchantedArmor(new ItemStack(Items.field_151167_ab), 3, 1));
        } else {
            entity.func_184201_a(EntityEquipmentSlot.HEAD, enchantedArmor(new ItemStack(Items.field_151161_ac), 4, 3));
            entity.func_184201_a(EntityEquipmentSlot.CHEST, enchantedArmor(new ItemStack(Items.field_151163_ad), 4, 3));
            entity.func_184201_a(EntityEquipmentSlot.LEGS, enchantedArmor(new ItemStack(Items.field_151173_ae), 4, 3));
            entity.func_184201_a(EntityEquipmentSlot.FEET, enchantedArmor(new ItemStack(Items.field_151175_af), 4, 3));
        }

        // Runs after every tier and covers all armor and hand slots, not only the ones filled in
        // this call.
        clearEquipmentDrops(entity);
    }

    /**
     * Adds field_180310_c at the first level and field_92091_k at the second to the given stack.
     * It returns that same stack so it can go straight into the equip call.
     */
    private ItemStack enchantedArmor(ItemStack stack, int protection, int thorns) {
        addEnchant(stack, Enchantments.field_180310_c, protection);
        addEnchant(stack, Enchantments.field_92091_k, thorns);
        return stack;
    }

    /**
     * One roll from 0 to 99: 0 to 19 (20%) is field_151046_w with field_185302_k at 3, 20 to 39
     * (20%) is field_151056_x with it at 2, 40 to 49 (10%) is the bth item or its fallback,
     * unenchanted, and 50 to 54 (5%) is field_151048_u with three enchantments. 55 to 99 (45%)
     * leaves no weapon; a roll of 52, for example, gives the triple-enchanted item.
     */
    private void applyZombieWeapon(EntityLiving entity) {
        int roll = RANDOM.nextInt(100);
        // Starts as ItemStack.field_190927_a. When no branch replaces it, the check below leaves
        // the main hand as the caller left it.
        ItemStack weapon = ItemStack.field_190927_a;

        if (roll < 20) {
            weapon = new ItemStack(Items.field_151046_w);
            addEnchant(weapon, Enchantments.field_185302_k, 3);
        } else if (roll < 40) {
            weapon = new ItemStack(Items.field_151056_x);
            addEnchant(weapon, Enchantments.field_185302_k, 2);
        } else if (roll < 50) {
            // If the bth lookup returns null, plain field_151056_x is used instead, so this branch
            // always yields an item.
            weapon = new ItemStack(getModItemOrFallback("netherite_axe", Items.field_151056_x));
        } else if (roll < 55) {
            weapon = new ItemStack(Items.field_151048_u);
            addEnchant(weapon, Enchantments.field_185302_k, 5);
            addEnchant(weapon, Enchantments.field_77334_n, 2);
            addEnchant(weapon, Enchantments.field_180313_o, 2);
        }

        if (!weapon.func_190926_b()) {
            entity.func_184201_a(EntityEquipmentSlot.MAINHAND, weapon);
            entity.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
        }
    }

    private Item getModItemOrFallback(String path, Item fallback) {
        // Looks the item up by a ResourceLocation in the bth namespace. A null result becomes the
        // given fallback.
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("bth", path));
        return item == null ? fallback : item;
    }

    /**
     * Reads the stack's current enchantments, puts one in, and writes the whole map back, so
     * earlier enchantments stay. Putting the same enchantment twice keeps the last level.
     */
    private void addEnchant(ItemStack stack, Enchantment enchantment, int level) {
        Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(stack);
        enchants.put(enchantment, level);
        EnchantmentHelper.func_82782_a(enchants, stack);
    }

    /**
     * Walks every EntityEquipmentSlot and empties those of type ARMOR or HAND. It also writes 0
     * through func_184642_a when the entity is an EntityLiving.
     */
    private void cleanupEquipment(EntityLivingBase entity) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR || slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) {
                entity.func_184201_a(slot, ItemStack.field_190927_a);
                if (entity instanceof EntityLiving) {
                    ((EntityLiving) entity).func_184642_a(slot, 0.0F);
                }
            }
        }
    }

    /**
     * Uses the same slot filter as cleanupEquipment but leaves the items in place and only writes
     * the 0. An entity that is not an EntityLiving is left unchanged.
     */
    private void clearEquipmentDrops(EntityLivingBase entity) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if ((slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR || slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) && entity instanceof EntityLiving) {
                ((EntityLiving) entity).func_184642_a(slot, 0.0F);
            }
        }
    }

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }

        EntityLivingBase entity = event.getEntityLiving();
        // func_70173_aa % 20 == 0 gates both checks, so each runs on one update in twenty per
        // entity. Glass targeting covers any IMob that is an EntityLiving; block breaking covers
        // EntityZombie and its subclasses.
        if (entity.field_70173_aa % 20 == 0 && entity instanceof EntityLiving && entity instanceof IMob) {
            tryFindTargetThroughGlass((EntityLiving) entity);
        }
        if (entity.field_70173_aa % 20 == 0 && entity instanceof EntityZombie) {
            tryBreakBlock((EntityZombie) entity);
        }
    }

    private void tryFindTargetThroughGlass(EntityLiving mob) {
        // Only mobs with no current func_70638_az target look for one.
        if (mob.func_70638_az() != null) {
            return;
        }

        double range = FOLLOW_RANGE;
        if (mob.func_110148_a(SharedMonsterAttributes.field_111265_b) != null) {
            range = mob.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        }

        // One player is picked within range. A player for whom func_175149_v is true, or whose
        // field_71075_bZ.field_75102_a is set, is skipped until the next twentieth tick.
        EntityPlayer player = mob.field_70170_p.func_72890_a(mob, range);
        if (player == null || player.func_175149_v() || player.field_71075_bZ.field_75102_a) {
            return;
        }

        // The player becomes the target only when the line between them is open or passes through
        // see-through glass.
        if (canSeeThroughAllowedGlass(mob, player)) {
            mob.func_70624_b(player);
        }
    }

    private boolean canSeeThroughAllowedGlass(EntityLiving mob, EntityPlayer player) {
        // Start and end points are each entity's position raised by its func_70047_e, and
        // direction is the normalized vector between them.
        Vec3d start = new Vec3d(mob.field_70165_t, mob.field_70163_u + mob.func_70047_e(), mob.field_70161_v);
        Vec3d end = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d direction = end.func_178788_d(start).func_72432_b();
        Vec3d current = start;

        for (int i = 0; i < 32; i++) {
            RayTraceResult hit = mob.field_70170_p.func_147447_a(current, end, false, true, false);
            // A null result, or one with no block position, means nothing on the rest of the line
            // stops the mob's view.
            if (hit == null || hit.func_178782_a() == null) {
                return true;
            }

            BlockPos pos = hit.func_178782_a();
            IBlockState state = mob.field_70170_p.func_180495_p(pos);
            if (!isIgnoredForMobVision(state)) {
                return false;
            }

            // Restarts the trace 0.12 past the hit point along the direction so the same pane is
            // not hit again at once. For example, heading along +x from a hit at x 10.0, the next
            // trace starts at x 10.12.
            current = new Vec3d(hit.field_72307_f.field_72450_a + direction.field_72450_a * 0.12D, hit.field_72307_f.field_72448_b + direction.field_72448_b * 0.12D, hit.field_72307_f.field_72449_c + direction.field_72449_c * 0.12D);
        }

        // After 32 glass hits without reaching the player, the view counts as blocked.
        return false;
    }

    /**
     * Stained glass lets the mob see through unless its colour is BLACK, and also when reading the
     * colour throws. Stained panes of any colour, any BlockGlass and field_150410_aZ also let it
     * see through; every other block blocks the view.
     */
    private boolean isIgnoredForMobVision(IBlockState state) {
        Block block = state.func_177230_c();

        if (block instanceof BlockStainedGlass) {
            try {
                Object color = state.func_177229_b(BlockStainedGlass.field_176547_a);
                if (color != EnumDyeColor.BLACK) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                return true;
            }
        }

        if (block instanceof BlockStainedGlassPane) {
            return true;
        }

        return block instanceof BlockGlass || block == Blocks.field_150410_aZ;
    }

    private void tryBreakBlock(EntityZombie zombie) {
        EntityLivingBase target = zombie.func_70638_az();
        if (target == null) {
            return;
        }
        // Zombies dig only toward a target no farther than 24 by func_70032_d.
        if (zombie.func_70032_d(target) > 24.0F) {
            return;
        }

        // The x and z differences to the target are each passed through func_76128_c and then
        // func_76125_a with bounds -1 and 1, giving a step of one block at most on each axis.
        int dx = MathHelper.func_76125_a(MathHelper.func_76128_c(target.field_70165_t - zombie.field_70165_t), -1, 1);
        int dz = MathHelper.func_76125_a(MathHelper.func_76128_c(target.field_70161_v - zombie.field_70161_v), -1, 1);

        // When both steps are 0, the func_70040_Z look vector picks the axis with the larger
        // magnitude, with ties going to z. Its sign gives the direction.
        if (dx == 0 && dz == 0) {
            Vec3d look = zombie.func_70040_Z();
            if (Math.abs(look.field_72450_a) > Math.abs(look.field_72449_c)) {
                dx = look.field_72450_a > 0 ? 1 : -1;
                dz = 0;
            } else {
                dz = look.field_72449_c > 0 ? 1 : -1;
                dx = 0;
            }
        }

        // Checks the block at the zombie's height, offset by dx and dz, and the two above it,
        // bottom up. Only the first breakable one goes per call, so a column of three breakable
        // blocks takes three calls, 60 ticks.
        BlockPos base = new BlockPos(zombie.field_70165_t, zombie.field_70163_u, zombie.field_70161_v).func_177982_a(dx, 0, dz);
        for (int y = 0; y <= 2; y++) {
            BlockPos pos = base.func_177981_b(y);
            IBlockState state = zombie.field_70170_p.func_180495_p(pos);

            if (canZombieBreak(zombie, state, pos)) {
                zombie.field_70170_p.func_175655_b(pos, false);
                // Particles of the broken state appear at the block's centre.
                zombie.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, Block.func_176210_f(state));
                return;
            }
        }
    }

    private boolean canZombieBreak(EntityZombie zombie, IBlockState state, BlockPos pos) {
        Block block = state.func_177230_c();
        // Air and blocks whose func_185887_b is negative can never be broken.
        if (block == Blocks.field_150350_a || state.func_185887_b(zombie.field_70170_p, pos) < 0.0F) {
            return false;
        }

        // These nine blocks break whatever the zombie holds, even an empty hand.
        if (block == Blocks.field_150346_d || block == Blocks.field_150349_c || block == Blocks.field_150458_ak
                || block == Blocks.field_185774_da || block == Blocks.field_150391_bh || block == Blocks.field_150354_m
                || block == Blocks.field_150351_n || block == Blocks.field_150424_aL || block == ModBlocks.NEPHRACK) {
            return true;
        }

        ItemStack held = zombie.func_184614_ca();
        if (held.func_190926_b()) {
            return false;
        }

        // field_150348_b and field_150347_e need an ItemPickaxe in the main hand.
        if (held.func_77973_b() instanceof ItemPickaxe && (block == Blocks.field_150348_b || block == Blocks.field_150347_e)) {
            return true;
        }

        // With an ItemAxe, any block whose isWood is true breaks, except three refused cases
        // checked below. A held item of any other kind breaks nothing outside the nine-block list.
        if (held.func_77973_b() instanceof ItemAxe && block.isWood(zombie.field_70170_p, pos)) {
            if (block == Blocks.field_150364_r) {
                // For field_150364_r, the BlockOldLog.field_176301_b value 3 is refused.
                int meta = state.func_177229_b(BlockOldLog.field_176301_b).func_176839_a();
                if (meta == 3) {
                    return false;
                }
            }
            if (block == ModBlocks.JUNGLE_PIECE_BLOCK) {
                return false;
            }

            if (block == Blocks.field_150363_s) {
                BlockPlanks.EnumType variant = state.func_177229_b(BlockNewLog.field_176300_b);
                if (variant == BlockPlanks.EnumType.JUNGLE) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    private boolean isDirtLike(Block block) {
        return block == Blocks.field_150346_d || block == Blocks.field_150349_c || block == Blocks.field_150458_ak || block == Blocks.field_185774_da || block == Blocks.field_150391_bh;
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }

        // Damage whose func_76346_g is a blaze grows by half, so 4 becomes 6. This runs before
        // tryCallZombieHelp, so a zombie hurt by a blaze judges its health against the raised
        // amount.
        if (event.getSource().func_76346_g() instanceof EntityBlaze) {
            event.setAmount(event.getAmount() * 1.5F);
        }

        if (event.getEntityLiving() instanceof EntityZombie) {
            tryCallZombieHelp((EntityZombie) event.getEntityLiving(), event.getAmount());
        }
    }

    private void tryCallZombieHelp(EntityZombie zombie, float incomingDamage) {
        // Health after this hit is compared with 20% of func_110138_aP. With 20 and 20, a hit of
        // 17 leaves 3, not above 4, so help is considered; a hit of 15 leaves 5 and returns.
        float healthAfter = zombie.func_110143_aJ() - incomingDamage;
        if (healthAfter > zombie.func_110138_aP() * 0.2F) {
            return;
        }
        if (zombie.getEntityData().func_74767_n(HELP_CALLED_TAG)) {
            return;
        }

        // The tag is set before the 40% roll, so a failed roll also uses up the zombie's one
        // chance. On success, nextInt(3) gives 2 to 4 helpers.
        zombie.getEntityData().func_74757_a(HELP_CALLED_TAG, true);
        if (RANDOM.nextInt(100) >= 40) {
            return;
        }

        int count = 2 + RANDOM.nextInt(3);
        for (int i = 0; i < count; i++) {
            EntityZombie helper = new EntityZombie(zombie.field_70170_p);
            // (nextDouble - 0.5) * 5 places each helper from -2.5 to just under 2.5 away on x and
            // z, at the caller's height and facing.
            helper.func_70012_b(zombie.field_70165_t + (RANDOM.nextDouble() - 0.5D) * 5.0D,
                    zombie.field_70163_u,
                    zombie.field_70161_v + (RANDOM.nextDouble() - 0.5D) * 5.0D,
                    zombie.field_70177_z,
                    zombie.field_70125_A);
            // func_180482_a runs before setupZombie, so the gear setupZombie gives is what the
            // helper carries when it is added to the world.
            helper.func_180482_a(zombie.field_70170_p.func_175649_E(new BlockPos(helper)), null);
            setupZombie(helper);
            zombie.field_70170_p.func_72838_d(helper);
        }
    }

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // Cancelling the attack event stops the damage before any hurt handling. Spiders ignore
        // DamageSource.field_76379_h; endermen ignore field_76369_e or any source typed "inWater".
        if (event.getEntityLiving() instanceof EntitySpider && event.getSource() == DamageSource.field_76379_h) {
            event.setCanceled(true);
            return;
        }

        if (event.getEntityLiving() instanceof EntityEnderman && (event.getSource() == DamageSource.field_76369_e || "inWater".equals(event.getSource().field_76373_n))) {
            event.setCanceled(true);
        }

        // Runs for any entity a player attacks, with no field_72995_K check; passiveRevenge itself
        // filters the animal types.
        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            passiveRevenge(event);
        }
    }

    private void passiveRevenge(LivingAttackEvent event) {
        Entity entity = event.getEntity();
        // The player takes 2 damage from DamageSource.field_76377_j on every attack event against
        // these animals.
        if (entity instanceof EntityCow || entity instanceof EntityHorse || entity instanceof EntityMule
                || entity instanceof EntityDonkey || entity instanceof EntitySquid) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            player.func_70097_a(DamageSource.field_76377_j, 2.0F);

            // A squid is not an EntityCreature, so it only hurts the player. The others head for
            // their own position plus twice their offset from the player, at speed 1.5: an animal
            // 2 east of the player aims 6 east of the player.
            if (entity instanceof EntityCreature) {
                EntityCreature mob = (EntityCreature) entity;
                double dx = mob.field_70165_t - player.field_70165_t;
                double dz = mob.field_70161_v - player.field_70161_v;
                mob.func_70661_as().func_75492_a(mob.field_70165_t + dx * 2.0D, mob.field_70163_u, mob.field_70161_v + dz * 2.0D, 1.5D);
            }
        }
    }

    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        // Zombies, pig zombies included, lose every drop and get 0 to 2 field_151078_bh in one
        // stack instead. A count of 0 leaves no drops at all.
        if (event.getEntityLiving() instanceof EntityZombie || event.getEntityLiving() instanceof EntityPigZombie) {
            event.getDrops().clear();
            int count = RANDOM.nextInt(3);
            if (count > 0) {
                event.getDrops().add(new EntityItem(event.getEntityLiving().field_70170_p, event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(Items.field_151078_bh, count)));
            }
        } else if (event.getEntityLiving() instanceof EntitySquid) {
            // Squid drops are all cleared, and a 20% roll adds one field_151100_aR with damage
            // value 0.
            event.getDrops().clear();
            if (RANDOM.nextInt(100) < 20) {
                event.getDrops().add(new EntityItem(event.getEntityLiving().field_70170_p, event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(Items.field_151100_aR, 1, 0)));
            }
        }
    }
}
