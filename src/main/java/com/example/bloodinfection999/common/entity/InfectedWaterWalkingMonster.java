/*
 * Serves as the abstract base for the pig, sheep and villager variants. The constructor sets zero
 * path costs for WATER and WATER_BORDER. m_203441_ accepts fluids tagged f_13131_, and m_6113_
 * halves speed while m_20069_ holds. m_8119_ calls floatOnWaterSurface after the base step, so
 * subclasses must call super.m_8119_ to keep the surface behaviour.
 */
package com.example.bloodinfection999.common.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;

/**
 * 感染生物基类：能够站在水面上行动
 */
public abstract class InfectedWaterWalkingMonster extends Monster {
    /**
     * With the 0.35 base speed used by every subclass, speed drops to 0.175 while m_20069_ holds.
     */
    private static final float WATER_SPEED_MULTIPLIER = 0.5F;
    
    protected InfectedWaterWalkingMonster(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // 水中寻路无惩罚
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }
    
    @Override
    public boolean m_203441_(FluidState fluidState) {
        // 感染生物可以站在水面上
        return fluidState.m_205070_(FluidTags.f_13131_);
    }
    
    @Override
    public float m_6113_() {
        float baseSpeed = super.m_6113_();
        // 在水中移动速度减半
        return this.m_20069_() ? baseSpeed * WATER_SPEED_MULTIPLIER : baseSpeed;
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        // 保持浮在水面上（在水中时）
        this.floatOnWaterSurface();
    }
    
    /**
     * 让生物浮在水面上
     */
    protected void floatOnWaterSurface() {
        // Outside the m_20069_ condition, floatOnWaterSurface leaves motion untouched.
        if (!this.m_20069_()) {
            return;
        }
        
        BlockPos pos = this.m_20183_();
        CollisionContext context = CollisionContext.m_82750_(this);
        
        // 检查是否站在水面上（水上方不是水）
        if (context.m_6513_(LiquidBlock.f_54690_, pos, true) && !this.m_9236_().m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_)) {
            // 浮在水面
            this.m_6853_(true);
        } else {
            // 减速并向上浮起
            this.m_20256_(this.m_20184_().m_82490_(0.5).m_82520_(0.0, 0.05, 0.0));
        }
    }
}
