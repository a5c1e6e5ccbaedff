/*
 * Shared helpers for the infected mobs. addAggressiveTargetGoals gives a mob an infected-aware
 * retaliation goal plus a nearest-target search over all living entities. isValidTarget filters
 * that search using isInfectedEntity, so infected mobs ignore one another.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedHurtByTargetGoal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public final class InfectedEntityUtil
{
    private InfectedEntityUtil()
    {
    }

    public static void addAggressiveTargetGoals(Monster mob)
    {
        mob.f_21346_.m_25352_(1, new InfectedHurtByTargetGoal(mob));
        // The search covers every LivingEntity class, so the predicate alone decides who is
        // excluded.
        mob.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(
                mob,
                LivingEntity.class,
                2,
                false,
                false,
                InfectedEntityUtil::isValidTarget
        ));
    }

    public static boolean isValidTarget(@Nullable LivingEntity entity)
    {
        if (entity == null || !entity.m_6084_() || isInfectedEntity(entity))
        {
            return false;
        }

        // Players get two extra checks; every other living, non-infected entity qualifies.
        if (entity instanceof Player player)
        {
            return !player.m_7500_() && !player.m_5833_();
        }

        return true;
    }

    public static boolean isInfectedEntity(@Nullable Entity entity)
    {
        // Matches only these nine classes (and their subclasses) by instanceof, so null gives
        // false. A new infected type must be added here, or the others will target it.
        return entity instanceof InfectedChickenEntity
                || entity instanceof InfectedPigEntity
                || entity instanceof InfectedSheepEntity
                || entity instanceof InfectedCowEntity
                || entity instanceof InfectedVillagerEntity
                || entity instanceof InfectedBunnyEntity
                || entity instanceof InfectedCatEntity
                || entity instanceof InfectedIronGolemEntity
                || entity instanceof InfectedSquidEntity;
    }
}
