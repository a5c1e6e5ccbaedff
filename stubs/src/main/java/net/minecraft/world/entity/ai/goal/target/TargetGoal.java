// Stand-in for Minecraft's TargetGoal: keeps the mob's target while it lives within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    @Nullable
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob) {
        this.f_26135_ = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    protected double getFollowDistance() {
        return f_26135_.getAttributeValue(Attributes.f_22277_);
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = f_26135_.m_5448_();
        double range = getFollowDistance();
        // The game's check also drops allied targets and ones unseen too long; here only life,
        // range and game mode count.
        return target != null && target.m_6084_() && f_26135_.distanceToSqr(target) <= range * range
                && !(target instanceof Player player && (player.m_7500_() || player.m_5833_()));
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(targetMob);
    }

    @Override
    public void stop() {
        f_26135_.m_6710_(null);
        targetMob = null;
    }
}
