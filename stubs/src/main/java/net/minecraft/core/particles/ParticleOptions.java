// Stand-in for Minecraft's ParticleOptions: what Level.addParticle is handed.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
