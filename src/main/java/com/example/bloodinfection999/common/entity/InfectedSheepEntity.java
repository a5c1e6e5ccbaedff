/*
 * Defines a hostile sheep that shares the pig's layout on InfectedWaterWalkingMonster. m_8099_
 * sets up the same six goals and the shared InfectedEntityUtil targeting. createAttributes matches
 * the pig in every value but f_22281_. m_8119_ lets the base class keep the mob on the water
 * surface, then plays the screech and applies fire damage. canSpawn simply returns the inherited
 * m_219013_ result for the same five arguments.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** 感染羊类生物 - 水上行走 */
public class InfectedSheepEntity extends InfectedWaterWalkingMonster {
    public InfectedSheepEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The goal list and its priorities match the pig's exactly. The BreakDoorGoal lambda ignores
     * its difficulty argument and returns true. Any change made here has to be copied by hand into
     * the pig and villager to keep the land variants alike.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreakDoorGoal(this, difficulty -> true));
        this.f_21345_.m_25352_(2, new InfectedMeleeAttackGoal(this, 1.15, true));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        InfectedEntityUtil.addAggressiveTargetGoals(this);
    }

    /**
     * f_22281_ is 2.0, half of the pig's 4.0. Health 30, speed 0.35 and range 48 are the same in
     * both classes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)  // 最大生命值30
                .m_22268_(Attributes.f_22279_, 0.35D)  // 移动速度0.35
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 48.0D); // 跟踪范围48格
    }

    @Override
    public void m_8119_() {
        // Calling super first keeps the inherited floatOnWaterSurface running before this class
        // adds anything.
        super.m_8119_();
        InfectedSoundHelper.tickScreech(this);
        // 着火时额外受到火焰伤害
        if (this.m_6060_()) {
            // Adds 4.0 through the source from m_269291_().m_269549_() on each call where m_6060_
            // is true.
            this.m_6469_(this.m_269291_().m_269549_(), 4.0F);
        }
    }
    
    public static boolean canSpawn(EntityType<InfectedSheepEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_219013_(entityType, level, spawnType, pos, random);
    }
}
