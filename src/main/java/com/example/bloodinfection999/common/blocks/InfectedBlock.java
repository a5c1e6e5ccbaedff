package com.example.bloodinfection999.common.blocks;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.data.InfectionData;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ModGameRules;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

/**
 * The block that carries the infection: it is counted per level while it stands, spreads to one
 * neighbour every configured interval and now and then lets an infected mob climb out of it.
 */
public class InfectedBlock extends Block {
    /**
     * The six face neighbours a spread can reach, as x, y, z offsets.
     */
    private static final int[][] NEIGHBOUR_OFFSETS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    /**
     * One spread tick in this many also tries to spawn an infected mob on top.
     */
    private static final int NATURAL_SPAWN_CHANCE = 20;

    /**
     * Each attempt picks one of these nine with equal chance. The registry objects are resolved
     * only at spawn time, so building the list needs no registered types.
     */
    private static final List<RegistryObject<? extends EntityType<?>>> SPAWNABLE_MOBS = List.of(
            EntityInit.INFECTED_CHICKEN, EntityInit.INFECTED_PIG, EntityInit.INFECTED_SHEEP,
            EntityInit.INFECTED_COW, EntityInit.INFECTED_VILLAGER, EntityInit.INFECTED_BUNNY,
            EntityInit.INFECTED_CAT, EntityInit.INFECTED_IRON_GOLEM, EntityInit.INFECTED_SQUID);

    public InfectedBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pMovedByPiston) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
        // Only a block that is new at this spot is counted; the first spread waits a full interval.
        if (pLevel instanceof ServerLevel serverLevel && !pOldState.m_60713_(this)) {
            InfectionData.get(serverLevel).increment();
            serverLevel.m_186460_(pPos, this, BloodInfectionConfig.getSpreadIntervalTicks());
        }
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // This mirrors the count in the placement hook. Only a replacement by another block lowers
        // it, so a state change of this same block leaves the count as it is.
        if (pLevel instanceof ServerLevel serverLevel && !pNewState.m_60713_(this)) {
            InfectionData.get(serverLevel).decrement();
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    /**
     * Runs every spread interval. The next tick is always scheduled, so turning the game rule back
     * on resumes the spread of blocks that are already placed.
     */
    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pLevel.m_46469_().m_46207_(ModGameRules.RULE_DO_INFECTION_SPREAD)) {
            // One random face per tick, so a block converts at most one neighbour per interval.
            int[] offset = NEIGHBOUR_OFFSETS[pRandom.m_188503_(NEIGHBOUR_OFFSETS.length)];
            BlockPos target = pPos.m_7918_(offset[0], offset[1], offset[2]);
            // A null result leaves the neighbour untouched, and no other face is tried this tick.
            BlockState infected = infectedFormOf(pLevel.m_8055_(target));
            if (infected != null) {
                pLevel.m_46597_(target, infected);
            }

            // This is one roll in 20 per tick. At the default interval of 160 ticks, that averages
            // one spawn attempt per 3200 ticks per block.
            if (BloodInfectionConfig.isNaturalInfectedMobSpawningEnabled() && pRandom.m_188503_(NATURAL_SPAWN_CHANCE) == 0) {
                spawnInfectedMob(pLevel, pPos.m_7494_(), pRandom);
            }
        }
        // The interval is read again on every tick, so a changed setting applies from the next
        // scheduling.
        pLevel.m_186460_(pPos, this, BloodInfectionConfig.getSpreadIntervalTicks());
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        InfectedSoundHelper.playSquishOnStep(pLevel, pPos, pEntity);
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    /**
     * Logs, planks and grass plants get their own infected form; any other solid block that is not
     * infected yet becomes an infected block. Returns null for what stays as it is.
     */
    private static BlockState infectedFormOf(BlockState state) {
        // These checks run before the generic solid case, so logs and planks get their own form
        // rather than the plain infected block.
        if (state.m_204336_(BlockTags.f_13106_)) {
            return BlockInit.INFECTED_LOG.get().m_49966_();
        }
        if (state.m_204336_(BlockTags.f_13090_)) {
            return BlockInit.INFECTED_PLANKS.get().m_49966_();
        }
        if (state.m_60713_(Blocks.f_50034_)) {
            return BlockInit.INFECTED_GRASS.get().m_49966_();
        }
        // Without the infected check, an infected log, plank or grass block that counts as solid
        // would be overwritten by the plain form.
        if (state.m_280296_() && !isInfected(state)) {
            return BlockInit.INFECTED_BLOCK.get().m_49966_();
        }
        return null;
    }

    /**
     * A new infected form must be listed here, or spread could turn it into the plain infected
     * block.
     */
    private static boolean isInfected(BlockState state) {
        return state.m_60713_(BlockInit.INFECTED_BLOCK.get())
                || state.m_60713_(BlockInit.INFECTED_LOG.get())
                || state.m_60713_(BlockInit.INFECTED_PLANKS.get())
                || state.m_60713_(BlockInit.INFECTED_GRASS.get());
    }

    /**
     * Picks one infected mob type at random and spawns it only where that type's registered spawn
     * rule allows.
     */
    private static void spawnInfectedMob(ServerLevel level, BlockPos pos, RandomSource random) {
        EntityType<?> type = SPAWNABLE_MOBS.get(random.m_188503_(SPAWNABLE_MOBS.size())).get();
        // A refused spot ends the attempt; no other type is tried.
        if (!SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, random)) {
            return;
        }
        Entity mob = type.m_20615_(level);
        if (mob != null) {
            // The mob is centred on the block's x and z, at its bottom, facing a random angle from
            // 0 to 360.
            mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0.0F);
            level.m_7967_(mob);
        }
    }
}
