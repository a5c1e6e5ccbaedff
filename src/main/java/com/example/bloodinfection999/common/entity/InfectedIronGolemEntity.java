/*
 * Defines the infected iron golem, which has the largest numbers of these mobs: createAttributes
 * gives f_22276_ 100.0 and f_22281_ 15.0, but a lower f_22279_ of 0.23. Its melee goal runs at
 * speed 1.05 instead of 1.15. It shares the other infected mobs' targeting, their screech and
 * their 4.0 damage per tick while m_6060_ holds. On death it may drop infected ingots before the
 * inherited death handling runs.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class InfectedIronGolemEntity extends InfectedWaterWalkingMonster
{
    public InfectedIronGolemEntity(EntityType<? extends Monster> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreakDoorGoal(this, entity -> true));
        // Speed modifier 1.05 is the lowest melee speed among the infected mobs here, on top of
        // the lowest base f_22279_.
        this.f_21345_.m_25352_(2, new InfectedMeleeAttackGoal(this, 1.05D, true));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // Shares the aggressive target goals, so the golem also ignores other infected mobs and
        // excluded players.
        InfectedEntityUtil.addAggressiveTargetGoals(this);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        InfectedSoundHelper.tickScreech(this);
        // Runs after the screech on every tick call; each call where m_6060_ is true requests
        // another 4.0.
        if (this.m_6060_())
        {
            this.m_6469_(this.m_269291_().m_269549_(), 4.0F);
        }
    }

    /**
     * Uses the shared inherited spawn check with no golem-specific limit.
     */
    public static boolean canSpawn(EntityType<InfectedIronGolemEntity> pEntityType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos,
                                   RandomSource pRandom)
    {
        return m_219013_(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }

    @Override
    public void m_6667_(DamageSource pDamageSource)
    {
        // 10% chance to drop one to three infected ingots
        if (this.m_9236_().f_46441_.m_188501_() < 0.1F)
        {
            // The count roll happens only inside the 10% branch, so most deaths make a single
            // random call and drop nothing extra.
            int dropCount = this.m_9236_().f_46441_.m_188503_(3) + 1;
            this.m_19983_(new ItemStack(ItemInit.INFECTED_INGOT.get(), dropCount));
        }

        // super.m_6667_ runs after the drop attempt, so any ingots are spawned before the
        // inherited death logic, whether or not the roll succeeded.
        super.m_6667_(pDamageSource);
    }
}
