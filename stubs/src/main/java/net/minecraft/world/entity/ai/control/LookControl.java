// Stand-in for Minecraft's LookControl: names the control; looking is not simulated.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {
    }
}
