/*
 * Adds a re-path step to the inherited melee goal. Each tick, after the superclass tick logic, a
 * countdown drops. When it reaches zero it is reset to a short random delay, and the mob's
 * navigation is aimed at its current target at the stored speed. The start method zeroes the
 * countdown, so the first tick re-paths at once.
 */
package com.example.bloodinfection999.common.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee attack goal that also re-paths to the target on a short, randomized cadence.
 */
public class InfectedMeleeAttackGoal extends MeleeAttackGoal {
    /**
     * The delay is 4 plus a random value whose bound is 7 − 4 = 3, so the upper constant is an
     * exclusive-style bound, not a delay that is itself reached.
     */
    private static final int MIN_PATH_RECALC_TICKS = 4;
    private static final int MAX_PATH_RECALC_TICKS = 7;

    private final PathfinderMob mob;
    private int ticksUntilNextPathRecalculation;
    private final double speedModifier;

    public InfectedMeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        // Starting at 0 means the first tick decrements to −1, which is ≤ 0, so pathing to the
        // target happens on that tick rather than after a delay.
        this.ticksUntilNextPathRecalculation = 0;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        this.ticksUntilNextPathRecalculation--;
        if (this.ticksUntilNextPathRecalculation <= 0) {
            this.ticksUntilNextPathRecalculation =
                    MIN_PATH_RECALC_TICKS + this.mob.m_217043_().m_188503_(MAX_PATH_RECALC_TICKS - MIN_PATH_RECALC_TICKS);
            LivingEntity target = this.mob.m_5448_();
            // The timer is reset even when no path is issued, so a missing or rejected target is
            // retried only after the next delay.
            if (target != null && target.m_6084_()) {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
            }
        }
    }
}
