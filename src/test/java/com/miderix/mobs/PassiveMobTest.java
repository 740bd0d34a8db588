/*
 * Tests passive animal rules against a Game world: chicken egg timers, cow retaliation and flight,
 * chance limits and regional budgets on natural spawns, breeding foods, sheep wool drops and shear
 * wear, rabbits in cold chunks, and snow layering in cold rain. Spawn limits are probed through
 * checkSpawn, which moves a mob to a spot, posts a Forge CheckSpawn event for that spot on the
 * main event bus, and returns whatever result the registered handlers left. The population test
 * then reads the per-region counters in PassiveMobPopulationData to confirm what the handlers
 * recorded.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.events.HardMobEvents;
import com.miderix.init.ModItems;
import com.miderix.world.PassiveMobPopulationData;

import net.minecraft.block.BlockSnow;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * BTHMobEvents' (and HardMobEvents') chicken and passive-animal rules, PassiveMobSpawnNerfEvents,
 * PassiveMobPopulationLimitEvents, AnimalBreedingFoodEvents, SheepEvents, WinterBiomeEvents.
 */
class PassiveMobTest {
    /** Asks, as the game's spawner does before a spawn, whether the mob may spawn at the spot. */
    private static Event.Result checkSpawn(EntityLiving mob, World world, float x, float z, MobSpawnerBaseLogic spawner) {
        // The mob is moved to x, 64, z so that its own position agrees with the coordinates
        // carried by the event.
        mob.func_70012_b(x, 64, z, 0.0F, 0.0F);
        // A null spawner makes this a natural spawn check; the water-mob test passes a non-null
        // spawner to check the spawner path.
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(mob, world, x, 64.0F, z, spawner);
        MinecraftForge.EVENT_BUS.post(event);
        // DEFAULT means no handler decided the spawn, and DENY means a handler blocked it.
        return event.getResult();
    }

    @Test
    void chickensLayEggsHalfAsOften() {
        WorldServer world = Game.world();
        for (int i = 0; i < 10; i++) {
            EntityChicken chicken = Game.spawn(world, new EntityChicken(world), i * 2.5, 64, 0.5);
            // Checking ten chickens makes a low random start value on the egg timer likely to show
            // up.
            assertTrue(chicken.field_70887_j >= 12000, "egg timer " + chicken.field_70887_j);
        }
    }

    @Test
    void hardMobEventsDoublesAChickensEggTimerOnItsFirstJoinOnly() {
        WorldServer world = Game.world();
        EntityChicken chicken = new EntityChicken(world);
        // The timer is read before any handler runs, so the expected value is exactly twice this
        // reading.
        int timer = chicken.field_70887_j;
        // Nothing registers HardMobEvents (BTHMobEvents holds its rule), so its handler is called as
        // the bus would call it: on the first join, then as the chicken's chunk loads again.
        HardMobEvents events = new HardMobEvents();
        events.onMobSpawn(new EntityJoinWorldEvent(chicken, world));
        // This second call matches a chunk reload. If it doubled the timer again, the result would
        // be four times the start and the assert would fail.
        events.onMobSpawn(new EntityJoinWorldEvent(chicken, world));

        assertEquals(timer * 2, chicken.field_70887_j);
    }

    @Test
    void hittingACowCostsThePlayerTwoAndTheCowRunsOff() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityCow cow = Game.spawn(world, new EntityCow(world), 3.5, 64, 0.5);

        // A 1-point hit from the player must cost the player 2.
        cow.func_70097_a(DamageSource.func_76365_a(player), 1.0F);

        assertEquals(player.func_110138_aP() - 2.0F, player.func_110143_aJ());
        // The cow at x 3.5 must be heading for x 9.5, six blocks further along x, at speed 1.5.
        assertEquals(9.5D, cow.func_70661_as().getTargetX());
        assertEquals(1.5D, cow.func_70661_as().getSpeed());
    }

    @Test
    void twoInThreeNaturalSpawnsOfWaterMobsAreDeniedButSpawnerSpawnsPass() {
        WorldServer world = Game.world();
        int denied = 0;
        for (int i = 0; i < 300; i++) {
            // With two in three denied, 300 natural tries at the same spot should give about 200
            // denials.
            if (checkSpawn(new EntitySquid(world), world, 0.5F, 0.5F, null) == Event.Result.DENY) {
                denied++;
            }
        }
        // An empty anonymous subclass is enough to give the event a non-null spawner.
        MobSpawnerBaseLogic spawner = new MobSpawnerBaseLogic() {
        };
        for (int i = 0; i < 20; i++) {
            assertEquals(Event.Result.DEFAULT, checkSpawn(new EntitySquid(world), world, 0.5F, 0.5F, spawner));
        }

        // The bounds of 160 and 240 are 200 plus or minus 40, which leaves room for random spread
        // over 300 tries.
        assertTrue(denied > 160 && denied < 240, denied + " of 300 denied");
    }

    @Test
    void eachRegionOf8By8ChunksAdmitsSixteenNaturalAnimalSpawns() {
        WorldServer world = Game.world();
        int admitted = 0;
        for (int i = 0; i < 600; i++) {
            // All 600 tries use one spot, so one region's budget decides every result. 600 is far
            // above 16, so the cap is certain to be reached.
            if (checkSpawn(new EntityCow(world), world, 10.5F, 120.5F, null) != Event.Result.DENY) {
                admitted++;
            }
        }
        PassiveMobPopulationData data = PassiveMobPopulationData.get(world);

        // x 10.5 lies in chunk 0 and z 120.5 in chunk 7, both within the first 8-chunk span, so
        // every try counted against a single region.
        assertEquals(16, data.getUsedSpawns(0, 0, 0));
        assertEquals(16, admitted);
        for (int i = 0; i < 200; i++) {
            // x 127.5 is in chunk 7, still inside the exhausted region, so every try there must be
            // denied. x -0.5 is in chunk -1, a different region, whose results are only checked
            // through the count below.
            assertEquals(Event.Result.DENY, checkSpawn(new EntityCow(world), world, 127.5F, 0.5F, null));
            checkSpawn(new EntityCow(world), world, -0.5F, 0.5F, null);
        }
        // A positive count for the region read with (0, -1, 0) shows that the neighbouring region
        // keeps its own budget.
        assertTrue(data.getUsedSpawns(0, -1, 0) > 0);
    }

    @Test
    void animalsBreedOnlyOnTheModsFoods() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityCow cow = Game.spawn(world, new EntityCow(world), 1.5, 64, 0.5);
        ItemStack wheat = new ItemStack(Items.field_151015_O, 2);
        ItemStack linen = new ItemStack(ModItems.LINEN, 2);

        player.func_184611_a(EnumHand.MAIN_HAND, wheat);
        // FAIL together with an unchanged stack of 2 shows the wheat was refused and not used up.
        assertEquals(EnumActionResult.FAIL, player.field_71134_c.interactOn(cow, EnumHand.MAIN_HAND));
        assertFalse(cow.func_70880_s());
        assertEquals(2, wheat.func_190916_E());

        player.func_184611_a(EnumHand.MAIN_HAND, linen);
        // With the mod's food, the interaction succeeds, the cow's state check turns true, and one
        // of the two items is used up.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.interactOn(cow, EnumHand.MAIN_HAND));
        assertTrue(cow.func_70880_s());
        assertEquals(1, linen.func_190916_E());
    }

    @Test
    void sheepDropBloodCoatWoolInsteadOfWool() {
        WorldServer world = Game.world();
        // 100 damage kills the sheep at once, so its drops lie in the world for Game.items to
        // collect.
        Game.spawn(world, new EntitySheep(world), 0.5, 64, 0.5).func_70097_a(DamageSource.field_76377_j, 100.0F);

        List<ItemStack> drops = Game.items(world);
        // The plain wool item is looked up from the block, and any stack of it among the drops
        // fails the check.
        assertFalse(drops.stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(Blocks.field_150325_L)), drops.toString());
        assertEquals(1, drops.stream().filter(s -> s.func_77973_b() == ModItems.BLOOD_COAT_WOOL).count());
    }

    @Test
    void shearingASheepGivesCoatWoolAndWearsTheShears() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        ItemStack shears = new ItemStack(Items.field_151097_aZ);
        // The flint shears start as a stack of 2, so their wear shows as the stack shrinking to 1,
        // while the vanilla shears show theirs as damage 1.
        ItemStack flintShears = new ItemStack(ModItems.FLINT_SHEARS, 2);

        player.func_184611_a(EnumHand.MAIN_HAND, shears);
        EntitySheep first = Game.spawn(world, new EntitySheep(world), 1.5, 64, 0.5);
        player.field_71134_c.interactOn(first, EnumHand.MAIN_HAND);
        player.func_184611_a(EnumHand.MAIN_HAND, flintShears);
        EntitySheep second = Game.spawn(world, new EntitySheep(world), -1.5, 64, 0.5);
        player.field_71134_c.interactOn(second, EnumHand.MAIN_HAND);

        assertTrue(first.func_70892_o() && second.func_70892_o());
        assertEquals(1, shears.func_77952_i());
        assertEquals(1, flintShears.func_190916_E());
        List<ItemStack> drops = Game.items(world);
        // Exactly two drops from two shearings means one piece of coat wool per sheep.
        assertEquals(2, drops.size());
        assertTrue(drops.stream().allMatch(s -> s.func_77973_b() == ModItems.COAT_WOOL), drops.toString());
    }

    @Test
    void killerRabbitsTurnUpInAboutOneColdChunkInTen() {
        WorldServer world = Game.world();
        // Only y 0 is iterated, which is enough because biomes are stored per column. This covers
        // 200 chunks along x and z 0 to 15.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(0, 0, 0), new BlockPos(200 * 16 - 1, 0, 15))) {
            world.setBiome(pos, Biomes.field_76774_n);
        }
        for (int chunkX = 0; chunkX < 200; chunkX++) {
            // Populating each of the 200 chunks gives the chance rule 200 tries. One in ten means
            // about 20 rabbits, and the range 3 to 45 allows for chance and for more than one
            // rabbit in a chunk.
            world.populateChunk(chunkX, 0);
        }

        long rabbits = world.loadedEntityList.stream().filter(e -> e instanceof EntityRabbit).count();
        assertTrue(rabbits >= 3 && rabbits <= 45, rabbits + " rabbits");
        // Every rabbit, not just some of them, must have type 99.
        assertTrue(world.loadedEntityList.stream().filter(e -> e instanceof EntityRabbit).allMatch(e -> ((EntityRabbit) e).getRabbitType() == 99));
    }

    @Test
    void aSnowLayerPlacedInTheColdRainGetsAnotherLayer() {
        WorldServer world = Game.world();
        world.func_72912_H().setRaining(true);
        world.setBiome(new BlockPos(0, 64, 0), Biomes.field_76774_n);
        // The stone at y 63 gives the snow a surface to sit on in the column whose biome was just
        // set.
        world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);
        EntityPlayerMP player = Game.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150431_aC));

        // Clicking the stone at y 63 places the snow at y 64, where its layer count is then read.
        Game.click(player, new BlockPos(0, 63, 0));

        // Two layers means the rule added one layer on top of the single placed layer.
        assertEquals(2, (int) world.func_180495_p(new BlockPos(0, 64, 0)).func_177229_b(BlockSnow.field_176315_a));
    }
}
