// Stand-in for Minecraft's HurtByTargetGoal: targets the living entity that last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_21188_();
        // The game's goal also runs its attack-target test here, which this stub skips.
        return attacker != null && attacker.m_6084_() && f_26135_.getLastHurtByMobTimestamp() != timestamp
                && Arrays.stream(toIgnoreDamage).noneMatch(c -> c.isInstance(attacker));
    }

    @Override
    public void m_8056_() {
        targetMob = f_26135_.m_21188_();
        timestamp = f_26135_.getLastHurtByMobTimestamp();
        super.m_8056_();
    }
}
