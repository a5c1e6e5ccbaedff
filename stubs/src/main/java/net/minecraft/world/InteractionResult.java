// Stand-in for Minecraft's InteractionResult: the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Minecraft has more results.
     */
    CONSUME,
    PASS
}
