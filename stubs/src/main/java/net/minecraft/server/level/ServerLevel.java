// Stand-in for Minecraft's ServerLevel: the server's world, which ticks scheduled blocks and entities and logs players in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** Adds the player to the world (once) and posts the login event, as the server does when one joins. */
    public void placeNewPlayer(Player player) {
        if (!entities.contains(player)) {
            m_7967_(player);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Shows particles to the players near: records their type and returns how many players the level holds. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return (int) entities.stream().filter(e -> e instanceof Player).count();
    }

    /** One game tick: time moves on, due block ticks run, then every entity ticks. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.dueTime() <= gameTime && due.add(t));
        for (ScheduledTick t : due) {
            if (m_8055_(t.pos()).m_60713_(t.block())) {
                t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
