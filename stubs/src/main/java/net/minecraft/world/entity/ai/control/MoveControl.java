// Stand-in for Minecraft's MoveControl: here navigation moves the mob directly, so this only names the control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) {
    }
}
