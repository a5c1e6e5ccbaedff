// Stand-in for Minecraft's BlockBehaviour: what a block does when placed, removed, ticked or stepped on.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties {
        boolean hasCollision = true;
        boolean replaceable;
        boolean air;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Strength is ignored, unlike Minecraft, which sets destroy time and explosion resistance
         * from it.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        /**
         * Does not mark the block as random-ticking, as Minecraft does.
         */
        public Properties m_60977_() {
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties air() {
            this.air = true;
            return m_60910_().m_280170_();
        }
    }
}
