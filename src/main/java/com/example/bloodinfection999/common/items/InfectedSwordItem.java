/*
 * Sword that, on a hit, gives Player and Animal targets the infection toxin effect before the
 * normal sword hit handling runs. Other targets get only the standard sword behavior.
 */
package com.example.bloodinfection999.common.items;

import com.example.bloodinfection999.core.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class InfectedSwordItem extends SwordItem {
    public InfectedSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        if (pTarget instanceof Player || pTarget instanceof Animal) {
            // 200 ticks is ten seconds at the game's 20 ticks per second, and amplifier 0 is the
            // effect's base level. Each hit re-applies it.
            pTarget.m_7292_(new MobEffectInstance(EffectInit.INFECTION_TOXIN.get(), 200, 0));
        }
        return super.m_7579_(pStack, pTarget, pAttacker);
    }
}
