/*
 * Builds an aquatic hostile mob that extends Monster directly, so it gets none of the
 * water-walking base behaviour. The constructor zeroes three path costs, and installs
 * smooth-swimming move and look controls; m_6037_ gives it WaterBoundPathNavigation. m_7023_ uses
 * its own movement while m_6109_ and m_20069_ both hold, and m_6113_ scales speed by whether
 * m_20072_ holds. m_8107_ eases the public rotation fields toward the current motion each call.
 * m_5610_ and canSpawn use the same fluid-tag test, so pathing and spawning both favour positions
 * with fluid tagged f_13131_.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

/**
 * 感染鱿鱼类生物 - 水生生物，不会被阳光烧
 */
public class InfectedSquidEntity extends Monster {
    /**
     * With the 0.35 base speed, the multiplier gives 0.175 when m_20072_ holds;
     * LAND_SPEED_MULTIPLIER below gives 0.021875 when it does not.
     */
    private static final float WATER_SPEED_MULTIPLIER = 0.5F;
    private static final float LAND_SPEED_MULTIPLIER = 0.0625F;
    /**
     * Each call closes 10% of the gap to the target. Starting from 0 with a target of 90, the
     * value goes to 9, then 17.1, then 24.39.
     */
    private static final float ROTATE_LERP = 0.1F;
    /**
     * Multiplies a radian result by 180/π, about 57.2958, so the lerps below work in degrees.
     */
    private static final float RAD_TO_DEG = (float)(180.0 / Math.PI);
    /**
     * Outside the in-water branch, xBodyRot moves 2% of the way to -90 each call: from 0 it
     * becomes -1.8, then about -3.56.
     */
    private static final float AIR_X_ROTATE_LERP = 0.02F;

    /**
     * The four fields form current/previous pairs. m_8107_ copies each current value into its O
     * twin before updating it, so a reader holding both sees one step's change.
     */
    public float xBodyRot;
    public float xBodyRotO;
    public float zBodyRot;
    public float zBodyRotO;

    public InfectedSquidEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // 水生生物：水中寻路无惩罚
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
        this.m_21441_(BlockPathTypes.WALKABLE, 0.0F);
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 1.0F, 0.0F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
    }

    @Override
    protected void m_8099_() {
        // Unlike the land variants, no FloatGoal or BreakDoorGoal is added, so melee at priority 1
        // is the highest goal. RandomStrollGoal is given 60 as its interval argument.
        this.f_21345_.m_25352_(1, new InfectedMeleeAttackGoal(this, 1.15, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0, 60));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        InfectedEntityUtil.addAggressiveTargetGoals(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health 60 is twice the pig's 30, and f_22281_ of 8.0 matches the villager's.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)  // 鱿鱼血量更高：60
                .m_22268_(Attributes.f_22279_, 0.35D)  // 速度：0.35
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22277_, 48.0D); // 跟踪范围48格
    }

    @Override
    public boolean m_6040_() {
        // Returns true unconditionally, whatever the state.
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        InfectedSoundHelper.tickScreech(this);
        // 着火时额外受到火焰伤害
        if (this.m_6060_()) {
            this.m_6469_(this.m_269291_().m_269549_(), 4.0F);
        }
    }

    @Override
    public void m_8107_() {
        // super.m_8107_ runs before the rotation fields are touched, and the previous values are
        // saved before any update, keeping each pair one step apart.
        super.m_8107_();

        this.xBodyRotO = this.xBodyRot;
        this.zBodyRotO = this.zBodyRot;

        Vec3 deltaMovement = this.m_20184_();
        // Computed once and used only as the horizontal input for the pitch target.
        double horizontalDistance = deltaMovement.m_165924_();

        if (this.m_20072_()) {
            float targetYaw = -(float)Mth.m_14136_(deltaMovement.f_82479_, deltaMovement.f_82481_) * RAD_TO_DEG;
            // Yaw follows motion at 10% per call and is then written through m_146922_. For
            // example, with f_20883_ at 0 and a target of -90, it becomes -9.
            this.f_20883_ += (targetYaw - this.f_20883_) * ROTATE_LERP;
            this.m_146922_(this.f_20883_);
            // zBodyRot only grows, by 0.06283186 per in-water call, and is never wrapped.
            this.zBodyRot += 0.06283186F;
            float targetXRot = -(float)Mth.m_14136_(horizontalDistance, deltaMovement.f_82480_) * RAD_TO_DEG;
            this.xBodyRot += (targetXRot - this.xBodyRot) * ROTATE_LERP;
        } else {
            // The out-of-water branch updates only xBodyRot; yaw and zBodyRot keep their last
            // values.
            this.xBodyRot += (-90.0F - this.xBodyRot) * AIR_X_ROTATE_LERP;
        }
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // The custom movement needs both m_6109_ and m_20069_; if either is false, the base class
        // handles movement.
        if (this.m_6109_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Motion keeps 90% per call, so with no new input a speed of 1.0 decays to 0.9, then
            // 0.81.
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public float m_6113_() {
        float baseSpeed = super.m_6113_();
        // The test here is m_20072_, while m_7023_ checks m_20069_, so the speed choice and the
        // movement branch can take different sides.
        return this.m_20072_() ? baseSpeed * WATER_SPEED_MULTIPLIER : baseSpeed * LAND_SPEED_MULTIPLIER;
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        // Scores 10 for a position whose fluid carries f_13131_ and -5 anywhere else, so that
        // fluid always outranks other blocks.
        return level.m_6425_(pos).m_205070_(FluidTags.f_13131_) ? 10.0F : -5.0F;
    }

    public static boolean canSpawn(EntityType<InfectedSquidEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // 鱿鱼只能在水中生成
        return level.m_6425_(pos).m_205070_(FluidTags.f_13131_) && 
               level.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_);
    }
}
