/*
 * Stops the inherited retaliation goal from starting unless the entity stored as the mob's
 * attacker exists and InfectedEntityUtil does not class it as infected.
 */
package com.example.bloodinfection999.common.entity.ai.goal;

import com.example.bloodinfection999.common.entity.InfectedEntityUtil;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;

/**
 * "Hurt by target" targeting that retaliates only against non-infected entities.
 */
public class InfectedHurtByTargetGoal extends HurtByTargetGoal {
    public InfectedHurtByTargetGoal(PathfinderMob pMob, Class<?>... pToIgnoreDamage) {
        super(pMob, pToIgnoreDamage);
    }

    @Override
    public boolean m_8036_() {
        if (!super.m_8036_()) {
            return false;
        } else {
            // The superclass check runs first, so its own conditions still apply. A null attacker
            // or an infected one then makes the goal decline, so hits from infected entities never
            // start retaliation.
            LivingEntity attacker = this.f_26135_.m_21188_();
            return attacker != null && !InfectedEntityUtil.isInfectedEntity(attacker);
        }
    }
}
