/*
 * Declares a harmful mob effect with the same 7483191 value as the other infection effects and
 * adds no behaviour.
 */
package com.example.bloodinfection999.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InfectedTwoEffect extends MobEffect
{
    public InfectedTwoEffect()
    {
        super(MobEffectCategory.HARMFUL, 7483191);
    }
}
