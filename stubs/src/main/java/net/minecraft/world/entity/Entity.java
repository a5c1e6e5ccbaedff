// Stand-in for Minecraft's Entity: position, motion, fire, persistent data and plain movement with ground and fluid-surface collision.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private boolean removed;
    public int f_19797_;
    private int remainingFireTicks;
    private final CompoundTag persistentData = new CompoundTag();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public BlockPos m_20097_() {
        return BlockPos.containing(x, y - 0.2, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double dx, double dy, double dz) {
        m_20256_(new Vec3(dx, dy, dz));
    }

    public float m_20205_() {
        return type.getWidth();
    }

    public float m_20206_() {
        return type.getHeight();
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void setSecondsOnFire(int seconds) {
        // Skips the Fire Protection reduction the game applies to living entities.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    public boolean m_6109_() {
        return !level.m_5776_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean onGround() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public RandomSource m_217043_() {
        return level.f_46441_;
    }

    public DamageSources m_269291_() {
        return level.damageSources();
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_20069_() {
        return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_20072_() {
        return m_20069_();
    }

    public boolean m_203441_(FluidState fluidState) {
        return false;
    }

    public void m_8119_() {
        f_19797_++;
        // Only counts fire down; the game's base tick also hurts a burning entity once a second
        // with on-fire damage.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
        // Block step-on runs from tick here; the game calls it from move.
        if (onGround) {
            BlockPos on = m_20097_();
            BlockState state = level.m_8055_(on);
            state.getBlock().m_141947_(level, on, state, this);
        }
    }

    /** Adds the input, turned by the entity's yaw and scaled to speed, to the velocity. */
    public void m_19920_(float speed, Vec3 input) {
        double length = input.length();
        if (length < 1.0E-7) {
            return;
        }
        Vec3 scaled = input.m_82490_((length > 1.0 ? 1.0 / length : 1.0) * speed);
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        m_20256_(deltaMovement.m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
    }

    /**
     * Moves by the offset: solid blocks stop it sideways and from below, and a fluid it can stand on
     * holds it at the surface when it comes from above.
     */
    public void m_6478_(MoverType type, Vec3 offset) {
        double nx = x + offset.f_82479_;
        double nz = z + offset.f_82481_;
        // Checks only the block at the new feet position; the game sweeps the whole bounding box
        // against block shapes and steps up low ledges.
        if (level.m_8055_(BlockPos.containing(nx, y, nz)).m_280296_()) {
            nx = x;
            nz = z;
        }
        double ny = y + offset.f_82480_;
        boolean ground = false;
        if (offset.f_82480_ <= 0) {
            BlockPos floor = BlockPos.containing(nx, ny, nz);
            double top = floor.m_123342_() + 1.0;
            BlockState state = level.m_8055_(floor);
            if (state.m_280296_() || (m_203441_(state.getFluidState()) && y >= top - 1.0E-6)) {
                ny = top;
                ground = true;
            }
        }
        setPos(nx, ny, nz);
        onGround = ground;
        if (ground) {
            m_20256_(new Vec3(deltaMovement.f_82479_, 0.0, deltaMovement.f_82481_));
        }
    }

    public ItemEntity m_19983_(ItemStack stack) {
        // Spawns even an empty stack; the game returns null for an empty stack or on the client,
        // and sets a pickup delay.
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(entity);
        return entity;
    }
}
