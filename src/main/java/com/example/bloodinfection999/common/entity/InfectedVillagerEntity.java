/*
 * Builds a hostile villager on InfectedWaterWalkingMonster whose death can be delayed into an
 * explosion. m_6667_ draws a 25% roll: on a miss it dies at once; on a hit it sets shouldExplode
 * and stores the damage source. From then on m_8119_ zeroes motion each call and counts
 * explodeTimer up to EXPLOSION_DELAY. explodeOnDeath then plays a sound, spawns particles, damages
 * nearby non-infected living entities and runs the base death with the stored source.
 * shouldExplode is shared by the two overrides, and it blocks further m_6667_ calls during the
 * countdown.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

/** 感染村民类生物 - 水上行走，25%概率自爆 */
public class InfectedVillagerEntity extends InfectedWaterWalkingMonster {
    public InfectedVillagerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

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

    public static AttributeSupplier.Builder createAttributes() {
        // Health 40 and f_22281_ 8.0 are the highest among the water-walking variants.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)  // 最大生命值40（比普通感染者更耐打）
                .m_22268_(Attributes.f_22279_, 0.35D)  // 移动速度0.35
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22277_, 48.0D); // 跟踪范围48格
    }
    /**
     * Set only by a winning roll in m_6667_ and cleared by m_8119_ after explodeOnDeath returns.
     * While it is true, this flag makes m_6667_ return at once.
     */
    private boolean shouldExplode = false;
    private int explodeTimer = 0;
    /**
     * Holds the source from the winning m_6667_ call so that the delayed base death reports it
     * rather than a new one.
     */
    private DamageSource explodeDeathSource;
    private static final int EXPLOSION_DELAY = 10; // 爆炸前延迟10tick（约0.5秒）

    @Override
    public void m_8119_() {
        super.m_8119_();
        InfectedSoundHelper.tickScreech(this);
        // 着火时额外受到火焰伤害
        if (this.m_6060_()) {
            this.m_6469_(this.m_269291_().m_269549_(), 4.0F);
        }
        
        // 如果正在爆炸倒计时
        if (shouldExplode) {
            // The counter is increased before the comparison, so starting from 0 the explosion
            // fires on the 10th call after the roll.
            explodeTimer++;
            // 冻结实体（进入动画姿势）
            this.m_20334_(0, 0, 0);
            
            if (explodeTimer >= EXPLOSION_DELAY) {
                // shouldExplode is still true while explodeOnDeath runs its base death, so a
                // reentrant m_6667_ returns early; the flag is cleared only after the call.
                explodeOnDeath();
                shouldExplode = false;
            }
        }
    }
    
    @Override
    public void m_6667_(DamageSource damageSource) {
        // 如果已经触发爆炸，不再执行死亡处理（避免重复触发死亡事件）
        if (shouldExplode) {
            return;
        }
        
        // 25%概率触发爆炸（死亡时）
        if (this.m_9236_().f_46441_.m_188501_() < 0.25F) {
            shouldExplode = true;
            explodeTimer = 0;
            explodeDeathSource = damageSource;
            // 暂不执行死亡处理，让爆炸动画先播放
            // 爆炸后再执行正常的死亡处理
        } else {
            super.m_6667_(damageSource);
        }
    }
    
    public static boolean canSpawn(EntityType<InfectedVillagerEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_219013_(entityType, level, spawnType, pos, random);
    }
    
    /**
     * 死亡时爆炸
     */
    private void explodeOnDeath() {
        // 播放爆炸音效
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
            SoundEvents.f_11913_,
            SoundSource.HOSTILE, 2.0F,
            (1.0F + (this.m_9236_().f_46441_.m_188501_() - this.m_9236_().f_46441_.m_188501_()) * 0.2F) * 0.7F);
        
        // 创建爆炸粒子效果
        for (int i = 0; i < 50; i++) {
            // The velocity components are three independent draws scaled by 0.3; the smoke loop
            // below scales them by 0.2.
            double dx = this.m_9236_().f_46441_.m_188583_() * 0.3D;
            double dy = this.m_9236_().f_46441_.m_188583_() * 0.3D;
            double dz = this.m_9236_().f_46441_.m_188583_() * 0.3D;
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123755_,
                this.m_20185_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20205_() * 2.0F) - this.m_20205_(),
                this.m_20186_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20206_()),
                this.m_20189_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20205_() * 2.0F) - this.m_20205_(),
                0, dx, dy, dz, 1.0D);
        }
        
        // 添加额外的烟雾效果
        for (int i = 0; i < 30; i++) {
            double dx = this.m_9236_().f_46441_.m_188583_() * 0.2D;
            double dy = this.m_9236_().f_46441_.m_188583_() * 0.2D;
            double dz = this.m_9236_().f_46441_.m_188583_() * 0.2D;
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123792_,
                this.m_20185_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20205_() * 1.5F) - this.m_20205_() / 2.0F,
                this.m_20186_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20206_()),
                this.m_20189_() + (this.m_9236_().f_46441_.m_188501_() * this.m_20205_() * 1.5F) - this.m_20205_() / 2.0F,
                0, dx, dy, dz, 1.0D);
        }
        
        // 对周围的非感染实体造成伤害
        List<LivingEntity> nearbyEntities = this.m_9236_().m_6443_(
            LivingEntity.class,
            this.m_20191_().m_82400_(3.0D),
            (entity) -> entity != this && !isInfectedEntity(entity)
        );
        
        for (LivingEntity entity : nearbyEntities) {
            // Each match gets a flat 6.0 with no falloff by distance.
            entity.m_6469_(this.m_269291_().m_269264_(), 6.0F);
        }
        
        // 执行正常的死亡处理
        super.m_6667_(explodeDeathSource);
    }
    
    /**
     * 检查实体是否是感染生物
     */
    private static boolean isInfectedEntity(Entity entity) {
        // Delegates so the exclusion rule stays identical to the one InfectedEntityUtil uses
        // elsewhere.
        return InfectedEntityUtil.isInfectedEntity(entity);
    }
}
