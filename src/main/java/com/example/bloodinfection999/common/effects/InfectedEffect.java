/*
 * Drives a two-stage infection on the server only. At amplifier 0 it waits for its own instance to
 * run out and replaces it with an amplifier 1 instance lasting 2400 ticks. At amplifier 1 it keeps
 * reapplying MobEffects.f_19604_, and at expiry it deals Float.MAX_VALUE damage and places the
 * infected block where the entity stood. Because m_6584_ returns true, this check runs on every
 * call it receives.
 */
package com.example.bloodinfection999.common.effects;

import com.example.bloodinfection999.core.init.BlockInit;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class InfectedEffect extends MobEffect
{
    public InfectedEffect()
    {
        super(MobEffectCategory.HARMFUL, 7483191);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier)
    {
        if (!pLivingEntity.m_9236_().m_5776_())
        {
            // The live instance is fetched to read its remaining duration; if it is already gone
            // nothing happens, and amplifiers above 1 match neither branch.
            MobEffectInstance infection = pLivingEntity.m_21124_(this);
            if (infection == null)
            {
                return;
            }

            // Stage one escalates to stage two when it runs out
            if (pAmplifier == 0)
            {
                if (infection.m_19557_() <= 1)
                {
                    pLivingEntity.m_21195_(this);
                    pLivingEntity.m_7292_(new MobEffectInstance(this, 2400, 1));
                }
            }
            // Stage two kills the entity when it runs out and leaves an infected block behind
            else if (pAmplifier == 1)
            {
                // Reapplied on every call for 200 ticks, so it stays active throughout stage two.
                pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));

                if (infection.m_19557_() <= 1)
                {
                    pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269425_(), Float.MAX_VALUE);
                    pLivingEntity.m_9236_().m_7731_(pLivingEntity.m_20183_(), BlockInit.INFECTED_BLOCK.get().m_49966_(), 3);
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier)
    {
        return true;
    }
}
