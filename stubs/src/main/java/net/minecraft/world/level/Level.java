// Stand-in for Minecraft's Level: blocks by position (air by default), entities, time, rules, and a record of sounds and particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;

    public RandomSource f_46441_;
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private Difficulty difficulty = Difficulty.NORMAL;
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.create(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Sets the block, telling the old block it was removed and the new one it was placed. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, no neighbours are updated, and positions outside the build height
        // are taken, where Minecraft honours the flags and returns false there.
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.getBlock().m_6810_(old, this, pos, state, false);
        state.getBlock().m_6807_(state, this, pos, old, false);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored: each type gives one above the top non-air block, or MIN_Y
        // for an empty column.
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) {
                return y + 1;
            }
        }
        return MIN_Y;
    }

    /** A tick for a block at a position where one is already pending is dropped. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block)) {
            scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
        }
    }

    public long m_46467_() {
        return gameTime;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only the sound and x are recorded; nothing is played.
        sounds.add(new PlayedSound(sound, x));
    }

    public boolean m_7967_(Entity entity) {
        // Always adds and returns true, even for an entity already listed, where Minecraft rejects
        // a duplicate UUID.
        entities.add(entity);
        return true;
    }

    /** How many blocks of each id of the namespace stand in the world. */
    public Map<String, Integer> countBlocks(String namespace) {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        blocks.values().forEach(state -> {
            var id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.getBlock());
            if (id != null && id.getNamespace().equals(namespace)) {
                counts.merge(id.toString(), 1, Integer::sum);
            }
        });
        return counts;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The nearest living, non-spectator player within range (any distance when range is negative). */
    @Nullable
    public Player m_45930_(Entity entity, double range) {
        Player nearest = null;
        double best = range < 0 ? Double.MAX_VALUE : range * range;
        for (Player player : m_6443_(Player.class, new AABB(-3.0E7, MIN_Y - 64, -3.0E7, 3.0E7, MAX_Y + 64, 3.0E7), p -> p.m_6084_() && !p.m_5833_())) {
            double distance = player.distanceToSqr(entity);
            if (distance <= best) {
                best = distance;
                nearest = player;
            }
        }
        return nearest;
    }

    public record ScheduledTick(BlockPos pos, Block block, long dueTime) {
    }

    public record PlayedSound(SoundEvent sound, double x) {
    }
}
