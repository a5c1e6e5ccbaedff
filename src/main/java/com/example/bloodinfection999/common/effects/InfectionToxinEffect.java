/*
 * Deals 1.0 damage on the server whenever m_6584_ allows a tick; the spacing between allowed ticks
 * shrinks as the amplifier grows.
 */
package com.example.bloodinfection999.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class InfectionToxinEffect extends MobEffect
{
    public InfectionToxinEffect()
    {
        super(MobEffectCategory.HARMFUL, 7483191);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier)
    {
        if (!pLivingEntity.m_9236_().m_5776_())
        {
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269425_(), 1.0F);
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier)
    {
        // Higher amplifiers halve the interval between damage ticks
        int tickInterval = 20 >> pAmplifier;
        // Worked values: amplifier 0 gives 20, 1 gives 10, 2 gives 5, 3 gives 2 and 4 gives 1.
        // From 5 up the shift yields 0, every tick is allowed, and a modulo by zero is avoided.
        if (tickInterval > 0)
        {
            return pDuration % tickInterval == 0;
        }
        return true;
    }
}
