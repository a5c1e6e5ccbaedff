/*
 * Runs the infection mechanics inside a TestWorld server level: timed spreading of the infected
 * block, the game rule that halts it, natural infected mob spawning, squish sounds on stepping,
 * spawn placement rules, blocks left by dying mobs, and the world-gen feature with its data files.
 * Each test starts from world(), which also resets the static BloodInfectionConfig values, so a
 * test that needs other config values sets them after that call and before ticking. run() swaps
 * the level's random for TestWorld.fixed before each batch of ticks, which makes every random
 * choice repeat and lets the index steer which neighbour a spread takes. count() reads the
 * InfectionData counter, which placing and removing infected blocks updates.
 */
package com.example.bloodinfection999;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.data.InfectionData;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ModGameRules;
import com.example.bloodinfection999.core.init.SoundInit;
import com.example.bloodinfection999.core.init.WorldGenInit;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.Test;

class InfectionWorldTest {
    /**
     * BloodInfectionConfig setters are static and outlive a test, so every test resets the
     * interval here and starts with natural spawning off; the spawning test switches it back on
     * itself.
     */
    private static ServerLevel world(int interval) throws Exception {
        ServerLevel level = TestWorld.world();
        BloodInfectionConfig.setSpreadIntervalTicks(interval);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(false);
        return level;
    }

    /**
     * Placing through the level is what updates InfectionData: count goes to 1 when an infected
     * block is set and back to 0 when it is replaced.
     */
    private static void set(ServerLevel level, int x, int y, int z, Block block) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    private static Block at(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).getBlock();
    }

    private static void run(ServerLevel level, int index, int ticks) {
        // The random is replaced before the ticks rather than inside the loop, so every tick in
        // the batch answers with the same index.
        level.f_46441_ = TestWorld.fixed(0F, index);
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static int count(ServerLevel level) {
        // Only INFECTED_BLOCK is counted; the infected log, planks and grass a spread produces
        // leave this number unchanged.
        return InfectionData.get(level).getInfectedBlockCount();
    }

    private static void ruleOff(ServerLevel level) {
        level.m_46469_().getRule(ModGameRules.RULE_DO_INFECTION_SPREAD).set(false);
    }

    @Test
    void infectedBlockSpreadsToOneNeighbourEachIntervalAndCountsItsBlocks() throws Exception {
        // Interval 5 means a block spreads on the fifth tick after it is placed and then every
        // five ticks.
        ServerLevel level = world(5);
        Block block = BlockInit.INFECTED_BLOCK.get();
        set(level, 1, 1, 0, Blocks.f_49999_);
        set(level, -1, 1, 0, Blocks.f_50705_);
        set(level, 0, 2, 0, Blocks.f_50034_);
        set(level, 0, 1, 0, block);
        assertEquals(1, count(level));
        // Four ticks fall short of the interval, so the neighbour at 1 1 0 still holds its
        // original block.
        run(level, 0, 4);
        assertEquals(Blocks.f_49999_, at(level, 1, 1, 0));
        // The fifth tick is the first spread; each later batch of five holds exactly one more,
        // under a new index.
        run(level, 0, 1);
        // Indices 0 to 3 send the four spreads to four different neighbours: 1 1 0, -1 1 0, 0 2 0
        // and the ground at 0 0 0.
        run(level, 1, 5);
        run(level, 2, 5);
        run(level, 3, 5);
        // Each target becomes its infected variant, and only the ground below becomes a new
        // INFECTED_BLOCK, so the count is 2.
        assertEquals(List.of(BlockInit.INFECTED_LOG.get(), BlockInit.INFECTED_PLANKS.get(), BlockInit.INFECTED_GRASS.get(), block, 2),
                List.of(at(level, 1, 1, 0), at(level, -1, 1, 0), at(level, 0, 2, 0), at(level, 0, 0, 0), count(level)));
        // The new block spreads too; the first one leaves its infected log as it is.
        run(level, 0, 5);
        // With index 0 the new block at 0 0 0 takes 1 0 0, the same side that index 0 gave the
        // first block at 1 1 0.
        assertEquals(List.of(BlockInit.INFECTED_LOG.get(), block, 3), List.of(at(level, 1, 1, 0), at(level, 1, 0, 0), count(level)));
    }

    @Test
    void ruleOffStopsSpreadRemovalCountsOutNeverBelowZeroAndPlacingBackKeepsOneTick() throws Exception {
        // Interval 1 would spread on every tick, so the ten ticks below show the rule alone
        // holding it back.
        ServerLevel level = world(1);
        set(level, 0, 1, 0, BlockInit.INFECTED_BLOCK.get());
        ruleOff(level);
        // With the rule off, the ground under the block keeps its original block for all ten
        // ticks.
        run(level, 3, 10);
        assertEquals(Blocks.f_50440_, at(level, 0, 0, 0));
        set(level, 0, 1, 0, Blocks.f_50016_);
        // Replacing the only infected block brings the count from 1 to 0.
        assertEquals(0, count(level));
        // A decrement at zero leaves the count at 0 rather than going negative.
        InfectionData.get(level).decrement();
        assertEquals(0, count(level));
        // Placed back while its tick is pending, it spreads at that tick and then once an interval.
        BloodInfectionConfig.setSpreadIntervalTicks(5);
        level.m_46469_().getRule(ModGameRules.RULE_DO_INFECTION_SPREAD).set(true);
        set(level, 0, 1, 1, Blocks.f_50069_);
        set(level, 0, 1, 0, BlockInit.INFECTED_BLOCK.get());
        // The pending tick fires first, and index 3 turns the ground at 0 0 0 into a second
        // infected block, so the count becomes 2.
        run(level, 3, 1);
        // Ticks 2 to 5 after that spread are still short of the five-tick interval, so 0 1 1 keeps
        // its block.
        run(level, 4, 4);
        assertEquals(List.of(BlockInit.INFECTED_BLOCK.get(), Blocks.f_50069_, 2), List.of(at(level, 0, 0, 0), at(level, 0, 1, 1), count(level)));
        run(level, 4, 1);
        // Tick 6, five ticks after the first spread, is the next one, and index 4 takes 0 1 1.
        assertEquals(BlockInit.INFECTED_BLOCK.get(), at(level, 0, 1, 1));
    }

    @Test
    void naturalSpawningPutsAnInfectedMobOnTopOnlyWhenEnabledAndItsRuleAllows() throws Exception {
        ServerLevel level = world(1);
        set(level, 0, 1, 0, BlockInit.INFECTED_BLOCK.get());
        // One tick with spawning still off lets the block spread once and spawns nothing.
        run(level, 0, 1);
        BloodInfectionConfig.setNaturalInfectedMobSpawningEnabled(true);
        level.setDifficulty(Difficulty.PEACEFUL);
        // In peaceful the enabled spawning still adds no entity.
        run(level, 0, 1);
        assertTrue(level.getEntities().isEmpty());
        level.setDifficulty(Difficulty.NORMAL);
        // Back on normal difficulty, the same tick with index 0 spawns one mob.
        run(level, 0, 1);
        Entity mob = level.getEntities().get(0);
        // Exactly one mob, an INFECTED_CHICKEN, standing at 0 2 0, right above the infected block
        // at 0 1 0.
        assertEquals(List.of(1, EntityInit.INFECTED_CHICKEN.get(), new BlockPos(0, 2, 0)),
                List.of(level.getEntities().size(), mob.getType(), mob.m_20183_()));
    }

    @Test
    void steppingOnInfectedBlockSquishesOncePerSecondAndAStandingPlayerHearsIt() throws Exception {
        ServerLevel level = world(1);
        // The rule is off so the two ground blocks under the player and the cow stay in place for
        // the whole test.
        ruleOff(level);
        set(level, 0, 0, 0, BlockInit.INFECTED_BLOCK.get());
        set(level, 3, 0, 0, BlockInit.INFECTED_BLOCK.get());
        Player player = new Player(level);
        player.m_7678_(0.5, 1, 0.5, 0, 0);
        level.placeNewPlayer(player);
        Entity cow = EntityType.COW.m_20615_(level);
        cow.m_7678_(3.5, 1, 0.5, 0, 0);
        level.m_7967_(cow);
        // The first steps play in a new world. The player is heard through its tick event before it
        // has landed; the cow once it has.
        run(level, 0, 1);
        // After tick 1 only the player has been heard, at x 0.5.
        assertEquals(List.of(0.5), squishes(level));
        run(level, 0, 2);
        // By tick 3 the cow has landed on its block and squished at x 3.5.
        assertEquals(List.of(0.5, 3.5), squishes(level));
        run(level, 0, 17);
        // Ticks 4 to 20 add nothing, since both were heard less than twenty ticks ago.
        assertEquals(List.of(0.5, 3.5), squishes(level));
        run(level, 0, 1);
        // Tick 21 is twenty ticks after the player's first squish, so it is heard again; the cow's
        // next is still due.
        assertEquals(List.of(0.5, 3.5, 0.5), squishes(level));
    }

    private static List<Double> squishes(ServerLevel level) {
        // Collects the x of each squish the level has recorded, in the order played, so 0.5 marks
        // the player and 3.5 the cow.
        return level.sounds.stream().filter(s -> s.sound() == SoundInit.INFECTED_SQUISH.get()).map(s -> s.x()).toList();
    }

    @Test
    void spawnRulesLetLandMobsOnFreeGroundOutsidePeacefulAndTheSquidOnlyInWaterTwoDeep() throws Exception {
        // Two water blocks stacked at 2 1 0 and 2 2 0 give the squid a spot with water above it.
        ServerLevel level = world(1);
        set(level, 2, 1, 0, Blocks.WATER);
        set(level, 2, 2, 0, Blocks.WATER);
        for (EntityType<?> type : List.<EntityType<?>>of(EntityInit.INFECTED_CHICKEN.get(), EntityInit.INFECTED_PIG.get(),
                EntityInit.INFECTED_SHEEP.get(), EntityInit.INFECTED_COW.get(), EntityInit.INFECTED_VILLAGER.get(),
                EntityInit.INFECTED_BUNNY.get(), EntityInit.INFECTED_CAT.get(), EntityInit.INFECTED_IRON_GOLEM.get())) {
            level.setDifficulty(Difficulty.NORMAL);
            // Both checks run on normal difficulty before the peaceful check, since the rules read
            // the current difficulty.
            boolean ground = can(level, type, 1), water = can(level, type, 2);
            level.setDifficulty(Difficulty.PEACEFUL);
            // Each land mob may spawn only on the ground at 0 1 0 and only outside peaceful; the
            // message names the failing type.
            assertEquals(List.of(true, false, false), List.of(ground, water, can(level, type, 1)), type.getId().toString());
        }
        EntityType<?> squid = EntityInit.INFECTED_SQUID.get();
        // The squid is allowed only at 2 1 0, the bottom of the two-deep water, and not on the
        // ground or in the top water block.
        assertEquals(List.of(false, true, false), List.of(can(level, squid, 1), can(level, squid, 2), can(level, squid, 3)));
    }

    /** x 1: on the ground; 2: in water two deep; 3: in its top water block. */
    private static boolean can(ServerLevel level, EntityType<?> type, int spot) {
        // Spot 1 maps to 0 1 0; spots 2 and 3 map to 2 1 0 and 2 2 0, the lower and upper water
        // blocks.
        BlockPos pos = spot == 1 ? new BlockPos(0, 1, 0) : new BlockPos(2, spot - 1, 0);
        return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }

    @Test
    void aDyingAnimalLeavesAnInfectedBlockAtItsFeetFivePercentOfTheTime() throws Exception {
        ServerLevel level = world(1);
        // A roll of 0.04 is under five percent and leaves an INFECTED_BLOCK where the cow stood.
        kill(level, EntityType.COW, 0, 0.04F);
        // A roll of exactly 0.05 leaves nothing, so only rolls below 0.05 place the block.
        kill(level, EntityType.COW, 2, 0.05F);
        // Villager and squid leave nothing even with a roll of 0, so the drop applies only to some
        // mob types.
        kill(level, EntityType.VILLAGER, 4, 0F);
        kill(level, EntityType.SQUID, 6, 0F);
        assertEquals(List.of(BlockInit.INFECTED_BLOCK.get(), Blocks.f_50016_, Blocks.f_50016_, Blocks.f_50016_),
                List.of(at(level, 0, 1, 0), at(level, 2, 1, 0), at(level, 4, 1, 0), at(level, 6, 1, 0)));
    }

    private static void kill(ServerLevel level, EntityType<?> type, int x, float roll) {
        // Each mob is added to the level before it is killed, so its death runs with a world
        // position to place a block at.
        LivingEntity entity = (LivingEntity) type.m_20615_(level);
        entity.m_7678_(x + 0.5, 1, 0.5, 0, 0);
        level.m_7967_(entity);
        // The random is fixed just before the lethal hit, so the death roll equals the given
        // value.
        level.f_46441_ = TestWorld.fixed(roll, 0);
        // 1000 damage kills in one hit.
        entity.m_6469_(level.damageSources().m_269264_(), 1000F);
    }

    @Test
    void featurePlacesInfectedBlocksOnSturdyUninfectedGroundAndTheDataNamesIt() throws Exception {
        ServerLevel level = world(1);
        set(level, -1, 1, -1, Blocks.f_50034_);
        // Three patches at -2 -2, 0 0, 2 2; then the same on infected ground; then two beside a grass plant.
        assertEquals(List.of(true, false, false), List.of(place(level, 2, 0, 0, 2, 2, 4, 4), place(level, 2, 0, 0, 2, 2, 4, 4), place(level, 1, 1, 1, 1, 1)));
        // Only three infected blocks exist under the mod's namespace, so the failed calls placed
        // nothing.
        assertEquals(Map.of("bloodinfection999:infected_block", 3), level.countBlocks("bloodinfection999"));
        assertEquals(List.of(BlockInit.INFECTED_BLOCK.get(), BlockInit.INFECTED_BLOCK.get(), BlockInit.INFECTED_BLOCK.get()),
                List.of(at(level, -2, 1, -2), at(level, 0, 1, 0), at(level, 2, 1, 2)));

        // Follows the data chain from the biome modifier to its placed feature, then to the
        // configured feature, whose type must be the feature's registered id.
        String placed = json("forge/biome_modifier", "bloodinfection999:add_infected_block_feature", "features");
        String configured = json("worldgen/placed_feature", placed, "feature");
        assertEquals(WorldGenInit.INFECTED_BLOCK_FEATURE.getId().toString(), json("worldgen/configured_feature", configured, "type"));
    }

    /** Places the feature at 0 0 with these answers to nextInt: patches - 1, then x and z offsets + 2. */
    private static boolean place(ServerLevel level, int... answers) {
        // A one-element array holds the answer position, because the anonymous class can only read
        // locals that are effectively final.
        int[] next = {0};
        RandomSource random = new RandomSource() {
            @Override
            public float m_188501_() {
                return 0F;
            }

            @Override
            public int m_188503_(int bound) {
                // The bound is ignored; answers come back in call order, and a call beyond the
                // last answer throws ArrayIndexOutOfBoundsException.
                return answers[next[0]++];
            }

            @Override
            public double m_188583_() {
                return 0.0;
            }
        };
        // Runs the feature once with this scripted random at the origin and returns its placement
        // result.
        return WorldGenInit.INFECTED_BLOCK_FEATURE.get().m_142674_(
                new FeaturePlaceContext<>(level, random, new BlockPos(0, 0, 0)));
    }

    private static String json(String folder, String id, String key) {
        // The id's colon becomes the folder path, so
        // "bloodinfection999:add_infected_block_feature" in "forge/biome_modifier" resolves to
        // /data/bloodinfection999/forge/biome_modifier/add_infected_block_feature.json.
        var in = InfectionWorldTest.class.getResourceAsStream("/data/" + id.replace(":", "/" + folder + "/") + ".json");
        // The key must hold a single string; getAsString is what reads it.
        return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key).getAsString();
    }
}
