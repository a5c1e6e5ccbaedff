// Stand-in for Minecraft's ParticleTypes: the two particle types the mod adds.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123755_ = new ParticleOptions() {
        @Override
        public String toString() {
            return "explosion";
        }
    };
    public static final ParticleOptions f_123792_ = new ParticleOptions() {
        @Override
        public String toString() {
            return "large_smoke";
        }
    };

    private ParticleTypes() {
    }
}
