// Stand-in for Minecraft's SmoothSwimmingMoveControl: a swimmer's move control with its turning limits.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {

    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        // Every argument but the mob is ignored, unlike Minecraft's.
        super(mob);
    }
}
