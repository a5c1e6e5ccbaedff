// Stand-in for Minecraft's ParticleOptions: what ServerLevel.sendParticles is handed.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
