/*
 * Scatters a few infected blocks on the surface around the feature's origin during world
 * generation, using no configuration. The origin is first snapped to its WORLD_SURFACE heightmap
 * position, then several attempts each pick a nearby column and look up that column's own surface
 * height. An attempt places an INFECTED_BLOCK only when the block under the chosen cell passes
 * m_280296_, the cell and the one above it pass m_60795_, and the block under it is not already
 * one of the mod's infected blocks. The result reports whether at least one attempt placed a
 * block.
 */
package com.example.bloodinfection999.common.worldgen;

import com.example.bloodinfection999.core.init.BlockInit;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class InfectedBlockFeature extends Feature<NoneFeatureConfiguration> {

    public InfectedBlockFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        // Anchor for every attempt; the per-column height is looked up again for each attempt
        // below.
        BlockPos topSurface = level.m_5452_(Heightmap.Types.WORLD_SURFACE, origin);
        // Number of attempts is one plus the m_188503_(3) draw, so a draw of 2 gives three
        // attempts.
        int patchAmount = 1 + random.m_188503_(3);
        int placed = 0;

        for (int i = 0; i < patchAmount; i++) {
            // Offset is -2 plus a draw with bound 5, so a draw of 0 gives topSurface x - 2 and a
            // draw of 4 gives topSurface x + 2; z uses the same scheme.
            int x = topSurface.m_123341_() - 2 + random.m_188503_(5);
            int z = topSurface.m_123343_() - 2 + random.m_188503_(5);
            // Height comes from the chosen column rather than the anchor, so patches follow uneven
            // ground instead of floating or burying.
            BlockPos surface = new BlockPos(x, level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z), z);
            BlockPos below = surface.m_7495_();
            BlockPos above = surface.m_7494_();

            BlockState belowState = level.m_8055_(below);
            // Despite its name, aboveState is read at surface itself, so the two m_60795_ checks
            // cover the target cell and the cell over it.
            BlockState aboveState = level.m_8055_(surface);
            BlockState aboveAboveState = level.m_8055_(above);

            if (belowState.m_280296_() && aboveState.m_60795_() && aboveAboveState.m_60795_()) {
                // Skipped attempts do not count toward placed, so stacking on existing infected
                // block, log or planks is avoided.
                if (belowState.m_60713_(BlockInit.INFECTED_BLOCK.get()) ||
                    belowState.m_60713_(BlockInit.INFECTED_LOG.get()) ||
                    belowState.m_60713_(BlockInit.INFECTED_PLANKS.get())) {
                    continue;
                }

                level.m_7731_(surface, BlockInit.INFECTED_BLOCK.get().m_49966_(), 2);
                placed++;
            }
        }

        // False when every attempt was skipped, e.g. all columns landed on infected blocks.
        return placed > 0;
    }
}
