// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then picks the nearest entity of its class within follow range that passes its test.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final int randomInterval;
    @Nullable
    private final Predicate<LivingEntity> selector;

    /**
     * The mustSee and mustReach flags are ignored here, while the game's goal uses them to demand
     * sight of, and a path to, the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.selector = selector;
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0) {
            return false;
        }
        double range = getFollowDistance();
        targetMob = f_26135_.m_9236_().m_6443_(targetType, f_26135_.m_20191_().m_82400_(range),
                        e -> e != f_26135_ && f_26135_.distanceToSqr(e) <= range * range && (selector == null || selector.test(e)))
                .stream().min(Comparator.comparingDouble(f_26135_::distanceToSqr)).orElse(null);
        return targetMob != null;
    }
}
