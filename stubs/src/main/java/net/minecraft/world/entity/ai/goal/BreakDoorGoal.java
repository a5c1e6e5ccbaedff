// Stand-in for Minecraft's BreakDoorGoal: left inert here (the stand-in world has no doors).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulty) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
