// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line to where its target stood when asked.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    @Nullable
    private Vec3 destination;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        this.destination = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        this.speedModifier = speedModifier;
        // Always succeeds here; the game's call returns false when no path is found.
        return true;
    }

    @Nullable
    public Vec3 getDestination() {
        return destination;
    }

    public void stop() {
        destination = null;
    }

    /**
     * Moves straight by setting velocity; the game follows a computed path.
     */
    public void tick() {
        if (destination == null) {
            return;
        }
        double dx = destination.f_82479_ - mob.m_20185_();
        double dz = destination.f_82481_ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 0.5) {
            stop();
            return;
        }
        double speed = Math.min(distance, mob.m_6113_() * speedModifier);
        mob.m_20334_(dx / distance * speed, mob.m_20184_().f_82480_, dz / distance * speed);
        mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }
}
