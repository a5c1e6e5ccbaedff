// Stand-in for Minecraft's DamageType: the kind of a damage source, named by its key.
package net.minecraft.world.damagesource;

/**
 * Empty; Minecraft's holds message id, scaling and exhaustion.
 */
public final class DamageType {
}
