// Stand-in for Minecraft's DamageSources: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269264_() {
        // A new source per call; the game hands back one shared instance.
        return new DamageSource(DamageTypes.GENERIC, null, null);
    }

    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.f_268515_, null, null);
    }

    public DamageSource m_269549_() {
        return new DamageSource(DamageTypes.ON_FIRE, null, null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource drown() {
        return new DamageSource(DamageTypes.DROWN, null, null);
    }
}
