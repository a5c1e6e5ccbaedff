// Stand-in for Minecraft's Mob: goals, target, navigation and controls, run each tick in aiStep.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public MoveControl f_21342_;
    public LookControl f_21365_;
    protected PathNavigation navigation;
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Move and look controls stay null unless a subclass sets them; the game's Mob constructor
        // creates both.
        this.navigation = m_6037_(level);
        m_8099_();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22279_).add(Attributes.f_22277_);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new PathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    /** The straight-line navigation weighs no path types, so a malus changes nothing here. */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().m_269333_(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    @Override
    public void m_8107_() {
        if (!isDeadOrDying()) { // a dying mob runs no AI
            f_21346_.tick();
            f_21345_.tick();
            // Move and look controls are not ticked here, unlike the game's server AI step.
            navigation.tick();
        }
        super.m_8107_();
    }
}
