// Stand-in for Minecraft's SmoothSwimmingLookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    /**
     * Ignores the turn limit, unlike the game's.
     */
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
    }
}
